package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.StandInServer;
import stub.server.State;

/**
 * For the screens' tests: the stand-in server on a free loopback port with the app pointed at it,
 * and a customer registered there and logged in to the app (UserUtil holds the user and token).
 */
public class LoggedInCustomer {
    public final StandInServer server;
    public final State.User user;

    LoggedInCustomer(StandInServer server, State.User user) {
        this.server = server;
        this.user = user;
    }

    public static LoggedInCustomer start(String phone, String balance) throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShellJobs.forgetClicks();
        StartApp.phoneStorage(); // the shared storage a phone has
        StandInServer s = StandInServer.start(0);
        System.setProperty("obnoren.server", s.url());
        State.User u = s.state.register(phone);
        s.state.login(u);
        u.balance = new BigDecimal(balance);
        u.authStatus = 5;
        UserUtil.getInstance().setUserBean(new Gson().fromJson(u.toJson(), UserBean.class), false);
        return new LoggedInCustomer(s, u);
    }

    /** The app configuration as AppStart loads it before any screen opens. */
    public void loadAppConfig() throws IOException {
        com.dalriza.common.utils.AppConfigUtil.getInstance().setConfig(
                new Gson().fromJson(call("GET", "/api/appConfig/list", null), com.dalriza.common.bean.AppConfigBean.class));
    }

    public void stop() {
        ShellJobs.dropLateAnswers();
        server.stop();
        System.clearProperty("obnoren.server");
    }

    /** A request to the server as the customer's app would send it; answers the envelope's data, or throws with its msg. */
    public JsonElement call(String method, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", user.jwt);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"0".equals(env.get("status").getAsString())) {
                throw new IOException(env.get("msg").getAsString());
            }
            return env.get("data");
        }
    }

    /** Lets requests come back and the main thread run for about ms (its clock moves on as much, so delayed work runs too). */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** A tap, then the main thread runs what it posted (ButterKnife lets the next tap through only then). */
    public static void click(View v) {
        Screen.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view (the screen or a popup over it) whose text is the given one, or null. */
    public static TextView withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** The shown view whose hint is the given one (an empty field), or null. */
    public static TextView withHint(Activity a, String hint) {
        return withHint(a.getWindow().getDecorView(), hint);
    }

    private static TextView withHint(View v, String hint) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView t = withHint(g.getChildAt(i), hint);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static TextView withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Places a designated-driver order (pick-up and delivery, bizType 3) as the customer; answers its number. */
    public String placeDaiJiaOrder() throws IOException {
        return call("POST", "/valet-api/valet/customerOrder/placeOrderV2", daiJiaOrder()).getAsJsonObject().get("orderNo").getAsString();
    }

    /** The same order paid now (现在支付) through the channel, with the customer's coupon if one is named; answers its number. */
    public String payDaiJiaOrder(String payChannel, String couponId) throws IOException {
        JsonObject o = daiJiaOrder();
        o.addProperty("payChannel", payChannel);
        o.addProperty("couponId", couponId);
        return call("POST", "/valet-api/valet/customerOrder/placeOrderAndPay", o).getAsJsonObject().get("orderNo").getAsString();
    }

    private JsonObject daiJiaOrder() {
        JsonObject o = new JsonObject();
        o.addProperty("bizType", "3");
        o.addProperty("origin", "国贸大厦");
        o.addProperty("originLola", "116.4610,39.9090");
        o.addProperty("originCity", "北京市");
        o.addProperty("destination", "首都机场T3");
        o.addProperty("destinationLola", "116.6100,40.0520");
        o.addProperty("destinationCity", "北京市");
        o.addProperty("pickCarTime", "2030-01-01 10:00:00");
        o.addProperty("startphone", user.phone);
        return o;
    }
}
