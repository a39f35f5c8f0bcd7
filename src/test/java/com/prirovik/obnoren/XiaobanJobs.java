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

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.StandInServer;
import stub.server.State;

/**
 * What the xiaoban job tests share: the stand-in server the app talks to, a logged-in customer, the
 * customer's own requests to the server (to bring orders to the state a job starts from), and waiting for
 * the app's requests to come back.
 */
public final class XiaobanJobs {
    public final StandInServer server;
    public final State.User user;

    private XiaobanJobs(StandInServer server, State.User user) {
        this.server = server;
        this.user = user;
    }

    /** Starts the server, points the app at it and logs a customer in (balance 1000). */
    public static XiaobanJobs start() throws Exception {
        // each test is a fresh start of the app: no click is remembered from an earlier test (the
        // debounce clocks are static and Robolectric's clock starts at the same time in every test)
        // ButterKnife's click listeners are let through again by a message that the end of the
        // previous test dropped from the main looper
        java.lang.reflect.Field bk = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        bk.setAccessible(true);
        bk.setBoolean(null, true);
        for (java.lang.reflect.Field f : com.dalriza.common.utils.ClickUtils.class.getDeclaredFields()) {
            if (f.getType() == long.class && f.getName().startsWith("lastClickTime")) {
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        }
        StartApp.phoneStorage(); // the shared storage a phone has
        StandInServer s = StandInServer.start(0);
        System.setProperty("obnoren.server", s.url());
        State.User u = s.state.register("13900001111");
        s.state.login(u);
        u.balance = new java.math.BigDecimal("1000");
        UserBean bean = new Gson().fromJson(u.toJson(), UserBean.class);
        UserUtil.getInstance().setUserBean(bean, false);
        return new XiaobanJobs(s, u);
    }

    public void stop() {
        ShellJobs.dropLateAnswers();
        // the screens of this test stay registered on the event bus: the next test's app gets a bus of its own,
        // so an event it posts (an order cancelled, a fee paid) sends none of them asking this server's orders
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserUtil.getInstance().setUserBean(null, false);
        CommonApp.token = "";
        server.stop();
        System.clearProperty("obnoren.server");
    }

    /** A form request of the customer; answers the envelope's data, fails on any status but "0". */
    public JsonObject post(String path, Map<String, String> form) throws Exception {
        FormBody.Builder b = new FormBody.Builder();
        form.forEach(b::add);
        return call(new Request.Builder().url(server.url() + path).post(b.build()));
    }

    public JsonObject get(String path) throws Exception {
        return call(new Request.Builder().url(server.url() + path).get());
    }

    private JsonObject call(Request.Builder rb) throws Exception {
        try (Response r = new OkHttpClient().newCall(rb.header("Authorization", user.jwt).build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (!"0".equals(o.get("status").getAsString())) {
                throw new AssertionError(o.toString());
            }
            return o;
        }
    }

    /** Places an order (Beijing to Tianjin, single-car board) with the given pay mode and driver, paid from the wallet; answers its number. */
    public String placeOrder(String paymode, String driverId) throws Exception {
        return placeOrder(paymode, "1", driverId);
    }

    /** The same with the given pay type (1 wallet; 2 WeChat, which never confirms, so the order stays unpaid). */
    public String placeOrder(String paymode, String paytype, String driverId) throws Exception {
        Map<String, String> f = new java.util.LinkedHashMap<>();
        f.put("origin_lola", "116.40,39.90");
        f.put("origin_addr", "天安门");
        f.put("destination_lola", "117.20,39.13");
        f.put("destination_addr", "天津站");
        f.put("originProvince", "北京市");
        f.put("originCity", "北京市");
        f.put("originDistrict", "东城区");
        f.put("destinationProvince", "天津市");
        f.put("destinationCity", "天津市");
        f.put("destinationDistrict", "河北区");
        f.put("vehicle", "1");
        f.put("carload_time_start", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        f.put("carload_time_end", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        f.put("cartype", "轿车");
        f.put("carstate", "1");
        f.put("startphone", "13900001111");
        f.put("pickphone", "13900002222");
        f.put("paymode", paymode);
        f.put("paytype", paytype);
        f.put("driver_id", driverId == null ? "" : driverId);
        JsonObject d = post("/api/order/orderSaveAndPay", f).getAsJsonObject("data");
        return d.get("orderno").getAsString();
    }

    private static com.dalriza.common.bean.LocationNewBean place(String title, String province, double lng, double lat, String phone) {
        com.dalriza.common.bean.LocationNewBean b = new com.dalriza.common.bean.LocationNewBean();
        b.setTitle(title);
        b.setSnippet(title + "附近");
        b.setProvince(province);
        b.setCity(province);
        b.setLongitude(lng);
        b.setLatitude(lat);
        b.setContactPhone(phone);
        return b;
    }

    /** The order as the home tab hands it over: Beijing to Tianjin, a saloon that drives, on the single-car board. */
    public com.prirovik.obnoren.newly.bean.MyOrderBean handedOverOrder() throws Exception {
        com.prirovik.obnoren.newly.bean.MyOrderBean o = new com.prirovik.obnoren.newly.bean.MyOrderBean();
        o.isXiaoBan = true;
        o.fromBean = place("天安门", "北京市", 116.40, 39.90, "13900001111");
        o.toBean = place("天津站", "天津市", 117.20, 39.13, "13900002222");
        o.vehicle = "1";
        o.vehicle_type = "11";
        o.license_plate = "1";
        o.cartype = "轿车";
        o.cartypeCode = "1";
        o.useVehicleType = "1";
        com.prirovik.obnoren.bean.CarStateBean state = new com.prirovik.obnoren.bean.CarStateBean();
        state.setCode(1);
        state.setName("正常行驶");
        o.carstate = state;
        long now = System.currentTimeMillis() / 1000;
        o.carload_time_start = String.valueOf(now + 3600);
        o.carload_time_end = String.valueOf(now + 7200);
        // with the quote the home tab got for it
        java.util.Map<String, String> q = java.util.Map.of("origin_lola", "116.4,39.9", "destination_lola", "117.2,39.13",
                "vehicle", "1", "carstate", "1");
        o.orderFee = new com.google.gson.Gson().fromJson(post("/api/order/orderFeeV4", q).get("data"), com.prirovik.obnoren.bean.OrderFeeBean.class);
        return o;
    }

    /** The order as the server now has it. */
    public JsonObject order(String orderno) throws Exception {
        return post("/api/order/customerOrderInfo", Map.of("orderno", orderno)).getAsJsonObject("data");
    }

    /** Lets requests come back and the main thread run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets requests come back for a while. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The first visible view showing exactly this text, or null. */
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

    /** Taps the visible text as a user would: the click goes to the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View v = text(root, text);
        if (v == null) {
            throw new AssertionError("nothing on screen shows " + text + ":\n" + shown(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
    }

    /** Taps the text shown last (topmost: a popup or picker added over the screen). */
    public static void tapTop(View root, String text) {
        java.util.List<TextView> all = new java.util.ArrayList<>();
        texts(root, text, all);
        if (all.isEmpty()) {
            throw new AssertionError("nothing on screen shows " + text + ":\n" + shown(root));
        }
        View v = all.get(all.size() - 1);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Screen.tap(v);
    }

    private static void texts(View v, String text, java.util.List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** All visible text under the view, joined (to assert on what the user sees). */
    public static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
