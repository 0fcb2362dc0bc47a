package com.nornevel.huizhongexam.widget;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colouring.
 */
public class StatusbarUtils {

    private static final StatusbarUtils INSTANCE = new StatusbarUtils();

    private StatusbarUtils() {
    }

    public static StatusbarUtils instance() {
        return INSTANCE;
    }

    /**
     * Paints the status bar with the colour resource colorRes. darkIcons true gives dark icons for
     * a light bar, false light icons for a dark bar.
     */
    public void setImmersiveStatusBar(boolean darkIcons, int colorRes, Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkIcons);
    }
}
