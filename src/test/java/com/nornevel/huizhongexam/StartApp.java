package com.nornevel.huizhongexam;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevel.huizhongexam.act.ActSplashAct;
import com.nornevel.huizhongexam.act.MainRootAct;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start command: opens the launcher activity against the backend stand-in, answers the
 * privacy dialog with 同意, lets the main screen load, and leaves its screenshot and visible texts in
 * target/start/. Not part of `mvn test`; run with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        ActSplashAct splash = open(ActSplashAct.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.agree).performClick();
        MainRootAct main = openNext(splash, MainRootAct.class);
        RecyclerView grid = main.findViewById(R.id.grid_view_small);
        waitFor("the 小学 courses", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);

        File out = new File("target/start");
        out.mkdirs();
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "main.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        String texts = String.join("\n", texts(screen));
        Files.write(new File(out, "texts.txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        System.out.println("Main screen texts:\n" + texts);
        System.out.println("Screenshot: " + new File(out, "main.png").getAbsolutePath());
    }
}
