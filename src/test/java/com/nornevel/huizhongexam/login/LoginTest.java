/*
 * Drives the login screen under Robolectric against the test server and checks two ways in: phone
 * and password, and the QR code. Each failing step is recognised by the toast it leaves, while
 * success is recognised by the activity finishing and LoginUtil reporting a login. The QR test
 * acts as the phone through the server's /phone/ GET paths and reads back the codes the screen
 * registered. Each login ends by checking that the login-select screen is the one started next.
 */
package com.nornevel.huizhongexam.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.nornevel.huizhongexam.AppTestBase;
import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.ActLoginSelectAct;
import com.nornevel.huizhongexam.act.LoginAct;
import com.nornevel.huizhongexam.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** LoginAct's phone and password login, and its QR login over the websocket. */
public class LoginTest extends AppTestBase {

    /**
     * Clears earlier toasts first, so the wait can only pass on a toast raised by this click.
     */
    private void clickLoginExpecting(LoginAct act, String toast) {
        ShadowToast.reset();
        act.findViewById(R.id.login).performClick();
        waitFor("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneAndPasswordLogin() {
        LoginAct act = open(LoginAct.class, new Intent());
        EditText phone = act.findViewById(R.id.phone_num);
        EditText password = act.findViewById(R.id.phone_num_pw);
        // The checks are met in order: phone, then password, then agreement. Each click fills one
        // more field, so each expected toast comes from the next check.
        clickLoginExpecting(act, "请输入手机号码");
        // The padded phone must still pass; a password of spaces must still count as empty.
        phone.setText(" " + PHONE + " ");
        password.setText("  ");
        clickLoginExpecting(act, "请输入密码");
        password.setText(PASSWORD);
        clickLoginExpecting(act, "请同意相关协议");
        act.<CheckBox>findViewById(R.id.check).performClick();
        // The checkbox is ticked now, so a wrong password reaches the server, which answers with
        // this message when the password differs.
        password.setText("654321");
        clickLoginExpecting(act, "账号或密码错误");
        // After a refusal the screen must stay open and unlogged.
        assertFalse(LoginUtil.isLogin(act) || act.isFinishing());

        password.setText(PASSWORD);
        act.findViewById(R.id.login).performClick();
        waitFor("the login", act::isFinishing);
        assertTrue(LoginUtil.isLogin(act));
        openNext(act, ActLoginSelectAct.class);
    }

    @Test
    public void qrLogin() {
        LoginAct act = open(LoginAct.class, new Intent());
        ImageView qr = act.findViewById(R.id.qrcode);
        TextView state = act.findViewById(R.id.scanner_finished);
        View cover = act.findViewById(R.id.qrcodev);
        // Waits until exactly one code has reached the server and its image is drawn, so that code
        // is the one shown.
        waitFor("the code registered and shown", () -> codes().size() == 1 && qr.getDrawable() != null);
        String first = codes().get(0).getAsString();

        phone("scan?code=" + first + "&uid=1");
        waitFor("the scan shown", () -> "已扫码，待确认...".equals(state.getText().toString()));
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(View.VISIBLE, cover.getVisibility());

        // A refusal shows its text and drops the cover. The screen then registers a second code
        // and hides the state line; the next wait checks for exactly that.
        phone("refuse?code=" + first);
        waitFor("the refusal shown", () -> "已扫码，拒绝登录...".equals(state.getText().toString()));
        assertEquals(View.GONE, cover.getVisibility());
        waitFor("a fresh code", () -> codes().size() == 2 && state.getVisibility() == View.GONE);
        String second = codes().get(1).getAsString();
        assertFalse(first.equals(second));
        assertFalse(LoginUtil.isLogin(act));

        // Only the fresh code is confirmed, for user 1; confirming it is what lets the screen's QR
        // login succeed.
        phone("confirm?code=" + second + "&uid=1");
        waitFor("the QR login", act::isFinishing);
        assertTrue(LoginUtil.isLogin(act));
        openNext(act, ActLoginSelectAct.class);
    }

    /** The codes the stand-in received in qrregister frames. */
    private JsonArray codes() {
        // The server answers with a JSON array of the codes in the order received, so index 0 is
        // the first code and 1 the refreshed one.
        return JsonParser.parseString(phone("codes")).getAsJsonArray();
    }

    /** The stand-in's phone door: GET {apiUrl}phone/…, which must answer 200. */
    private String phone(String action) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "phone/" + action).openConnection();
            // The action is the assertion message, so a failing call names the step that failed.
            assertEquals(action, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
