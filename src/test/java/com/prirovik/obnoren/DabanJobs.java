package com.prirovik.obnoren;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.server.DabanApi;
import stub.server.StandInServer;
import stub.server.State;

/**
 * What the daban job tests share: the stand-in server the app talks to, a logged-in customer, the
 * customer's own requests (to bring an order to the state a job starts from), and waiting for the
 * app's requests to come back.
 */
public final class DabanJobs {
    public final StandInServer server;
    public final State.User user;

    private DabanJobs(StandInServer server, State.User user) {
        this.server = server;
        this.user = user;
    }

    /** Starts the server, points the app at it and logs a customer in (balance 1000). */
    public static DabanJobs start() throws Exception {
        ShellJobs.forgetClicks();
        StartApp.phoneStorage(); // the shared storage a phone has
        StandInServer s = StandInServer.start(0);
        System.setProperty("obnoren.server", s.url());
        State.User u = s.state.register("13900003333");
        s.state.login(u);
        u.balance = new BigDecimal("1000");
        UserUtil.getInstance().setUserBean(new Gson().fromJson(u.toJson(), UserBean.class), false);
        return new DabanJobs(s, u);
    }

    public void stop() {
        ShellJobs.dropLateAnswers();
        UserUtil.getInstance().setUserBean(null, false);
        CommonApp.token = "";
        server.stop();
        System.clearProperty("obnoren.server");
    }

    public DabanApi.Book book() {
        return DabanApi.book(server.state);
    }

    /** A JSON request of the customer; answers the envelope (status, msg, data). */
    public JsonObject post(String path, JsonObject body) throws Exception {
        return call(new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))));
    }

    public JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(server.url() + path).get());
    }

    private JsonObject call(Request.Builder rb) throws Exception {
        try (Response r = new OkHttpClient().newCall(rb.header("Authorization", user.jwt).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Places an order from Linyi to Beijing for a saloon car (code 1), as the home form sends it; answers its number. */
    public String placeOrder(String priceDetailId) throws Exception {
        JsonObject f = form();
        if (priceDetailId != null) {
            f.addProperty("priceDetailId", priceDetailId);
        }
        JsonObject r = post("/order/vehicleOrder/add", f);
        if (!"0".equals(r.get("status").getAsString())) {
            throw new AssertionError(r.toString());
        }
        return r.get("data").getAsString();
    }

    /** The order form of a Linyi to Beijing transport of a saloon car. */
    public static JsonObject form() {
        JsonObject f = new JsonObject();
        f.addProperty("originCity", "临沂市");
        f.addProperty("originProvince", "山东省");
        f.addProperty("originAddress", "山东省临沂市兰山区北京路");
        f.addProperty("originShortAddress", "临沂市人民政府");
        f.addProperty("originLola", "118.3565,35.1045");
        f.addProperty("destCity", "北京市");
        f.addProperty("destProvince", "北京市");
        f.addProperty("destinationAddress", "北京市东城区东长安街");
        f.addProperty("destinationShortAddress", "天安门");
        f.addProperty("destinationLola", "116.397470,39.908823");
        f.addProperty("carType", "轿车");
        f.addProperty("carTypeCode", "1");
        f.addProperty("phone", "13900003333");
        f.addProperty("remark", "");
        return f;
    }

    /** An order quoted at the total with the pay type and confirmed by the customer: waiting for payment. */
    public String orderToPay(String total, int payType) throws Exception {
        String no = placeOrder(null);
        DabanApi.quote(server.state, no, new BigDecimal(total), payType);
        get("/order/vehicleOrder/confirmValuation?orderNo=" + no + "&version=1");
        return no;
    }

    /** Lets requests come back and the main thread run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the main thread and the requests run for about ms. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The last shown view with the id under v (a popup over the screen comes after the screen's own views), or null. */
    public static View last(View v, int id) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = v.getId() == id ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = last(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    /** The texts shown under v, for failure messages. */
    public static String shown(View v) {
        StringBuilder b = new StringBuilder();
        if (v != null && v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                b.append('[').append(((TextView) v).getText()).append(']');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    b.append(shown(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return b.toString();
    }

    /** The first shown view under v whose text contains the text, or null. */
    public static TextView text(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
