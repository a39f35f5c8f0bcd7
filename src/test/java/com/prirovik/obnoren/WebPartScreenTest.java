package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovik.obnoren.bean.UserBean;
import com.google.gson.Gson;
import com.prirovik.obnoren.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StandInServer;
import stub.server.State;

/**
 * Screens of the address, web and invite parts against the stand-in server: starts it on a free loopback
 * port, logs a customer in as the app does after login, and lets requests come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WebPartScreenTest {
    protected StandInServer server;
    protected State.User user;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("obnoren.server", server.url());
        // Frames run only as the clock moves on, so an endless animation can't keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        ShellJobs.forgetClicks();
    }

    @After
    public void stopServer() {
        ShellJobs.dropLateAnswers();
        server.stop();
        System.clearProperty("obnoren.server");
        UserUtil.getInstance().setUserBean(null, false);
    }

    /** Registers the phone on the server and logs the app in with the token the server issued. */
    protected State.User login(String phone) {
        user = server.state.register(phone);
        server.state.login(user);
        UserBean bean = new Gson().fromJson(user.toJson(), UserBean.class);
        UserUtil.getInstance().setUserBean(bean, false);
        return user;
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Lets the server's answers arrive and the main thread run what they post: the clock moves on a second (endless
     * animations keep going), and the test waits for real while the app's requests are out, at least 0.6 s (the app's
     * double-click guard goes by the wall clock: 0.5 s).
     */
    protected static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 20; i++) {
            for (int w = 0; w < 100 && (w < 3 || calls.runningCallsCount() + calls.queuedCallsCount() > 0); w++) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps the view: as with a finger, a tap on a view that takes no clicks goes to the nearest parent that does. */
    protected static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
        settle();
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first visible view in the tree showing exactly the text. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
