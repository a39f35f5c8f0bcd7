// Stand-in for the app's backend: the AI ordering assistant (sessions, messages, the answers it works out, orders placed from them).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A customer opens a session and writes what to ship ("我需要从A，托运一辆B，到C，我的车辆状况是D，今天立即托运").
 * The assistant reads the loading and unloading places (matched against the places the map search knows), the car,
 * its state (one of the tow catalogue's car states) and the loading time out of each message, adds them to the
 * session's order, and answers with the order so far: state 2 when everything a quote needs is there, else state 1
 * with what is still missing. The truck class is the first of the tow catalogue; contacts default to the customer.
 * Submitting the session places the order through the tow order endpoints.
 */
public class AiApi implements Api {

    /** One conversation. */
    public static class Session {
        public int id;
        public String userid;
        public String name = "";
        public String placeOrderLola = "";
        public long ctime;
        /** The order as the assistant has understood it so far (SessionOrderInfo). */
        public JsonObject order = new JsonObject();
        public String orderNo = "";
        public final List<JsonObject> messages = new ArrayList<>();
    }

    public static class Data {
        public final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
        /** Answers by message id, until the app fetches them. */
        final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static Data data(State s) {
        return DATA.computeIfAbsent(s, k -> new Data());
    }

    private static final Pattern FROM = Pattern.compile("从(.+?)(?:[，,。]|到|托运|$)");
    private static final Pattern TO = Pattern.compile("到(.+?)(?:[，,。]|托运|$)");
    private static final Pattern CAR = Pattern.compile("托运(?:一|1|１)?辆((?:(?!托运).)+?)(?:[，,。]|到|$)");

    @Override
    public void register(Routes r, State s) {
        Data d = data(s);
        MapSearchApi map = new MapSearchApi();

        r.post("/smart/Order/create/session", c -> {
            State.User u = c.requireUser();
            Session x = new Session();
            x.id = s.nextId();
            x.userid = u.userid;
            x.ctime = System.currentTimeMillis();
            x.placeOrderLola = c.param("placeOrderLola");
            d.sessions.put(x.id, x);
            return String.valueOf(x.id);
        });
        r.post("/smart/Order/sendSessionMessage", c -> {
            Session x = session(d, c);
            String text = c.param("message").trim();
            if (text.isEmpty()) {
                throw new Failure("1", "请输入问题");
            }
            if (!x.orderNo.isEmpty()) {
                throw new Failure("1", "该会话已下单，请开启新会话");
            }
            if (x.name.isEmpty()) {
                x.name = text.length() > 12 ? text.substring(0, 12) : text;
            }
            understand(r, map, x, text, c.user);
            JsonObject answer = answer(x);
            String msgId = String.valueOf(s.nextId());
            JsonObject m = answer.deepCopy();
            m.addProperty("sessionMessageId", Integer.parseInt(msgId));
            m.addProperty("ask", text);
            m.addProperty("msgType", "1".equals(c.param("msgType")) ? 1 : 0);
            m.addProperty("fileId", c.param("fileId"));
            m.addProperty("createTime", Dates.format(System.currentTimeMillis()));
            x.messages.add(m);
            d.answers.put(x.id + ":" + msgId, answer);
            return msgId;
        });
        r.post("/smart/Order/queryMessageAnswer", c -> {
            session(d, c);
            JsonObject a = d.answers.remove(c.param("sessionId") + ":" + c.param("sessionMsgId"));
            if (a == null) {
                throw new Failure("12001", "正在思考中");
            }
            return a;
        });
        // the app sends back the card as the customer edited it (contacts, truck, coupon, pay mode ...)
        r.post("/smart/Order/updateOrder", c -> {
            Session x = session(d, c);
            JsonElement info = c.body.get("sessionOrderInfo");
            if (info != null && info.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : info.getAsJsonObject().entrySet()) {
                    x.order.add(e.getKey(), e.getValue());
                }
            }
            return answer(x);
        });
        r.post("/smart/Order/sessionOrderSubmit", c -> {
            Session x = session(d, c);
            if (!x.orderNo.isEmpty()) {
                throw new Failure("1", "该会话已下单");
            }
            if (!missing(x.order).isEmpty()) {
                throw new Failure("1", "请补充：" + String.join("、", missing(x.order)));
            }
            JsonObject body = x.order.deepCopy();
            JsonObject out = (JsonObject) ServiceApi.call(r, "POST", "/api/order/orderSaveAndPay", body, c.user);
            x.orderNo = out.get("orderno").getAsString();
            return out;
        });
        r.get("/smart/Order/session/history/details/{}", c -> {
            Session x = session(d, c, c.var(0));
            JsonObject o = new JsonObject();
            JsonObject details = answer(x);
            details.addProperty("orderNo", x.orderNo);
            details.addProperty("orderno", x.orderNo);
            o.add("sessionDetails", details);
            JsonArray list = new JsonArray();
            for (JsonObject m : x.messages) {
                list.add(m);
            }
            o.add("sessionMessageDetailsList", list);
            return o;
        });
        r.get("/smart/Order/session/history/list", c -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (Session x : mine(d, c.requireUser())) {
                JsonObject o = new JsonObject();
                o.addProperty("sessionId", x.id);
                o.addProperty("sessionName", x.name);
                o.addProperty("sessionTime", Dates.format(x.ctime));
                days.computeIfAbsent(day(x.ctime), k -> new JsonArray()).add(o);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("dayGroup", e.getKey());
                g.add("historySessionList", e.getValue());
                a.add(g);
            }
            return a;
        });
        r.get("/smart/Order/session/history/list/{}/{}", c -> {
            List<Session> all = mine(d, c.requireUser());
            int p = Math.max(1, Integer.parseInt(c.var(0))), n = Math.max(1, Integer.parseInt(c.var(1)));
            JsonArray simple = new JsonArray();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (int i = (p - 1) * n; i < Math.min(all.size(), p * n); i++) {
                Session x = all.get(i);
                String key = day(x.ctime);
                JsonObject o = new JsonObject();
                o.addProperty("sessionId", x.id);
                o.addProperty("sessionName", x.name);
                o.addProperty("sessionTime", Dates.format(x.ctime));
                o.addProperty("dateTime", Dates.format(x.ctime));
                o.addProperty("titleKey", key);
                simple.add(o);
                // the app sorts the flat list into its groups itself
                groups.computeIfAbsent(key, k -> {
                    JsonObject t = new JsonObject();
                    t.addProperty("titleKey", k);
                    t.addProperty("localDate", k);
                    t.add("sessionSimpleInfoList", new JsonArray());
                    return t;
                });
            }
            JsonObject out = new JsonObject();
            JsonArray titles = new JsonArray();
            groups.values().forEach(titles::add);
            out.add("sessionTitleGroupList", titles);
            out.add("sessionSimpleInfoList", simple);
            return out;
        });
        r.post("/smart/Order/session/update", c -> {
            String name = c.param("sessionName").trim();
            if (name.isEmpty()) {
                throw new Failure("1", "请输入名称");
            }
            session(d, c).name = name;
            return null;
        });
        r.post("/smart/Order/session/delete", c -> {
            d.sessions.remove(session(d, c).id);
            return null;
        });
        r.post("/smart/Order/upload/{}", c -> {
            c.requireUser();
            return c.var(0);
        });
    }

    /** Reads what the message tells into the session's order. */
    private static void understand(Routes r, MapSearchApi map, Session x, String text, State.User u) {
        JsonObject o = x.order;
        place(map, o, "origin", group(FROM, text));
        place(map, o, "destination", group(TO, text));
        String car = group(CAR, text);
        if (!car.isEmpty() && !"车".equals(car)) {
            o.addProperty("cartype", car);
            o.addProperty("cartypeCode", car);
            o.addProperty("customCarType", "0");
        }
        for (JsonElement e : (JsonArray) ServiceApi.call(r, "GET", "/api/carState/listAll", new JsonObject(), u)) {
            JsonObject st = e.getAsJsonObject();
            if (text.contains(st.get("name").getAsString())) {
                o.addProperty("carstate", st.get("code").getAsString());
                o.addProperty("carstateName", st.get("name").getAsString());
            }
        }
        Calendar start = null;
        if (text.contains("立即") || text.contains("现在") || text.contains("马上")) {
            start = Calendar.getInstance();
            o.addProperty("useVehicleType", "1");
        } else if (text.contains("明天") || text.contains("后天")) {
            start = Calendar.getInstance();
            start.add(Calendar.DATE, text.contains("后天") ? 2 : 1);
            start.set(Calendar.HOUR_OF_DAY, 8);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            o.addProperty("useVehicleType", "2");
        }
        if (start != null) {
            long at = start.getTimeInMillis() / 1000;
            o.addProperty("carload_time_start", String.valueOf(at));
            o.addProperty("carload_time_end", String.valueOf(at + 2 * 3600));
        }
        if (!o.has("vehicle")) {
            JsonObject v = ((JsonArray) ServiceApi.call(r, "GET", "/order/vehicleCombine/listTree", new JsonObject(), u)).get(0).getAsJsonObject();
            JsonObject type = v.getAsJsonArray("vehicleType").get(0).getAsJsonObject();
            JsonObject plate = type.getAsJsonArray("licensePlate").get(0).getAsJsonObject();
            o.addProperty("vehicle", v.get("id").getAsString());
            o.addProperty("vehicleName", v.get("name").getAsString());
            o.addProperty("vehicle_type", type.get("id").getAsString());
            o.addProperty("vehicleTypeName", type.get("name").getAsString());
            o.addProperty("license_plate", plate.get("id").getAsString());
            o.addProperty("licenseName", plate.get("name").getAsString());
        }
        if (!o.has("startphone")) {
            o.addProperty("startman", u.nickname);
            o.addProperty("startphone", u.phone);
            o.addProperty("pickman", u.nickname);
            o.addProperty("pickphone", u.phone);
        }
        if (!o.has("paymode")) {
            o.addProperty("paymode", 1);
        }
        o.addProperty("placeOrderLola", x.placeOrderLola);
    }

    /** Fills origin_* or destination_* from the first known place the text names. */
    private static void place(MapSearchApi map, JsonObject o, String side, String text) {
        if (text.isEmpty()) {
            return;
        }
        for (MapSearchApi.Place p : map.places) {
            if (text.contains(p.title) || p.title.contains(text)) {
                o.addProperty(side + "_addr", p.title);
                o.addProperty(side + "_addr_str", p.address());
                o.addProperty(side + "_addr_second", p.address());
                o.addProperty(side + "_lola", p.lng + "," + p.lat);
                String prefix = side.equals("origin") ? "origin" : "destination";
                o.addProperty(prefix + "Province", p.province);
                o.addProperty(prefix + "City", p.city);
                o.addProperty(prefix + "District", p.district);
                return;
            }
        }
    }

    /** What a quote still needs, in the customer's words. */
    static List<String> missing(JsonObject o) {
        List<String> m = new ArrayList<>();
        if (!o.has("origin_lola")) {
            m.add("装车地址");
        }
        if (!o.has("destination_lola")) {
            m.add("卸车地址");
        }
        if (!o.has("cartype")) {
            m.add("车辆品牌型号");
        }
        if (!o.has("carstate")) {
            m.add("车辆状况");
        }
        if (!o.has("carload_time_start")) {
            m.add("装车时间");
        }
        return m;
    }

    /** The assistant's answer: the session's order and whether it is complete. */
    private static JsonObject answer(Session x) {
        List<String> m = missing(x.order);
        JsonObject a = new JsonObject();
        a.addProperty("sessionId", String.valueOf(x.id));
        a.addProperty("state", m.isEmpty() ? 2 : 1);
        String tip = m.isEmpty() ? "已为您整理好订单信息，请确认后下单" : "请补充" + String.join("、", m);
        a.addProperty("tipMessageStr", tip);
        a.addProperty("tipMessageDetailsStr", tip);
        a.add("sessionOrderInfo", x.order.deepCopy());
        return a;
    }

    private static Session session(Data d, Call c) {
        return session(d, c, c.param("sessionId"));
    }

    private static Session session(Data d, Call c, String id) {
        State.User u = c.requireUser();
        Session x = id.matches("\\d+") ? d.sessions.get(Integer.parseInt(id)) : null;
        if (x == null || !x.userid.equals(u.userid)) {
            throw new Failure("1", "会话不存在");
        }
        return x;
    }

    private static List<Session> mine(Data d, State.User u) {
        List<Session> out = new ArrayList<>();
        for (Session x : d.sessions.values()) {
            if (x.userid.equals(u.userid) && !x.messages.isEmpty()) {
                out.add(x);
            }
        }
        out.sort((a, b) -> Long.compare(b.ctime, a.ctime));
        return out;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(millis);
    }

    private static String group(Pattern p, String text) {
        Matcher m = p.matcher(text);
        return m.find() ? m.group(1).trim() : "";
    }
}
