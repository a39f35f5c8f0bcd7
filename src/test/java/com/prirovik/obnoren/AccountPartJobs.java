package com.prirovik.obnoren;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.server.StandInServer;
import stub.server.State;

/**
 * What the job tests of the account, service and AI parts share: the stand-in server on a free
 * loopback port, a logged-in customer, waiting for answers, and finding what the user sees.
 */
public abstract class AccountPartJobs {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The debounce clocks are static and every test's clock starts at the same time: no click of an earlier test counts.
        for (java.lang.reflect.Field f : com.dalriza.common.utils.ClickUtils.class.getDeclaredFields()) {
            if (f.getName().startsWith("lastClickTime")) {
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        }
        java.lang.reflect.Field bk = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        bk.setAccessible(true);
        bk.setBoolean(null, true);
        ShellJobs.forgetEarlierScreens();
        UserUtil.getInstance().setUserBean(null, false);
        // a fresh phone: nothing an earlier test's app stored (the accepted agreement) is kept in the store's singleton
        com.dalriza.common.utils.SpUtil.getInstance().getSharedPreferences().edit().clear().commit();
        StartApp.phoneStorage(); // the shared storage a phone has
        server = StandInServer.start(0);
        System.setProperty("obnoren.server", server.url());
    }

    @After
    public void stopServer() {
        ShellJobs.dropLateAnswers();
        if (UserUtil.getInstance().isLogin()) {
            UserUtil.getInstance().setUserBean(null, false);
        }
        server.stop();
        System.clearProperty("obnoren.server");
    }

    /** Registers the phone on the server and logs the app in as that customer. */
    protected State.User loggedIn(String phone) {
        State.User user = server.state.register(phone);
        server.state.login(user);
        UserUtil.getInstance().setUserBean(new Gson().fromJson(user.toJson(), UserBean.class), false);
        return user;
    }

    /** Starts the screen as the app starts it (an explicit intent) and lets its first requests come back. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) throws InterruptedException {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settle(600);
        return c.get();
    }

    /** Taps the view and lets the main thread run what the tap posted (ButterKnife takes one tap per frame). */
    protected static void tap(View v) {
        // a user's taps come more than the app's 0.5 s double-click guard apart
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Screen.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view showing exactly this text (or the clickable row that holds it), as a user would. */
    protected static void tap(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Screen.tap(a, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the stand-in's answers come back on the main thread for the given time. */
    protected static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets answers come back and time pass until the condition holds (8 s at most). */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 160 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The shown view whose text is exactly the given one, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The first shown view of the class, in layout order (data binding clears the tags of the views it binds). */
    protected static <V extends View> V first(View root, Class<V> cls) {
        if (cls.isInstance(root) && root.isShown()) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = first(g.getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (the child of a RecyclerView) that holds the view. */
    protected static View row(View v) {
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** All text shown on the screen, one piece after the other. */
    protected static String shownText(View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), b);
            }
        }
    }

    /** A request to the stand-in server as the logged-in customer would send it (to set up what a test needs). */
    protected JsonObject post(State.User user, String path, String json) throws Exception {
        return send(user, new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    protected JsonObject get(State.User user, String path) throws Exception {
        return send(user, new Request.Builder().url(server.url() + path));
    }

    private JsonObject send(State.User user, Request.Builder rb) throws Exception {
        if (user != null) {
            rb.header("Authorization", user.jwt);
        }
        try (Response r = new OkHttpClient().newCall(rb.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
