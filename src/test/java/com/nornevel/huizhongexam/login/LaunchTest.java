/*
 * Opens ActSplashAct and works its agreement dialog. Agreeing finishes the launcher and starts
 * MainRootAct. Disagreeing finishes it with nothing started, and back leaves the dialog open. The
 * link test taps the two clickable spans in the dialog text through tap, then checks the H5Act
 * page each one opens, with its loaded URL and title. dialog is the shared helper that asserts the
 * dialog is showing and opens with the welcome text.
 */
package com.nornevel.huizhongexam.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActSplashAct;
import com.nornevel.huizhongexam.act.H5Act;
import com.nornevel.huizhongexam.act.MainRootAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's agreement dialog, its links, and the web page they open. */
public class LaunchTest extends AppTestBase {

    private static Dialog dialog() {
        // The splash screen shows the agreement on open, so the latest dialog is expected to be
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).get(0).startsWith("欢迎使用汇中考APP"));
        return dialog;
    }

    @Test
    public void agreeOpensTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The leanback launcher intent must target ActSplashAct, so the test opens the screen a TV
        // launcher would.
        Intent launch = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActSplashAct.class.getName(), launch.getComponent().getClassName());
        ActSplashAct splash = open(ActSplashAct.class, launch);
        Dialog dialog = dialog();
        dialog.findViewById(R.id.agree).performClick();
        waitFor("the main screen", () -> splash.isFinishing());
        assertFalse(dialog.isShowing());
        openNext(splash, MainRootAct.class);
    }

    @Test
    public void disagreeClosesTheApp() {
        ActSplashAct splash = open(ActSplashAct.class, new Intent());
        Dialog dialog = dialog();
        // back does not answer the dialog
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.not).performClick();
        waitFor("the launcher to finish", () -> splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheAgreementPages() {
        ActSplashAct splash = open(ActSplashAct.class, new Intent());
        TextView topic = dialog().findViewById(R.id.topic);
        String text = topic.getText().toString();

        // Offset +2 falls inside the link text, past its opening bracket, so exactly one span
        // covers it.
        tap(topic, text.indexOf("《服务协议》") + 2);
        H5Act page = openNext(splash, H5Act.class);
        assertEquals("https://www.exam-site.example/mobile/about/index/id/1.html",
                shadowOf(page.<android.webkit.WebView>findViewById(R.id.progress_weview)).getLastLoadedUrl());
        assertTrue(texts(page.getWindow().getDecorView()).contains("服务协议"));
        // The back button finishes the page, so the second tap starts a fresh H5Act from the
        // splash screen.
        page.findViewById(R.id.ic_back).performClick();
        waitFor("the page to close", page::isFinishing);

        tap(topic, text.indexOf("《隐私政策》") + 2);
        page = openNext(splash, H5Act.class);
        // The title extra names the page, and the same text appears on screen.
        assertEquals("隐私政策", page.getIntent().getStringExtra("title"));
        assertEquals("https://www.exam-site.example/mobile/about/index/id/2.html",
                shadowOf(page.<android.webkit.WebView>findViewById(R.id.progress_weview)).getLastLoadedUrl());
        assertTrue(texts(page.getWindow().getDecorView()).contains("隐私政策"));
    }

    /**
     * A tap on the link at offset as LinkMovementMethod handles it: the press selects the link's
     * span, the release calls its onClick with the TextView.
     */
    private void tap(TextView view, int offset) {
        Spannable text = (Spannable) view.getText();
        // A zero-width range at offset returns the spans covering it, and the assertion requires
        // exactly one.
        ClickableSpan[] links = text.getSpans(offset, offset, ClickableSpan.class);
        assertEquals(1, links.length);
        Selection.setSelection(text, text.getSpanStart(links[0]), text.getSpanEnd(links[0]));
        links[0].onClick(view);
    }
}
