// Stand-in for the app's backend: customer service, the FAQ, complaints and suggestions, feedback, notices and message details.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service hotline and the FAQ (what an operator set up), complaints (about the driver of an order: tow orders
 * under /biz, designated-driver orders under /valet-api) and suggestions that customers file and read back, the
 * operator's replies, satisfaction ratings and appeals, feedback, notices and single messages. A customer may hold
 * one unanswered complaint per order and driver.
 */
public class ServiceApi implements Api {

    /** Complaint kinds: 1 complaint, 2 suggestion. Order kinds: "1" tow order, "2" rescue order, "3" designated driver. */
    public static class Complaint {
        public int id;
        public String userid;
        public String type = "1";
        public String orderType = "1";
        public String typeId = "";
        public String typeName = "";
        public String content = "";
        public JsonArray imgList = new JsonArray();
        public String orderno = "";
        public String waybillNo = "";
        public String driver = "";
        public String driverName = "";
        public String driverPhone = "";
        /** The order's loading and unloading places, as its detail names them. */
        public String origin = "";
        public String originAddress = "";
        public String destination = "";
        public String destinationAddress = "";
        /** The order's price and distance (no price when the order has none). */
        public String total = "";
        public String distance = "";
        public long ctime;
        /** 0 waiting, 1 in hand, 2 answered. */
        public int replyStatus;
        public String replyContent = "";
        public String replyTime = "";
        /** Whether the customer has opened the answer (the red dot of the service page). */
        public boolean replySeen;
        /** 0 not rated, 1 dissatisfied, 2 so-so, 3 satisfied (as the detail screens' icons give them). */
        public int satisfactionType;
        /** 0 none, 1 appealed, 2 appeal answered. */
        public int appealState;
        public String appealReplyContent = "";
        public String appealReplyTime = "";

        /** The operator answers the complaint. */
        public void reply(String text) {
            replyStatus = 2;
            replyContent = text;
            replyTime = Dates.format(System.currentTimeMillis());
            replySeen = false;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("type", type);
            o.addProperty("orderType", Integer.parseInt(orderType));
            o.addProperty("typeId", typeId.isEmpty() ? 0 : Long.parseLong(typeId));
            o.addProperty("typeName", typeName);
            o.addProperty("content", content);
            o.add("imgList", imgList);
            o.addProperty("orderno", orderno);
            o.addProperty("orderNo", orderno);
            o.addProperty("waybillNo", waybillNo);
            o.addProperty("complainedDriver", driver.isEmpty() ? 0 : Long.parseLong(driver));
            o.addProperty("complainedDriverName", driverName);
            o.addProperty("defendantName", driverName);
            o.addProperty("defendantPhone", driverPhone);
            o.addProperty("origin", origin);
            o.addProperty("originAddress", originAddress);
            o.addProperty("destination", destination);
            o.addProperty("destinationAddress", destinationAddress);
            o.addProperty("total", total);
            o.addProperty("distance", distance);
            o.addProperty("noPriceFlag", total.isEmpty());
            o.addProperty("ctime", ctime / 1000);
            o.addProperty("createTime", Dates.format(ctime));
            o.addProperty("replyStatus", replyStatus);
            o.addProperty("status", appealState == 1 ? 3 : appealState == 2 ? 4 : replyStatus);
            o.addProperty("replyContent", replyContent);
            o.addProperty("replyTime", replyTime);
            o.addProperty("satisfactionType", satisfactionType);
            // the app reads 1 not appealed, 2 appealed, 3 appeal answered
            o.addProperty("appealState", appealState + 1);
            // the appeal button shows (2; 1 hides it) once an answer was rated dissatisfied and no appeal was made
            o.addProperty("appealShowState", replyStatus == 2 && satisfactionType == 1 && appealState == 0 ? 2 : 1);
            o.addProperty("appealReplyContent", appealReplyContent);
            o.addProperty("appealReplyTime", appealReplyTime);
            return o;
        }
    }

    /** What the service endpoints keep, one per server. */
    public static class Data {
        /** Hotline number, dialled number and service hours. */
        public final JsonObject serviceInfo = new JsonObject();
        /** FAQ categories: id, typeName, isUse (1 shown). */
        public final List<JsonObject> questionTypes = new ArrayList<>();
        /** FAQ entries: id, type (category id), question, answer, isRecommend. */
        public final List<JsonObject> questions = new ArrayList<>();
        /** Reasons a customer picks, by kind ("1" complaint, "2" suggestion). */
        public final Map<String, List<String>> reasons = new ConcurrentHashMap<>();
        /** Every complaint and suggestion, newest first. */
        public final List<Complaint> complaints = Collections.synchronizedList(new ArrayList<>());
        /** Feedback texts by user id. */
        public final Map<String, List<String>> feedback = new ConcurrentHashMap<>();
        /** The account manager of a user id (name, phone, profile). */
        public final Map<String, JsonObject> staff = new ConcurrentHashMap<>();
        /** Users who switched activity notices off. */
        public final java.util.Set<String> noticesOff = ConcurrentHashMap.newKeySet();

        Data() {
            serviceInfo.addProperty("number", "400-000-0000");
            serviceInfo.addProperty("number_digital", "4000000000");
            serviceInfo.addProperty("time", "8:00-22:00");
            serviceInfo.addProperty("car_service_verifyphone", "4000000000");
            String[][] types = {{"1", "下单问题"}, {"2", "费用问题"}, {"3", "账户问题"}};
            for (String[] t : types) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t[0]);
                o.addProperty("typeName", t[1]);
                o.addProperty("isUse", 1);
                questionTypes.add(o);
            }
            question("1", "如何下单托运车辆？", "在首页选择业务，填写装车、卸车地址和车辆信息后提交订单即可。", true);
            question("1", "下单后多久有司机接单？", "订单发布后附近司机即可接单，高峰期请耐心等待。", false);
            question("2", "运费是如何计算的？", "运费由起步价与里程费组成，下单前页面会显示预估费用。", true);
            question("2", "取消订单会扣费吗？", "司机接单前取消不收费，接单后取消可能产生取消费。", false);
            question("3", "如何修改登录密码？", "在设置-账号与安全中修改登录密码。", false);
            reasons.put("1", new ArrayList<>(List.of("服务态度差", "未按约定时间到达", "车辆受损", "乱收费")));
            reasons.put("2", new ArrayList<>(List.of("功能建议", "界面体验", "其他")));
        }

        private void question(String type, String q, String a, boolean recommend) {
            JsonObject o = new JsonObject();
            o.addProperty("id", questions.size() + 1);
            o.addProperty("type", type);
            o.addProperty("question", q);
            o.addProperty("answer", a);
            o.addProperty("isRecommend", recommend ? 1 : 0);
            questions.add(o);
        }

        /** The complaint with the id, if it is the user's. */
        public Complaint of(State.User u, String id) {
            synchronized (complaints) {
                for (Complaint c : complaints) {
                    if (String.valueOf(c.id).equals(id) && c.userid.equals(u.userid)) {
                        return c;
                    }
                }
            }
            throw new Failure("1", "记录不存在");
        }

        List<Complaint> mine(State.User u, String type, String orderType) {
            List<Complaint> out = new ArrayList<>();
            synchronized (complaints) {
                for (Complaint c : complaints) {
                    if (c.userid.equals(u.userid) && c.type.equals(type) && (orderType == null || orderType.equals(c.orderType))) {
                        out.add(c);
                    }
                }
            }
            return out;
        }

        /** An unanswered complaint of the user about the order (and driver, when given). */
        Complaint open(State.User u, String orderno, String driver) {
            synchronized (complaints) {
                for (Complaint c : complaints) {
                    if (c.userid.equals(u.userid) && "1".equals(c.type) && c.orderno.equals(orderno) && c.replyStatus < 2
                            && (driver.isEmpty() || c.driver.equals(driver))) {
                        return c;
                    }
                }
            }
            return null;
        }
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    /** The service data of the server whose state this is (tests and operators). */
    public static Data data(State s) {
        return DATA.computeIfAbsent(s, k -> new Data());
    }

    @Override
    public void register(Routes r, State s) {
        Data d = data(s);
        r.get("/api/service/serviceInfo", c -> d.serviceInfo);
        r.get("/api/invite/myStaff", c -> d.staff.get(c.requireUser().userid));
        r.get("/biz/question/type/list", c -> d.questionTypes);
        r.post("/biz/question/questionList/{}/{}", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : d.questions) {
                boolean match = "1".equals(c.param("isRecommend")) ? q.get("isRecommend").getAsInt() == 1
                        : q.get("type").getAsString().equals(c.param("type"));
                if (match) {
                    rows.add(q);
                }
            }
            return page(rows, c.var(0), c.var(1));
        });

        complaints(r, s, d);
        valetComplaints(r, s, d);
        operator(r, s, d);

        r.post("/api/feedback/feedbackSubmit", c -> {
            State.User u = c.requireUser();
            String text = c.param("content").trim();
            if (text.isEmpty()) {
                throw new Failure("1", "请输入反馈内容");
            }
            d.feedback.computeIfAbsent(u.userid, k -> Collections.synchronizedList(new ArrayList<>())).add(text);
            return null;
        });

        // notices are the system announcements (message type 1) of the user's message center
        r.post("/api/message/messageInfo/{}/{}", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (State.Message m : c.requireUser().messages) {
                if (m.messageType == 1) {
                    rows.add(m.toJson());
                }
            }
            return page(rows, c.var(0), c.var(1));
        });
        r.get("/api/message/messageInfo/{}/{}", c -> {
            for (State.Message m : c.requireUser().messages) {
                if (String.valueOf(m.id).equals(c.var(1))) {
                    m.read = true;
                    return m.toJson();
                }
            }
            return JsonNull.INSTANCE;
        });
        Routes.Handler click = c -> {
            for (State.Message m : c.requireUser().messages) {
                if (String.valueOf(m.id).equals(c.var(0))) {
                    m.read = true;
                }
            }
            return null;
        };
        r.get("/api/message/click/{}", click);
        r.get("/api/message/serviceMessageClick/{}", click);
        r.get("/api/message/activityNoticeSwitch", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("switchStatus", d.noticesOff.contains(c.requireUser().userid) ? 0 : 1);
            return o;
        });
        r.post("/api/message/updateActivityNoticeSwitch", c -> {
            String id = c.requireUser().userid;
            if ("0".equals(c.param("switchStatus"))) {
                d.noticesOff.add(id);
            } else {
                d.noticesOff.remove(id);
            }
            return true;
        });
    }

    // ---- complaints and suggestions of tow and rescue orders

    private void complaints(Routes r, State s, Data d) {
        r.post("/biz/complaintsSuggestions/type/list/{}/{}", c -> {
            List<String> names = d.reasons.getOrDefault(c.param("type").isEmpty() ? "1" : c.param("type"), List.of());
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", ("2".equals(c.param("type")) ? 200 : 100) + i + 1);
                o.addProperty("typeName", names.get(i));
                rows.add(o);
            }
            return page(rows, c.var(0), c.var(1));
        });
        r.post("/biz/complaintsSuggestions/submit", c -> {
            State.User u = c.requireUser();
            Complaint k = new Complaint();
            k.type = c.param("type").isEmpty() ? "1" : c.param("type");
            k.orderType = "2".equals(c.param("orderType")) ? "2" : "1";
            k.orderno = c.param("orderno").isEmpty() ? c.param("orderNo") : c.param("orderno");
            k.waybillNo = c.param("waybillNo");
            k.driver = c.param("complainedDriver");
            k.driverName = c.param("defendantName");
            k.driverPhone = c.param("defendantPhone");
            if ("1".equals(k.type) && "1".equals(k.orderType) && !k.orderno.isEmpty()) {
                JsonObject body = new JsonObject();
                body.addProperty("orderno", k.orderno);
                JsonObject order = (JsonObject) call(r, "POST", "/api/order/customerOrderInfo", body, u);
                k.origin = str(order, "origin");
                k.originAddress = str(order, "originAddress");
                k.destination = str(order, "destination");
                k.destinationAddress = str(order, "destinationAddress");
                k.total = str(order, "total");
                k.distance = str(order, "distance");
            }
            return file(d, s, u, k, c);
        });
        r.post("/biz/complaintsSuggestions/list/{}/{}", c ->
                rows(d.mine(c.requireUser(), c.param("type").isEmpty() ? "1" : c.param("type"), null), c.var(0), c.var(1)));
        r.any("/biz/complaintsSuggestions/complaintList/{}/{}", c ->
                rows(d.mine(c.requireUser(), "1", "2".equals(c.param("orderType")) ? "2" : "1"), c.var(0), c.var(1)));
        Routes.Handler one = c -> {
            Complaint k = d.of(c.requireUser(), c.var(0));
            if (k.replyStatus == 2) {
                k.replySeen = true;
            }
            return k.toJson();
        };
        r.get("/biz/complaintsSuggestions/get/{}", one);
        r.get("/biz/complaintsSuggestions/getComplaint/{}", one);
        r.get("/biz/complaintsSuggestions/getComplaintInfoByOrdernoAndDriver/{}/{}", c -> {
            State.User u = c.requireUser();
            synchronized (d.complaints) {
                for (Complaint k : d.complaints) {
                    if (k.userid.equals(u.userid) && k.orderno.equals(c.var(0)) && k.driver.equals(c.var(1))) {
                        return k.toJson();
                    }
                }
            }
            return JsonNull.INSTANCE;
        });
        r.get("/biz/complaintsSuggestions/getRedState", c -> {
            State.User u = c.requireUser();
            boolean fresh = false;
            synchronized (d.complaints) {
                for (Complaint k : d.complaints) {
                    fresh |= k.userid.equals(u.userid) && k.replyStatus == 2 && !k.replySeen;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("feedbackProgressRedState", fresh ? 2 : 1);
            return o;
        });
        r.get("/biz/complaintsSuggestions/orderComplaintVerification/{}", c -> {
            if (d.open(c.requireUser(), c.var(0), "") != null) {
                throw new Failure("1", "该订单已有投诉正在处理中");
            }
            return null;
        });
        r.post("/biz/complaintsSuggestions/satisfactionEvaluation", c -> rate(d.of(c.requireUser(), c.param("id")), c.param("satisfactionType")));
        r.post("/biz/complaintsSuggestions/appeal", c -> appeal(d.of(c.requireUser(), c.param("id"))));
    }

    // ---- complaints about designated-driver orders

    private void valetComplaints(Routes r, State s, Data d) {
        String p = "/valet-api/valet/complaint";
        r.get(p + "/getOrderRespondent/{}", c -> {
            JsonObject o = valetOrder(s, c.requireUser(), c.var(0));
            JsonArray a = new JsonArray();
            if (!str(o, "driverId").isEmpty()) {
                JsonObject dr = new JsonObject();
                dr.addProperty("id", Long.parseLong(str(o, "driverId")));
                dr.addProperty("name", str(o, "driverName"));
                dr.addProperty("phone", str(o, "driverPhone"));
                dr.addProperty("type", "driver");
                dr.addProperty("state", 2);
                a.add(dr);
            }
            return a;
        });
        r.get(p + "/orderComplaintVerification/{}", c -> {
            if (d.open(c.requireUser(), c.var(0), "") != null) {
                throw new Failure("1", "该订单已有投诉正在处理中");
            }
            return true;
        });
        r.post(p + "/submit", c -> {
            State.User u = c.requireUser();
            Complaint k = new Complaint();
            k.orderType = "3";
            k.orderno = c.param("orderNo").isEmpty() ? c.param("orderno") : c.param("orderNo");
            valetOrder(s, u, k.orderno);
            k.waybillNo = c.param("waybillNo");
            k.driver = c.param("complainedDriver");
            k.driverName = c.param("defendantName");
            k.driverPhone = c.param("defendantPhone");
            return file(d, s, u, k, c);
        });
        r.get(p + "/list/{}/{}", c -> rows(d.mine(c.requireUser(), "1", "3"), c.var(0), c.var(1)));
        r.get(p + "/detail/{}", c -> d.of(c.requireUser(), c.var(0)).toJson());
        r.post(p + "/satisfactionEvaluation", c -> rate(d.of(c.requireUser(), c.param("id")), c.param("satisfactionType")));
        r.post(p + "/appeal", c -> appeal(d.of(c.requireUser(), c.param("id"))));
    }

    // ---- what an operator does outside the app (the start command's server: steps)

    private void operator(Routes r, State s, Data d) {
        // service.reply=PHONE,TEXT answers the newest complaint of the customer with that phone
        r.action("service.reply", a -> {
            String[] p = a.split(",", 2);
            Complaint k = newest(d, customer(s, p[0]), false);
            k.reply(p.length > 1 && !p[1].trim().isEmpty() ? p[1].trim() : "已收到您的反馈，我们已核实处理");
            return "complaint " + k.id + " (" + k.orderno + ") answered: " + k.replyContent;
        });
        // service.appealReply=PHONE,TEXT answers the appeal of the newest appealed complaint
        r.action("service.appealReply", a -> {
            String[] p = a.split(",", 2);
            Complaint k = newest(d, customer(s, p[0]), true);
            k.appealState = 2;
            k.appealReplyContent = p.length > 1 && !p[1].trim().isEmpty() ? p[1].trim() : "申诉已复核";
            k.appealReplyTime = Dates.format(System.currentTimeMillis());
            return "appeal of complaint " + k.id + " answered: " + k.appealReplyContent;
        });
        // service.finishedOrder=PHONE seeds a tow order of the customer that the platform's first driver carried and the
        // customer received (placed and received through the tow endpoints, as the job tests seed one)
        r.action("service.finishedOrder", a -> {
            State.User u = customer(s, a);
            JsonObject drivers = (JsonObject) ((JsonArray) call(r, "POST", "/api/favorite/users/allDriverList/1/10", new JsonObject(), u)).get(0);
            JsonObject form = new JsonObject();
            String[][] fields = {{"origin_lola", "118.3182,35.0521"}, {"destination_lola", "118.3437,35.063"}, {"origin_addr", "临沂站"},
                    {"destination_addr", "临沂市人民公园"}, {"vehicle", "1"}, {"carload_time_start", String.valueOf(System.currentTimeMillis() / 1000)},
                    {"startphone", u.phone}, {"pickphone", u.phone}, {"paymode", "3"}, {"driver_id", str(drivers, "driver")}};
            for (String[] f : fields) {
                form.addProperty(f[0], f[1]);
            }
            String orderno = str((JsonObject) call(r, "POST", "/api/order/orderSave", form, u), "orderno");
            call(r, "GET", "/api/orderTrans/received/" + orderno, new JsonObject(), u);
            return "order " + orderno + " carried by " + str(drivers, "name") + ", received";
        });
        // service.message=PHONE,TYPE,TITLE,TEXT puts a message of that category in the customer's message centre
        r.action("service.message", a -> {
            String[] p = a.split(",", 4);
            if (p.length < 4 || !p[1].trim().matches("\\d+")) {
                throw new IllegalArgumentException("service.message=PHONE,TYPE,TITLE,TEXT");
            }
            State.Message m = s.addMessage(customer(s, p[0]), Integer.parseInt(p[1].trim()), p[2].trim(), p[3].trim());
            return "message " + m.id + " of type " + m.messageType + ": " + m.title;
        });
    }

    private static State.User customer(State s, String phone) {
        phone = phone.trim();
        State.User u = s.usersByPhone.get(phone.trim());
        if (u == null) {
            throw new IllegalArgumentException("no customer with phone " + phone);
        }
        return u;
    }

    private static Complaint newest(Data d, State.User u, boolean appealed) {
        synchronized (d.complaints) {
            for (Complaint k : d.complaints) {
                if (k.userid.equals(u.userid) && "1".equals(k.type) && (!appealed || k.appealState == 1)) {
                    return k;
                }
            }
        }
        throw new IllegalArgumentException(appealed ? "no appealed complaint of " + u.phone : "no complaint of " + u.phone);
    }

    /** Checks and stores a complaint or suggestion filed by the user. */
    private static Object file(Data d, State s, State.User u, Complaint k, Call c) {
        k.content = c.param("content").trim();
        k.typeId = c.param("typeId");
        k.typeName = c.param("typeName");
        if (k.content.isEmpty()) {
            throw new Failure("1", "请填写详情描述");
        }
        if (k.typeId.isEmpty()) {
            throw new Failure("1", "1".equals(k.type) ? "请选择投诉原因" : "请选择意见类型");
        }
        if ("1".equals(k.type)) {
            if (k.orderno.isEmpty()) {
                throw new Failure("1", "请选择投诉订单");
            }
            if (d.open(u, k.orderno, k.driver) != null) {
                throw new Failure("1", "该订单已有投诉正在处理中");
            }
        }
        JsonElement imgs = c.body.get("imgList");
        if (imgs != null && imgs.isJsonArray()) {
            k.imgList = imgs.getAsJsonArray();
        }
        k.id = s.nextId();
        k.userid = u.userid;
        k.ctime = System.currentTimeMillis();
        d.complaints.add(0, k);
        return null;
    }

    private static Object rate(Complaint k, String type) {
        if (k.replyStatus != 2) {
            throw new Failure("1", "处理完成后才能评价");
        }
        if (!type.matches("[123]")) {
            throw new Failure("1", "请选择满意度");
        }
        k.satisfactionType = Integer.parseInt(type);
        return null;
    }

    private static Object appeal(Complaint k) {
        if (k.replyStatus != 2 || k.appealState != 0) {
            throw new Failure("1", "当前状态不可申诉");
        }
        k.appealState = 1;
        return null;
    }

    private static JsonObject valetOrder(State s, State.User u, String no) {
        DaiJiaApi.Data dj = DaiJiaApi.data(s);
        JsonObject o = dj == null ? null : dj.orders.get(no);
        if (o == null || !u.userid.equals(str(o, "customerId"))) {
            throw new Failure("1", "订单不存在");
        }
        return o;
    }

    /** Answers a request through another group's route, as the same user. */
    static JsonElement call(Routes r, String method, String path, JsonObject body, State.User u) {
        Routes.Match m = r.find(method, path);
        if (m == null) {
            throw new Failure("404", "no such endpoint: " + path);
        }
        Call c = new Call();
        c.method = method;
        c.path = path;
        c.vars = m.vars;
        c.body = body;
        c.user = u;
        Object out = m.handler.handle(c);
        return out instanceof JsonElement ? (JsonElement) out : new com.google.gson.Gson().toJsonTree(out);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray rows(List<Complaint> list, String page, String size) {
        List<JsonObject> rows = new ArrayList<>();
        for (Complaint k : list) {
            rows.add(k.toJson());
        }
        return page(rows, page, size);
    }

    static JsonArray page(List<JsonObject> rows, String page, String size) {
        int p = Math.max(1, Integer.parseInt(page)), n = Math.max(1, Integer.parseInt(size));
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(rows.size(), p * n); i++) {
            a.add(rows.get(i));
        }
        return a;
    }
}
