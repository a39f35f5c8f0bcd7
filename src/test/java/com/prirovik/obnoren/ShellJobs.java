package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.splash.AppStart;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.utils.UserUtil;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.StandInServer;
import stub.server.State;

/**
 * What the start and shell job tests share: the stand-in server the app talks to, a customer logged
 * in the way the app keeps one, and letting the app's requests come back.
 */
public final class ShellJobs {
    public final StandInServer server;

    private ShellJobs(StandInServer server) {
        this.server = server;
    }

    /**
     * Starts the server on a free loopback port and points the app at it. The app's store starts
     * empty and has no activities of earlier tests (SpUtil and AppManager keep them for the whole run).
     * Choreographer frames wait for the clock, so an endless animation cannot keep setup() or idle() busy.
     * No click is remembered from an earlier test: the debounce clocks are static, and Robolectric's
     * clock starts at the same time in every test.
     */
    public static ShellJobs start() throws Exception {
        ShadowChoreographer.setPaused(true);
        forgetClicks();
        forgetEarlierScreens();
        SpUtil.getInstance().getSharedPreferences().edit().clear().commit();
        UserUtil.getInstance().setUserBean(null, false);
        CommonApp.token = "";
        AppManager.getActivitys().clear();
        // the update check keeps its dialog: one shown in an earlier test would hold back this test's
        Field update = com.prirovik.obnoren.update.UpDataUtil.class.getDeclaredField("sInstance");
        update.setAccessible(true);
        update.set(null, null);
        StartApp.phoneStorage(); // the shared storage a phone has
        StandInServer s = StandInServer.start(0);
        System.setProperty("obnoren.server", s.url());
        return new ShellJobs(s);
    }

    /**
     * The screens of earlier tests are never destroyed: they stay on the event bus and among the order form's clear
     * listeners (both static), and a log-out (event 3002) would send each of them reloading, clearing the form and
     * asking this test's server with no token, each 401 logging out again. The app gets a bus and a form of its own.
     */
    public static void forgetEarlierScreens() throws Exception {
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field form = com.prirovik.obnoren.utils.SelectLocationUtils.class.getDeclaredField("instance");
        form.setAccessible(true);
        form.set(null, null);
    }

    /** No tap of an earlier test holds back a tap of this one (ButterKnife's and ClickUtils' guards are static). */
    public static void forgetClicks() throws Exception {
        Field bk = DebouncingOnClickListener.class.getDeclaredField("enabled");
        bk.setAccessible(true);
        bk.setBoolean(null, true);
        for (Field f : ClickUtils.class.getDeclaredFields()) {
            if (f.getType() == long.class && f.getName().startsWith("lastClickTime")) {
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        }
    }

    /**
     * Answers still on their way when a test ends would reach the next test's main thread (and a screen of
     * this one): the app's requests are cancelled and what they already sent back runs now, its errors dropped.
     */
    public static void dropLateAnswers() {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        d.cancelAll();
        for (int i = 0; i < 40 && d.runningCallsCount() > 0; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                break;
            }
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException late) {
            // a screen of the ended test answering its own request
        }
    }

    /** A registered customer, logged in on the server and in the app (as LoginNewActivity keeps one). */
    public State.User login(String phone) {
        State.User u = server.state.register(phone);
        server.state.login(u);
        UserBean bean = new Gson().fromJson(u.toJson(), UserBean.class);
        UserUtil.getInstance().setUserBean(bean, false);
        UserHelper.INSTANCE.onLogin(bean);
        return u;
    }

    /** A form request of the customer to the server; answers the envelope's data (null unless status "0"). */
    public JsonElement post(State.User u, String path, Map<String, String> form) throws Exception {
        FormBody.Builder b = new FormBody.Builder();
        form.forEach(b::add);
        Request req = new Request.Builder().url(server.url() + path).header("Authorization", u.jwt).post(b.build()).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            return "0".equals(o.get("status").getAsString()) ? o.get("data") : null;
        }
    }

    public void stop() {
        ShellJobs.dropLateAnswers();
        UserUtil.getInstance().setUserBean(null, false);
        CommonApp.token = "";
        server.stop();
        System.clearProperty("obnoren.server");
    }

    /** Lets requests come back and the main thread run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the given time pass on the main thread, as a user would between two taps. */
    public static void pause(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A user's tap: the click, then the time until the next tap (ButterKnife and ClickUtils drop taps closer than that). */
    public static void tap(View v) throws InterruptedException {
        Screen.tap(v);
        pause(600);
    }

    /** The next activity the given one asked to start, waiting for it (at most 10 s); null if none. */
    public static Intent next(Activity a) throws InterruptedException {
        Intent[] got = new Intent[1];
        until(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /** The class name of an activity the given one started within a second (for checks that none starts), or "". */
    public static String startedSoon(Activity a) throws InterruptedException {
        pause(1000);
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? "" : i.getComponent().getClassName();
    }

    /** The class name of the next activity the given one started, or "" if none. */
    public static String nextName(Activity a) throws InterruptedException {
        Intent i = next(a);
        return i == null ? "" : i.getComponent().getClassName();
    }

    /**
     * The main screen as a returning user reaches it: through the start (which loads the home's
     * business items), then the main screen it opens.
     */
    public static NewMainActivity openMain() throws Exception {
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        Intent main = next(start);
        until(() -> com.dalriza.common.acache.ACache.get(start).getAsString("welcomePageItemConfig") != null);
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class, main).setup().get();
        pause(100); // its first frame lays out the tabs before a user can tap one
        until(() -> text(a.getWindow().getDecorView(), "首页") != null);
        return a;
    }

    /**
     * Taps the list item (the RecyclerView's child) showing that text, once its list is laid out
     * (a list reloaded since its last frame drops taps on its old items).
     */
    public static void tapItem(Activity a, String text) throws InterruptedException {
        until(() -> shown(a, text) != null && !list(shown(a, text)).hasPendingAdapterUpdates()
                && !list(shown(a, text)).isLayoutRequested());
        View v = shown(a, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static RecyclerView list(View inItem) {
        View v = inItem;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v.getParent();
    }

    /** The first shown view with exactly this text, or null. */
    public static TextView text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = text(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first shown view with that text on the activity's screen (popups included), or null. */
    public static TextView shown(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** The first shown view with this id under the given root, or null. */
    public static View byId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
