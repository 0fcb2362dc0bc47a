/*
 * Checks the main screen's update check against the "2" entry of the server's upgrade data, which
 * each test edits before opening the screen. A higher version opens a dialog with the version
 * name, intro and a cancel button. Confirming it downloads an apk and starts the package installer
 * on it through the FileProvider. An equal version shows no dialog, and isupgrade 1 gives a dialog
 * that cannot be cancelled.
 */
package com.nornevel.huizhongexam.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.MainRootAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/** The update check of the main screen and the dialog of widget/upgradev2. */
public class UpdateDialogTest extends AppTestBase {

    @Test
    public void higherVersionShowsTheDialogAndConfirmHandsTheDownloadToTheInstaller() throws IOException {
        MainRootAct main = open(MainRootAct.class, new Intent());
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.1.0", text(dialog, R.id.tvNewVersionName));
        assertEquals(upgrade().get("intro").getAsString(), text(dialog, R.id.tv_content));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvCancle).getVisibility());

        dialog.findViewById(R.id.tvConfirm).performClick();
        // A one-slot array lets the lambda below store the intent, since a lambda cannot assign a
        // plain local.
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the same call
        // that tests it.
        waitFor("the installer", () -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The stand-in's apk: a zip (made per request, so its times may differ) with a manifest.
        File apk = new File(main.getExternalFilesDir(null), "apk/downApk/app.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("AndroidManifest.xml"));
        }
        // The data must be the FileProvider uri of the downloaded file under this authority, not a
        // file path.
        assertEquals(FileProvider.getUriForFile(main, "com.nornevel.huizhongexam.fileprovider", apk), install[0].getData());
        // Masking tests only the read-grant bit, whatever other flags are set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Rule: an equal versioncode shows nothing; isupgrade 1 offers no way out of the dialog. */
    @Test
    public void equalVersionShowsNoDialogAndAForcedOneNoCancel() {
        // The server builds its reply from this object when asked, so the change must come before
        // the screen opens.
        upgrade().addProperty("versioncode", 1);
        MainRootAct same = open(MainRootAct.class, new Intent());
        RecyclerView grid = same.findViewById(R.id.grid_view_small);
        // Checks for no dialog only once the screen has loaded its courses, so an early check
        // cannot pass just because nothing has loaded yet.
        waitFor("the main screen", () -> grid.getAdapter().getItemCount() > 0);
        assertNull(ShadowDialog.getLatestDialog());

        upgrade().addProperty("versioncode", 2);
        upgrade().addProperty("isupgrade", 1);
        // No dialog was shown before, so the latest dialog found now belongs to this second
        // screen.
        open(MainRootAct.class, new Intent());
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tvCancle).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    private JsonObject upgrade() {
        return server.data().getAsJsonObject("upgrade").getAsJsonObject("2");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
