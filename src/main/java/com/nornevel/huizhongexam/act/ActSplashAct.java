package com.nornevel.huizhongexam.act;

import androidx.databinding.ViewDataBinding;

import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.widget.dialog.PrivateDialog;

/**
 * Launcher: asks for agreement to the service terms and privacy policy. 同意 opens the main
 * screen, 不同意 closes the app.
 */
public class ActSplashAct extends BaseActivity<ViewDataBinding> {

    private PrivateDialog privateDialog;

    @Override
    protected int getViewId() {
        // No layout: the screen is only the dialog.
        return 0;
    }

    @Override
    protected void initEvent(ViewDataBinding data) {
        setListener();
    }

    private void setListener() {
        privateDialog = new PrivateDialog(mContext);
        // The dialog must be answered; back does not dismiss it.
        privateDialog.setCancelable(false);
        privateDialog.setListener(index -> {
            // 1 is 同意 (agree), 0 is 不同意 (not).
            if (index == 1) {
                gotoNewAty(MainRootAct.class);
            }
            finish();
        });
        privateDialog.show();
    }
}
