package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalriza.common.http.HostRewriteInterceptor;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Predicate;

import stub.server.StandInServer;
import stub.server.State;

/** What the wallet and invoice tests share: the stand-in server, a logged-in user, time passing, the screen's text. */
public final class PartHost {
    private PartHost() {
    }

    public static StandInServer server() throws IOException {
        StartApp.phoneStorage(); // the shared storage a phone has
        StandInServer server = StandInServer.start(0);
        System.setProperty(HostRewriteInterceptor.SETTING, server.url());
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
        clicksEnabled();
        return server;
    }

    /**
     * ButterKnife lets one click through until its main-thread handler runs again; a click at the end
     * of an earlier test leaves that pending when the looper is reset, so it is let through here.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            // the app's own click guard keeps the time of the last click across tests
            java.lang.reflect.Field t = com.dalriza.common.utils.ClickUtils.class.getDeclaredField("lastClickTime");
            t.setAccessible(true);
            t.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** Starts the screen as the system would; stop() closes it again, so it hears no events of later tests. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    public static void stop(StandInServer server) {
        ShellJobs.dropLateAnswers();
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself may not go through the steps again
            }
        }
        OPEN.clear();
        server.stop();
        System.clearProperty(HostRewriteInterceptor.SETTING);
        if (UserUtil.getInstance().isLogin()) {
            UserUtil.getInstance().setUserBean(null, false);
        }
    }

    /** Registers and logs in the phone on the server and puts its token where the app reads it. */
    public static State.User login(StandInServer server, String phone) {
        State.User u = server.state.register(phone);
        server.state.login(u);
        UserUtil.getInstance().setUserBean(new Gson().fromJson(u.toJson(), UserBean.class), false);
        return u;
    }

    /** Loads the app configuration from the server as the start screen does. */
    public static void appConfig() {
        com.dalriza.common.http.OkUtil.get("https://api.app.example/api/appConfig/list", null,
                new com.dalriza.common.http.JsonCallback<com.dalriza.common.bean.ResponseBean<com.dalriza.common.bean.AppConfigBean>>() {
                    @Override
                    public void onSuccess(com.dalriza.common.bean.ResponseBean<com.dalriza.common.bean.AppConfigBean> bean) {
                        com.dalriza.common.utils.AppConfigUtil.getInstance().setConfig(bean.getData());
                    }
                });
        settle(800);
    }

    /** Lets the stand-in server's answers come back and the main thread run for about ms. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            // a flag left set by an earlier test would end every sleep at once and the wait with it
            Thread.interrupted();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // waiting on is what the test wants
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Lets the main thread run in 50 ms steps until the condition holds (at most 10 s, for a loaded machine),
     * so a test waits only as long as the server's answer takes.
     */
    public static void until(String what, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            settle(50);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("not reached in 10 s: " + what + " (last toast: " + toast() + ")");
        }
    }

    /** Lays the list out at its size now (under the test clock a changed list may wait for a layout pass). */
    public static void layout(View v) {
        int w = v.getWidth() > 0 ? v.getWidth() : 720;
        int h = v.getHeight() > 0 ? v.getHeight() : 1280;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
    }

    public static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The visible view whose text contains this text, or null. */
    public static TextView text(Activity a, String text) {
        return (TextView) find(a.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The visible texts of the activity's window, for failure messages. */
    public static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        find(a.getWindow().getDecorView(), v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(((TextView) v).getText()).append(" | ");
            }
            return false;
        });
        return sb.toString();
    }

    /** The intent the activity started last-but-not-yet-taken, or null. */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
