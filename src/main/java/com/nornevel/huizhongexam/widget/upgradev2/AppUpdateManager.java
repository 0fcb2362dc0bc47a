/*
 * Builder collects the settings, and build shows the dialog at once. Confirm either installs a
 * finished download or starts one on a background thread. That thread posts progress, success or
 * failure back through mainHandler, so the dialog views are only touched on the main thread.
 * Success remembers the file and starts the installer. Failure deletes the partial file and
 * re-enables confirm for a retry. The volatile cancelled flag, set when the dialog is dismissed,
 * is shared by both threads: it stops the copy loop and makes late results do nothing.
 */
package com.nornevel.huizhongexam.widget.upgradev2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.nornevel.huizhongexam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The update dialog: new version name, update content, confirm and (unless the update is forced)
 * cancel. Confirm downloads the apk on a background thread into AppUpdateUtils.apkFile and hands it
 * to the installer. Built and shown through {@link Builder}.
 */
public class AppUpdateManager {

    private final Activity activity;
    private final String apkUrl;
    private final String newVerName;
    private final String updateContent;
    private final boolean updateForce;
    /**
     * Bound to the main looper, so the download thread can post UI updates.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Dialog dialog;
    private TextView tvProgress;
    private TextView tvDownloadStatus;
    private TextView tvConfirm;
    /** The finished download, installed again by a later confirm. */
    private File apkFile;
    /** Set when the dialog goes away; a running download then stops. */
    private volatile boolean cancelled;

    private AppUpdateManager(Builder builder) {
        activity = builder.activity;
        apkUrl = builder.apkUrl;
        newVerName = builder.newVerName;
        updateContent = builder.updateContent;
        updateForce = builder.updateForce;
    }

    private void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.appupdate_dialogfrag_update);
        TextView tvNewVersionName = dialog.findViewById(R.id.tvNewVersionName);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView tvCancle = dialog.findViewById(R.id.tvCancle);
        tvProgress = dialog.findViewById(R.id.tvProgress);
        tvDownloadStatus = dialog.findViewById(R.id.tvDownloadStatus);
        tvConfirm = dialog.findViewById(R.id.tvConfirm);

        tvNewVersionName.setText(newVerName);
        tvContent.setText(updateContent);
        if (updateForce) {
            // A forced update offers no way out of the dialog.
            tvCancle.setVisibility(View.GONE);
            dialog.setCancelable(false);
        } else {
            tvCancle.setOnClickListener(v -> dialog.dismiss());
            tvCancle.setOnFocusChangeListener(this::scaleOnFocus);
        }
        tvConfirm.setOnClickListener(v -> confirm());
        tvConfirm.setOnFocusChangeListener(this::scaleOnFocus);
        // Set on every dismissal, including cancel and back press. It is never cleared, so a
        // dismissed manager ignores any later download result.
        dialog.setOnDismissListener(d -> cancelled = true);
        tvConfirm.requestFocus();
        dialog.show();
    }

    private void scaleOnFocus(View v, boolean hasFocus) {
        // A focused button grows to 110% and shrinks back to full size when focus leaves.
        float scale = hasFocus ? 1.1f : 1.0f;
        ViewCompat.animate(v).scaleX(scale).scaleY(scale).start();
    }

    private void confirm() {
        // A finished download is reused only while its file still exists; otherwise confirm
        // downloads again.
        if (apkFile != null && apkFile.isFile()) {
            install();
        } else {
            download();
        }
    }

    private void download() {
        // Disabled for the whole download so a second confirm cannot start another thread writing
        // the same file. Success and failure both enable it again.
        tvConfirm.setEnabled(false);
        tvProgress.setText("0%");
        tvProgress.setVisibility(View.VISIBLE);
        setStatus(R.string.appupdate_tip, R.color.appupdate_color_333333);
        final File target = AppUpdateUtils.apkFile(activity, apkUrl);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                int code = conn.getResponseCode();
                // Any status other than 200 is handled like an I/O failure in the catch below.
                if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
                // This is -1 when the server sends no length, which selects the kilobyte display.
                long total = conn.getContentLengthLong();
                File dir = target.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    long read = 0;
                    int n;
                    String shown = "0%";
                    while ((n = in.read(buf)) != -1) {
                        // Cancellation is only seen after a read returns, so a stalled read keeps
                        // the thread alive until the 15-second read timeout.
                        if (cancelled) throw new IOException("cancelled");
                        out.write(buf, 0, n);
                        read += n;
                        // Percent when the size is known, else the kilobytes so far; posted only
                        // when the text changes.
                        String text = total > 0 ? (read * 100 / total) + "%" : (read / 1024) + "KB";
                        // Example: for a 2,000,000-byte file, after 8192 bytes 819200/2000000
                        // gives 0, so the text "0%" equals shown and nothing is posted. At 20480
                        // bytes it becomes "1%" and one update is posted. With no length, 8192
                        // bytes shows "8KB".
                        if (!text.equals(shown)) {
                            shown = text;
                            mainHandler.post(() -> tvProgress.setText(text));
                        }
                    }
                }
                mainHandler.post(() -> onDownloaded(target));
            } catch (IOException | RuntimeException e) {
                // Removes the partial file. RuntimeException is caught as well, for example the
                // ClassCastException when the URL is not HTTP.
                target.delete();
                // After a dismissal the failure stays silent, since the dialog is gone.
                if (!cancelled) mainHandler.post(this::onDownloadFailed);
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "appupdate-download").start();
    }

    private void onDownloaded(File file) {
        // The dialog may have been dismissed after this was posted, so the flag is checked again
        // here.
        if (cancelled) return;
        apkFile = file;
        tvProgress.setText("100%");
        setStatus(R.string.appupdate_confirm_update, R.color.appupdate_color_333333);
        tvConfirm.setEnabled(true);
        install();
    }

    private void onDownloadFailed() {
        tvProgress.setVisibility(View.GONE);
        setStatus(R.string.appupdate_error, R.color.appupdate_color_ff0000);
        // Confirm again retries the download.
        tvConfirm.setEnabled(true);
    }

    private void install() {
        try {
            // If no activity can handle the install, the error status is shown and apkFile is
            // kept, so the next confirm retries the install.
            AppUpdateUtils.installApk(activity, apkFile);
        } catch (ActivityNotFoundException e) {
            setStatus(R.string.appupdate_error, R.color.appupdate_color_ff0000);
        }
    }

    private void setStatus(int textRes, int colorRes) {
        tvDownloadStatus.setText(textRes);
        tvDownloadStatus.setTextColor(activity.getResources().getColor(colorRes));
        tvDownloadStatus.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String newVerName;
        private String updateContent;
        private boolean updateForce;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder newVerName(String newVerName) {
            this.newVerName = newVerName;
            return this;
        }

        /** true hides the cancel button and makes the dialog not cancelable. */
        public Builder updateForce(boolean updateForce) {
            this.updateForce = updateForce;
            return this;
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        /** Shows the update dialog. */
        public AppUpdateManager build() {
            // The dialog is shown immediately, so this must run on the main thread. Setters never
            // called leave their fields null or false.
            AppUpdateManager manager = new AppUpdateManager(this);
            manager.show();
            return manager;
        }
    }
}
