package com.nornevel.huizhongexam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.UserModel;
import com.nornevel.huizhongexam.network.ApiImp;
import com.nornevel.huizhongexam.utils.LoginUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Starts the backend stand-in on free loopback ports for each test, points the app's settings at it,
 * and closes the activities a test opened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PHONE = "13800000001";
    public static final String OTHER_PHONE = "13800000002";
    public static final String PASSWORD = "123456";

    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        // Glide outlives each test's Application; a fresh one keeps earlier tests' loads out of the way.
        Glide.tearDown();
        server = StubServer.start("stubs/server/data.json", 0, 0);
        System.setProperty("huizhong.api.url", server.apiUrl());
        System.setProperty("huizhong.apiv2.url", server.apiV2Url());
        System.setProperty("huizhong.ws.url", server.wsUrl());
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Opens an activity as the system would, up to resumed and visible. */
    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Takes an opened activity through pause, stop and destroy, as the system does once it is left. */
    protected void close(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controllers.remove(controller);
                controller.pause().stop().destroy();
                return;
            }
        }
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A openNext(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return open(type, next);
    }

    /** Logs in through the Api as LoginAct does, and saves the user. */
    protected void login(String phone) {
        BaseModel<UserModel> reply = ApiImp.get().getLogin(phone, PASSWORD).toBlocking().first();
        LoginUtil.saveInfo(RuntimeEnvironment.getApplication(), reply.getData());
    }

    /** Makes the user a VIP member in the stand-in's data, which holds none: only a test grants it. */
    protected void grantVip(String phone) {
        for (com.google.gson.JsonElement user : server.data().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                user.getAsJsonObject().addProperty("isvip", 1);
            }
        }
    }

    /** Runs the main looper, with the clock moving, until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
