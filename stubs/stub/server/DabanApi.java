// Stand-in for the app's backend: large-board car transport (daban): prices, orders, payment, lines, network outlets.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Large-board logistics. A price is the car type's start fee plus its rate per km of the straight distance
 * between the two addresses; the server keeps each price it gives out under an id, and an order placed with
 * that id is quoted at once at that price (waiting for the customer's confirmation), otherwise it waits for
 * the service agent's quote ({@link #quote}). Order states: 1 consulting, 2 waiting for a quote, 3 waiting for
 * confirmation, 4 waiting for payment, 5 in transport, 6 finished, 7 cancelled, 9 cancelling (paid money to be
 * refunded). Pay types of a quote: 1 deposit then the final payment, 2 the whole sum before transport,
 * 3 deposit then the rest after release. Payment by wallet balance is done at once; WeChat and Alipay get an
 * order string and the payment stays open, as the billing stand-ins never confirm.
 * Network outlets apply to join ({@code largeBoardLogisticsInfo}), are reviewed ({@link #review}) and then
 * publish lines, which customers list and collect.
 */
public class DabanApi implements Api {

    /** Car types: code, name, start fee, fee per km. */
    static final String[][] CAR_TYPES = {
            {"1", "轿车", "300", "1.2"}, {"2", "SUV", "350", "1.4"}, {"3", "MPV", "380", "1.5"}, {"4", "其他", "400", "1.6"}};
    /** Provinces the large-board service does not reach. */
    static final Set<String> SPECIAL_PROVINCES = Set.of("西藏自治区", "新疆维吾尔自治区");
    /** Share of the quoted sum paid as deposit. */
    static final BigDecimal DEPOSIT_SHARE = new BigDecimal("0.2");
    static final String AGENT_PHONE = "4000000000";

    /** A price the server gave out. */
    static class Price {
        String id;
        BigDecimal amount;
        int km;
    }

    /** One pay step of an order: type 1 deposit, 2 final payment, 3 whole sum; state 1 open, 2 paid. */
    static class Step {
        int type;
        BigDecimal amount;
        /** What a coupon took off this payment. */
        BigDecimal off = BigDecimal.ZERO;
        int payState = 1;
        long payTime;
        int payChannel;
        String payNo = "";
    }

    /** One order. */
    public static class Order {
        public String orderNo;
        public String userid;
        public int state = 1;
        int preState;
        public final Map<String, String> form = new LinkedHashMap<>();
        long ctime;
        long cancelTime;
        long finishTime;
        String cancelReason = "";
        int km;
        /** The quote: total, deposit, pay type (0 before the quote). */
        public BigDecimal total;
        BigDecimal deposit = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        /** The customer's coupon the order used (its first payment took it off). */
        String couponId = "";
        public int payType;
        /** Goes up with each quote; a confirmation names the version it saw. */
        int version;
        final List<Step> steps = new ArrayList<>();
        public boolean deleted;
        final List<String[]> positions = new ArrayList<>();

        String f(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        BigDecimal paid() {
            BigDecimal p = BigDecimal.ZERO;
            for (Step s : steps) {
                if (s.payState == 2) {
                    p = p.add(s.amount.subtract(s.off));
                }
            }
            return p;
        }

        Step open() {
            for (Step s : steps) {
                if (s.payState == 1) {
                    return s;
                }
            }
            return null;
        }
    }

    /** A network outlet's application. */
    public static class Outlet {
        public int id;
        public String userid;
        public final Map<String, String> form = new LinkedHashMap<>();
        /** 1 under review, 2 approved, 3 refused. */
        public int auditStatus = 1;
    }

    /** A published line. */
    public static class Line {
        public int id;
        public int logisticsId;
        public String networkName = "";
        public final Map<String, String> form = new LinkedHashMap<>();
        long utime;
    }

    /** The group's data, one per server. */
    public static class Book {
        final Map<String, Price> prices = new ConcurrentHashMap<>();
        public final Map<String, Order> orders = new ConcurrentHashMap<>();
        public final Map<Integer, Outlet> outlets = new ConcurrentHashMap<>();
        public final Map<Integer, Line> lines = new ConcurrentHashMap<>();
        final Map<String, Set<Integer>> collected = new ConcurrentHashMap<>();
        /** Invite codes and the sum each takes off a quote. */
        public final Map<String, BigDecimal> inviteCodes = new ConcurrentHashMap<>();
        final Map<String, JsonObject> pays = new ConcurrentHashMap<>();

        public Set<Integer> collected(String userid) {
            return collected.computeIfAbsent(userid, k -> ConcurrentHashMap.newKeySet());
        }
    }

    private static final Map<State, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());

    public static Book book(State s) {
        return BOOKS.computeIfAbsent(s, k -> new Book());
    }

    @Override
    public void register(Routes r, State s) {
        Book b = book(s);
        seed(s, b);
        // the transport contract of a paid order (its detail's "contract"), made from the order
        r.get("/daban/{}", c -> {
            Order o = b.orders.get(c.var(0).replace(".pdf", ""));
            if (o == null || o.state < 5) {
                throw new Failure("1", "合同不存在");
            }
            return Document.pdf(List.of("货物运输合同", "订单号：" + o.orderNo, "下单时间：" + Dates.format(o.ctime),
                    "起运地：" + o.f("originCity"), "目的地：" + o.f("destCity"), "车型：" + o.f("carTypeCode"),
                    "运费：" + o.total + " 元", "已付：" + o.paid() + " 元", "托运人（甲方）与承运人（乙方）按平台运输规则履行本合同。"));
        });

        // home
        r.get("/api/welcomePageItemConfig/largeHandcart", c -> {
            JsonObject o = new JsonObject();
            o.add("moduleConfig", s.content("daban:modules"));
            return o;
        });
        r.get("/order/vehicleCombine/listRecommend/vehicle", c -> {
            JsonArray a = new JsonArray();
            for (String[] t : CAR_TYPES) {
                JsonObject o = new JsonObject();
                o.addProperty("carModel", t[1]);
                o.addProperty("carModelCode", t[0]);
                o.addProperty("cartype", t[1]);
                o.addProperty("vehicleDefault", "1".equals(t[0]) ? 1 : 0);
                a.add(o);
            }
            return a;
        });
        r.get("/order/vehicleOrder/customers", c -> {
            Set<String> customers = new java.util.HashSet<>();
            for (Order o : b.orders.values()) {
                customers.add(o.userid);
            }
            return String.valueOf(customers.size());
        });
        r.get("/api/coupon/largeHandcart/getCanCouponNum", c -> {
            // the customer's valid large-board coupons and what they take off together
            JsonObject choice = WalletApi.chooseCoupon(s, c.requireUser(), BigDecimal.ZERO, null, COUPON_BUSINESS);
            BigDecimal sum = BigDecimal.ZERO;
            for (String list : new String[]{"usable", "unUsable"}) {
                for (com.google.gson.JsonElement e : choice.getAsJsonArray(list)) {
                    sum = sum.add(new BigDecimal(e.getAsJsonObject().get("money").getAsString()));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(choice.getAsJsonArray("usable").size() + choice.getAsJsonArray("unUsable").size()));
            o.addProperty("deductibleMoneySum", sum.stripTrailingZeros().toPlainString());
            return o;
        });
        r.post("/businessRecommendation/recommend", c -> recommend(b, c));
        r.get("/order/vehicleOrder/verifyInviteCode", c -> b.inviteCodes.containsKey(c.param("tempCode")));
        r.post("/order/vehicleOrder/largeHandcartCalculatePrice", c -> price(b, c));
        r.get("/api/largeHandcart/specialLine/rankListV2", c -> {
            JsonArray a = new JsonArray();
            for (Line l : ranked(b)) {
                JsonObject o = new JsonObject();
                o.addProperty("lineId", String.valueOf(l.id));
                o.addProperty("originCity", l.form.get("originCity"));
                o.addProperty("destCity", l.form.get("destinationCity"));
                o.addProperty("distance", l.form.get("mileage"));
                o.addProperty("transportFee", l.form.get("transportFee"));
                o.addProperty("lineLabelCode", 1);
                o.addProperty("lineLabelName", "特惠专线");
                JsonArray labels = new JsonArray();
                labels.add(l.networkName);
                o.add("labelList", labels);
                a.add(o);
            }
            return a;
        });
        r.get("/api/largeHandcart/specialLine/rankList", c -> {
            List<Line> lines = ranked(b);
            JsonObject o = new JsonObject();
            o.add("fineLineRankList", rank(lines.subList(0, Math.min(5, lines.size()))));
            List<Line> cheap = new ArrayList<>(lines);
            cheap.sort((x, y) -> perKm(x).compareTo(perKm(y)));
            o.add("discountLineRankList", rank(cheap.subList(0, Math.min(5, cheap.size()))));
            return o;
        });

        // orders
        r.post("/order/vehicleOrder/add", c -> add(s, b, c.requireUser(), c.body.entrySet()));
        r.get("/order/vehicleOrder/fastAdd", c -> {
            State.User u = c.requireUser();
            Order old = order(b, u, c.param("orderNo"));
            JsonObject form = new JsonObject();
            old.form.forEach(form::addProperty);
            form.remove("priceDetailId");
            return add(s, b, u, form.entrySet());
        });
        r.get("/order/vehicleOrder/detail", c -> detail(order(b, c.requireUser(), c.param("orderNo"))));
        r.get("/order/vehicleOrder/orderList", c -> list(b, c));
        r.get("/order/vehicleOrder/order/delete", c -> {
            Order o = order(b, c.requireUser(), c.param("orderNo"));
            if (o.state != 6 && o.state != 7) {
                throw new Failure("1", "进行中的订单不能删除");
            }
            o.deleted = true;
            return "删除成功";
        });
        r.get("/order/vehicleOrder/distributor/contact", c -> {
            Order o = order(b, c.requireUser(), c.param("orderNo"));
            return o.state >= 2 ? AGENT_PHONE : "";
        });
        r.get("/order/cancelReason/config/list", c -> {
            JsonArray a = new JsonArray();
            a.add(reasons("行程有变", "不需要托运了", "时间改变了"));
            a.add(reasons("价格原因", "报价太高", "找到了更便宜的"));
            a.add(reasons("其他原因", "其他"));
            return a;
        });
        r.post("/order/vehicleOrder/cancel", c -> {
            Order o = order(b, c.requireUser(), c.param("orderNo"));
            if (o.state >= 5) {
                throw new Failure("1", "运输中的订单不能取消，请联系客服");
            }
            String reason = c.param("reason");
            if (reason.isEmpty()) {
                throw new Failure("1", "请选择取消原因");
            }
            o.preState = o.state;
            o.cancelReason = reason;
            o.cancelTime = System.currentTimeMillis();
            o.state = o.paid().signum() > 0 ? 9 : 7;
            return "取消成功";
        });
        r.get("/order/vehicleOrder/confirmValuation", c -> {
            Order o = order(b, c.requireUser(), c.param("orderNo"));
            if (o.state == 7 || o.state == 9) {
                throw new Failure("1112", "订单已取消");
            }
            if (o.state != 3 || !String.valueOf(o.version).equals(c.param("version"))) {
                throw new Failure("1111", "报价信息有更新");
            }
            o.state = 4;
            return o.orderNo;
        });
        r.get("/order/vehicleOrder/getCouponAfterAmount", c -> {
            State.User u = c.requireUser();
            Order o = order(b, u, c.param("orderNo"));
            return couponAfter(o, "0".equals(c.param("isAutoMatch")) ? null : coupon(s, u, o, c.param("couponId")),
                    WalletApi.chooseCoupon(s, u, due(o.open()), null, COUPON_BUSINESS).getAsJsonArray("usable").size());
        });
        r.get("/order/vehicleOrder/getLocation", c -> {
            Order o = order(b, c.requireUser(), c.param("orderNo"));
            JsonArray a = new JsonArray();
            for (String[] p : o.positions) {
                JsonObject j = new JsonObject();
                j.addProperty("orderNo", o.orderNo);
                j.addProperty("locationName", p[0]);
                j.addProperty("locationAddress", p[0]);
                j.addProperty("lola", p[1]);
                j.addProperty("locationUpdateTime", p[2]);
                j.addProperty("operatorTime", p[2]);
                j.addProperty("operatorDesc", "车辆到达" + p[0]);
                j.addProperty("transportName", "大板物流车队");
                a.add(j);
            }
            return a;
        });

        // payment
        Routes.Handler payInfo = c -> {
            State.User u = c.requireUser();
            Order o = order(b, u, c.param("orderNo"));
            Step step = o.open();
            if (step == null || (o.state != 4 && o.state != 5)) {
                throw new Failure("1114", "当前运费已支付，请勿重复支付");
            }
            String payNo = "DP" + s.nextId() + System.currentTimeMillis() % 100000;
            // the coupon chosen is taken off this payment; it is used once the payment is made
            JsonObject cp = c.param("couponId").isEmpty() ? null : coupon(s, u, o, c.param("couponId"));
            BigDecimal price = due(step).subtract(cp == null ? BigDecimal.ZERO : off(cp, step));
            JsonObject pay = new JsonObject();
            pay.addProperty("orderNo", o.orderNo);
            pay.addProperty("userid", u.userid);
            pay.addProperty("couponId", cp == null ? "" : cp.get("id").getAsString());
            pay.addProperty("off", money(cp == null ? BigDecimal.ZERO : off(cp, step)));
            b.pays.put(payNo, pay);
            step.payNo = payNo;
            JsonObject out = new JsonObject();
            out.addProperty("price", money(price));
            out.addProperty("payNo", payNo);
            JsonArray channels = new JsonArray();
            channels.add(channel("余额", "1", money(u.balance), u.balance.compareTo(price) >= 0));
            channels.add(channel("微信", "2", "", u.balance.compareTo(price) < 0));
            channels.add(channel("支付宝", "3", "", false));
            out.add("payChannelList", channels);
            return out;
        };
        r.post("/order/vehicleOrder/payCheck", payInfo);
        r.post("/order/vehicleOrder/pay", payInfo);
        r.post("/order/vehicleOrder/pay/commit", c -> {
            State.User u = c.requireUser();
            JsonObject pay = b.pays.get(c.param("payNo"));
            if (pay == null || !u.userid.equals(pay.get("userid").getAsString())) {
                throw new Failure("1", "支付单不存在");
            }
            Order o = order(b, u, pay.get("orderNo").getAsString());
            Step step = o.open();
            if (step == null || !c.param("payNo").equals(step.payNo)) {
                throw new Failure("1114", "当前运费已支付，请勿重复支付");
            }
            String channel = c.param("payChannel");
            BigDecimal price = due(step).subtract(new BigDecimal(pay.get("off").getAsString()));
            JsonObject out = new JsonObject();
            out.addProperty("money", price.doubleValue());
            out.addProperty("payChannel", channel.isEmpty() ? 0 : Integer.parseInt(channel));
            if ("1".equals(channel)) {
                if (u.balance.compareTo(price) < 0) {
                    throw new Failure("1", "余额不足");
                }
                if (price.signum() > 0) {
                    WalletApi.record(s, u, "大板物流运费", price.negate(), "2", o.orderNo);
                }
                if (!pay.get("couponId").getAsString().isEmpty()) {
                    DaiJiaApi.useCoupon(s, u, pay.get("couponId").getAsString(), true);
                    o.couponId = pay.get("couponId").getAsString();
                    step.off = step.off.add(new BigDecimal(pay.get("off").getAsString()));
                }
                paid(o, step, 1);
                out.addProperty("payResult", 1);
            } else if ("2".equals(channel)) {
                out.addProperty("wxpayOrderString", "{\"appid\":\"\",\"prepayid\":\"" + c.param("payNo") + "\"}");
                out.addProperty("payResult", 0);
            } else if ("3".equals(channel)) {
                out.addProperty("alipayOrderString", "out_trade_no=" + c.param("payNo") + "&total_amount=" + money(price));
                out.addProperty("alipayChannel", c.param("alipayChannel"));
                out.addProperty("payResult", 0);
            } else {
                throw new Failure("1", "请选择支付方式");
            }
            return out;
        });

        // lines of network outlets
        r.post("/api/largeBoardLogisticsLine/staffList/{}/{}", c -> {
            State.User u = c.requireUser();
            String from = c.param("originCity");
            String to = c.param("destinationCity");
            boolean onlyCollected = "1".equals(c.param("isCollected"));
            List<Line> hits = new ArrayList<>();
            for (Line l : ranked(b)) {
                boolean coll = b.collected(u.userid).contains(l.id);
                if ((from.isEmpty() || from.equals(l.form.get("originCity")))
                        && (to.isEmpty() || to.equals(l.form.get("destinationCity"))) && (!onlyCollected || coll)) {
                    hits.add(l);
                }
            }
            JsonArray a = new JsonArray();
            for (Line l : page(hits, c.var(0), c.var(1))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l.id);
                o.addProperty("originCity", l.form.get("originCity"));
                o.addProperty("destinationCity", l.form.get("destinationCity"));
                o.addProperty("transportFee", l.form.get("transportFee"));
                o.addProperty("networkName", l.networkName);
                o.addProperty("lineType", 1);
                o.addProperty("isCollected", b.collected(u.userid).contains(l.id) ? 1 : 0);
                o.addProperty("updateTime", Dates.format(l.utime));
                a.add(o);
            }
            return new Paged(a, hits.size());
        });
        r.get("/api/largeBoardLogisticsLine/collected/{}", c -> {
            Set<Integer> mine = b.collected(c.requireUser().userid);
            int id = Integer.parseInt(c.var(0));
            if (!b.lines.containsKey(id)) {
                throw new Failure("1", "线路不存在");
            }
            if (!mine.remove(id)) {
                mine.add(id);
            }
            return null;
        });
        r.get("/api/largeBoardLogisticsLine/staffLineTips", c ->
                "共" + b.lines.size() + "条专线，" + b.outlets.values().stream().filter(o -> o.auditStatus == 2).count() + "家网点为您服务");

        // network outlets
        r.get("/api/largeBoardLogisticsLine/joinStatus", c -> {
            State.User u = c.requireUser();
            Outlet mine = outletOf(b, u);
            JsonObject o = new JsonObject();
            o.addProperty("hasJoinRecord", mine != null);
            o.addProperty("alreadyJoinSuccess", mine != null && mine.auditStatus == 2);
            o.addProperty("myLineCount", mine == null ? 0 : linesOf(b, mine.id).size());
            return o;
        });
        r.get("/api/largeBoardLogisticsInfo/getInfo", c -> {
            Outlet mine = outletOf(b, c.requireUser());
            if (mine == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            mine.form.forEach(o::addProperty);
            o.addProperty("id", mine.id);
            o.addProperty("networkType", parseInt(mine.form.get("networkType")));
            o.addProperty("auditStatus", mine.auditStatus);
            o.addProperty("lineNum", linesOf(b, mine.id).size());
            return o;
        });
        r.post("/api/largeBoardLogisticsInfo/add", c -> {
            State.User u = c.requireUser();
            if (outletOf(b, u) != null) {
                throw new Failure("1", "您已提交过入驻申请");
            }
            Outlet o = new Outlet();
            o.id = s.nextId();
            o.userid = u.userid;
            outletForm(o, c);
            b.outlets.put(o.id, o);
            return null;
        });
        r.post("/api/largeBoardLogisticsInfo/edit", c -> {
            Outlet o = outletOf(b, c.requireUser());
            if (o == null || !String.valueOf(o.id).equals(c.param("id"))) {
                throw new Failure("1", "入驻信息不存在");
            }
            outletForm(o, c);
            o.auditStatus = 1;
            return null;
        });
        r.post("/api/largeBoardLogisticsLine/list/{}/{}", c -> {
            Outlet mine = outletOf(b, c.requireUser());
            String key = c.param("keyword");
            List<Line> hits = new ArrayList<>();
            for (Line l : mine == null ? new ArrayList<Line>() : linesOf(b, mine.id)) {
                if (key.isEmpty() || l.form.get("originCity").contains(key) || l.form.get("destinationCity").contains(key)) {
                    hits.add(l);
                }
            }
            JsonArray a = new JsonArray();
            for (Line l : page(hits, c.var(0), c.var(1))) {
                a.add(lineJson(l));
            }
            return new Paged(a, hits.size());
        });
        r.get("/api/largeBoardLogisticsLine/get/{}", c -> lineJson(lineOf(b, c.requireUser(), c.var(0))));
        r.get("/api/largeBoardLogisticsLine/delete/{}", c -> {
            Line l = lineOf(b, c.requireUser(), c.var(0));
            b.lines.remove(l.id);
            return null;
        });
        r.post("/api/largeBoardLogisticsLine/add", c -> {
            Outlet mine = outletOf(b, c.requireUser());
            if (mine == null || mine.auditStatus != 2) {
                throw new Failure("1", "网点审核通过后才能添加线路");
            }
            Line l = new Line();
            l.id = s.nextId();
            l.logisticsId = mine.id;
            l.networkName = mine.form.getOrDefault("networkName", "");
            lineForm(l, c);
            b.lines.put(l.id, l);
            return null;
        });
        r.post("/api/largeBoardLogisticsLine/edit", c -> {
            Line l = lineOf(b, c.requireUser(), c.param("id"));
            lineForm(l, c);
            return null;
        });

        // what the service agent, the fleet and the operator do, as start command steps (server:NAME=ARGS)
        r.action("daban.quote", args -> {
            String[] a = args.split(",");
            Order o = newest(s, b, a[0]);
            quote(s, o.orderNo, new BigDecimal(a[1].trim()), a.length > 2 ? parseInt(a[2]) : 1);
            return "order " + o.orderNo + " quoted at " + money(o.total) + ", pay type " + o.payType;
        });
        r.action("daban.position", args -> {
            String[] a = args.split(",");
            Order o = newest(s, b, a[0]);
            for (MapSearchApi.Place p : new MapSearchApi().places) {
                if (p.title.equals(a[1].trim())) {
                    position(s, o.orderNo, p.title, p.lng + "," + p.lat);
                    return "order " + o.orderNo + ": car at " + p.title;
                }
            }
            throw new IllegalArgumentException("no place " + a[1]);
        });
        r.action("daban.deliver", args -> {
            Order o = newest(s, b, args.trim());
            deliver(s, o.orderNo);
            return "order " + o.orderNo + " delivered and finished";
        });
        r.action("daban.placed", args -> {
            String[] a = args.split(",");
            Order o = newest(s, b, a[0]);
            o.ctime -= Long.parseLong(a[1].trim()) * 86_400_000L;
            return "order " + o.orderNo + " placed " + Dates.format(o.ctime);
        });
        r.action("daban.review", args -> {
            String[] a = args.split(",");
            State.User u = s.usersByPhone.get(a[0].trim());
            Outlet o = u == null ? null : outletOf(b, u);
            if (o == null) {
                throw new IllegalArgumentException("no outlet application of " + a[0]);
            }
            boolean ok = a.length < 2 || !"no".equals(a[1].trim());
            review(s, o.id, ok);
            return "outlet " + o.form.get("networkName") + (ok ? " approved" : " refused");
        });
    }

    /** The phone's newest order that is not deleted. */
    static Order newest(State s, Book b, String phone) {
        State.User u = s.usersByPhone.get(phone.trim());
        Order last = null;
        for (Order o : b.orders.values()) {
            if (u != null && o.userid.equals(u.userid) && !o.deleted && (last == null || o.ctime >= last.ctime)) {
                last = o;
            }
        }
        if (last == null) {
            throw new IllegalArgumentException("no large-board order of " + phone);
        }
        return last;
    }

    // ---- operator actions (the service agent and the fleet), used where no app screen does them ----

    /** The agent quotes the order: total, pay type; the order then waits for the customer's confirmation. */
    public static void quote(State s, String orderNo, BigDecimal total, int payType) {
        Order o = book(s).orders.get(orderNo);
        if (o.state > 3) {
            throw new IllegalStateException("order " + orderNo + " is past its quote");
        }
        setQuote(o, total, payType);
    }

    /** The fleet reports the car at a place: name, "lng,lat". */
    public static void position(State s, String orderNo, String place, String lola) {
        book(s).orders.get(orderNo).positions.add(0, new String[]{place, lola, Dates.format(System.currentTimeMillis())});
    }

    /** The car is delivered: an order paid in full is finished. */
    public static void deliver(State s, String orderNo) {
        Order o = book(s).orders.get(orderNo);
        if (o.state != 5 || o.open() != null) {
            throw new IllegalStateException("order " + orderNo + " is not paid in full in transport");
        }
        o.state = 6;
        o.finishTime = System.currentTimeMillis();
    }

    /** The outlet's application is approved or refused. */
    public static void review(State s, int outletId, boolean ok) {
        book(s).outlets.get(outletId).auditStatus = ok ? 2 : 3;
    }

    // ---- rules ----

    static void seed(State s, Book b) {
        JsonArray modules = new JsonArray();
        modules.add(module("物流托运", 1, "极速报价"));
        modules.add(module("特惠专线", 2, "低至8折"));
        s.content.put("daban:modules", modules);
        b.inviteCodes.put("DB2024", new BigDecimal("50"));
        // one approved outlet with its lines, as an operator set it up
        Outlet o = new Outlet();
        o.id = s.nextId();
        o.userid = "";
        o.auditStatus = 2;
        o.form.put("networkName", "临沂大板物流网点");
        o.form.put("networkType", "1");
        b.outlets.put(o.id, o);
        String[][] lines = {{"临沂市", "北京市", "620", "1500"}, {"临沂市", "上海市", "700", "1600"}, {"北京市", "上海市", "1210", "2600"}};
        for (String[] x : lines) {
            Line l = new Line();
            l.id = s.nextId();
            l.logisticsId = o.id;
            l.networkName = o.form.get("networkName");
            l.form.put("originCity", x[0]);
            l.form.put("destinationCity", x[1]);
            l.form.put("mileage", x[2]);
            l.form.put("transportFee", x[3]);
            l.form.put("remark", "");
            l.utime = System.currentTimeMillis();
            b.lines.put(l.id, l);
        }
    }

    static JsonObject module(String name, int order, String bubble) {
        JsonObject o = new JsonObject();
        o.addProperty("moduleName", name);
        o.addProperty("order", order);
        JsonArray bubbles = new JsonArray();
        bubbles.add(bubble);
        o.add("bubbleList", bubbles);
        return o;
    }

    static String[] carType(String code) {
        for (String[] t : CAR_TYPES) {
            if (t[0].equals(code)) {
                return t;
            }
        }
        return null;
    }

    /** Straight distance between two "lng,lat" points in whole km; -1 when either is unknown. */
    static int km(String from, String to) {
        try {
            String[] a = from.split(",");
            String[] z = to.split(",");
            double m = MapSearchApi.distance(Double.parseDouble(a[1]), Double.parseDouble(a[0]),
                    Double.parseDouble(z[1]), Double.parseDouble(z[0]));
            return (int) Math.round(m / 1000);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static JsonObject price(Book b, Call c) {
        JsonObject o = new JsonObject();
        String from = c.param("originCity");
        String to = c.param("destCity");
        String[] type = carType(c.param("carTypeCode"));
        o.addProperty("isSpecialProvince", "0");
        o.addProperty("warningDialogShow", "0");
        if (type == null) {
            throw new Failure("1", "请选择被托运车型");
        }
        String provinces = c.param("originAddress") + c.param("destinationAddress");
        for (String p : SPECIAL_PROVINCES) {
            if (provinces.contains(p)) {
                o.addProperty("noPriceReason", "0");
                o.addProperty("isSpecialProvince", "1");
                return o;
            }
        }
        int km = km(c.param("originLola"), c.param("destinationLola"));
        if (from.equals(to) || km < 0) {
            o.addProperty("noPriceReason", from.equals(to) ? "2" : "1");
            return o;
        }
        Price p = new Price();
        p.id = "PD" + Long.toHexString(System.nanoTime());
        p.km = km;
        p.amount = fee(type, km);
        b.prices.put(p.id, p);
        o.addProperty("noPriceReason", "");
        o.addProperty("referencePrice", money(p.amount));
        JsonObject detail = new JsonObject();
        detail.addProperty("priceDetailId", p.id);
        o.add("priceDetail", detail);
        String addresses = c.param("originAddress") + c.param("destinationAddress");
        if (addresses.matches(".*[乡镇村].*")) {
            String text = "发货/收货地址中包含需要额外消耗运输成本的乡镇、村名，请联系客服报价，是否继续下单";
            o.addProperty("warningDialogShow", "1");
            o.addProperty("warningDialogText", text);
            o.addProperty("warningDialogTextForApp", text);
            o.addProperty("kindReminderText", text);
        }
        return o;
    }

    static BigDecimal fee(String[] type, int km) {
        return new BigDecimal(type[2]).add(new BigDecimal(type[3]).multiply(BigDecimal.valueOf(km))).setScale(0, RoundingMode.HALF_UP);
    }

    static String add(State s, Book b, State.User u, Set<Map.Entry<String, com.google.gson.JsonElement>> form) {
        Order o = new Order();
        for (Map.Entry<String, com.google.gson.JsonElement> e : form) {
            if (!e.getValue().isJsonNull()) {
                o.form.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        if (o.f("originCity").isEmpty() || "null".equals(o.f("originCity"))) {
            throw new Failure("1", "请选择出发地");
        }
        if (o.f("destCity").isEmpty() || "null".equals(o.f("destCity"))) {
            throw new Failure("1", "请选择目的地");
        }
        if (carType(o.f("carTypeCode")) == null) {
            throw new Failure("1", "请选择被托运车型");
        }
        for (Order old : b.orders.values()) {
            if (old.userid.equals(u.userid) && old.state == 4) {
                throw new Failure("13003", "您有一笔大板订单尚未支付，请先完成支付");
            }
        }
        String code = o.f("tempCode");
        if (!code.isEmpty() && !"null".equals(code) && !b.inviteCodes.containsKey(code)) {
            throw new Failure("1", "邀请码不存在");
        }
        o.discount = b.inviteCodes.getOrDefault(code, BigDecimal.ZERO);
        o.orderNo = "DB" + System.currentTimeMillis() + s.nextId();
        o.userid = u.userid;
        o.ctime = System.currentTimeMillis();
        o.km = km(o.f("originLola"), o.f("destinationLola"));
        Price p = b.prices.remove(o.f("priceDetailId"));
        if (p != null) {
            setQuote(o, p.amount, 1);
        }
        b.orders.put(o.orderNo, o);
        u.newCustomer = false;
        return o.orderNo;
    }

    static void setQuote(Order o, BigDecimal total, int payType) {
        o.total = total.subtract(o.discount).max(BigDecimal.ZERO);
        o.payType = payType;
        o.steps.clear();
        if (payType == 2) {
            o.deposit = BigDecimal.ZERO;
            o.steps.add(step(3, o.total));
        } else {
            o.deposit = o.total.multiply(DEPOSIT_SHARE).setScale(0, RoundingMode.HALF_UP);
            o.steps.add(step(1, o.deposit));
            o.steps.add(step(2, o.total.subtract(o.deposit)));
        }
        o.version++;
        o.state = 3;
    }

    static Step step(int type, BigDecimal amount) {
        Step s = new Step();
        s.type = type;
        s.amount = amount;
        return s;
    }

    /** A step is paid: the first payment starts the transport; the order is then waiting for the rest. */
    static void paid(Order o, Step step, int channel) {
        step.payState = 2;
        step.payTime = System.currentTimeMillis();
        step.payChannel = channel;
        if (o.state == 4) {
            o.state = 5;
        }
    }

    /** What the list and the detail show of the order's payment: nothing before the quote, a cancelled order as cancelled. */
    static String payStateShow(Order o) {
        if (o.state == 7 || o.state == 9) {
            return STATE_DESC[o.state];
        }
        return o.total == null ? "" : payState(o) == 3 ? "已付清" : "待支付";
    }

    /** A recommendation of a large-board transport for a tow or designated-driver trip: the published lines
     *  between the trip's two cities (named, or found from the points), at the line's fee. */
    static JsonArray recommend(Book b, Call c) {
        JsonArray out = new JsonArray();
        if ("3".equals(c.param("businessTypeEnum"))) {
            return out;
        }
        String from = city(c.param("originCity"), c.param("originLola"));
        String to = city(c.param("destinationCity"), c.param("destinationLola"));
        String[] type = carType(c.param("cartypeCode"));
        if (type == null) {
            type = CAR_TYPES[0];
        }
        for (Line l : ranked(b)) {
            if (!from.isEmpty() && from.equals(l.form.get("originCity")) && to.equals(l.form.get("destinationCity"))) {
                JsonObject rec = new JsonObject();
                rec.addProperty("orderBusinessType", "3");
                rec.addProperty("copywriting", from + "→" + to + "有大板专线（" + l.networkName + "），整车托运更划算");
                JsonArray prices = new JsonArray();
                JsonObject p = new JsonObject();
                p.addProperty("cartype", type[1]);
                p.addProperty("cartypeCode", type[0]);
                p.addProperty("orderFee", l.form.get("transportFee"));
                prices.add(p);
                rec.add("priceInfoList", prices);
                out.add(rec);
                break;
            }
        }
        return out;
    }

    /** The city named, else the city of the known place nearest the "lng,lat" point (none beyond the city radius). */
    static String city(String named, String lola) {
        if (!named.isEmpty() && !"null".equals(named)) {
            return named;
        }
        try {
            String[] a = lola.split(",");
            double lng = Double.parseDouble(a[0]);
            double lat = Double.parseDouble(a[1]);
            MapSearchApi.Place best = null;
            double bestM = MapSearchApi.CITY_RADIUS_M;
            for (MapSearchApi.Place p : new MapSearchApi().places) {
                double m = MapSearchApi.distance(lat, lng, p.lat, p.lng);
                if (m <= bestM) {
                    best = p;
                    bestM = m;
                }
            }
            return best == null ? "" : best.city;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The order's overall pay state as the detail shows it: 1 nothing paid, 2 partly paid, 3 paid in full. */
    static int payState(Order o) {
        if (o.open() == null) {
            return 3;
        }
        if (o.payType == 3 && o.state == 5) {
            return 1;
        }
        return o.paid().signum() > 0 ? 2 : 1;
    }

    static Order order(Book b, State.User u, String orderNo) {
        Order o = b.orders.get(orderNo);
        if (o == null || !o.userid.equals(u.userid) || o.deleted) {
            throw new Failure("1", "订单不存在");
        }
        return o;
    }

    static final String[] STATE_DESC = {"", "咨询中", "待报价", "待确认", "待支付", "运输中", "已完成", "已取消", "", "取消中"};

    static JsonObject detail(Order o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", o.orderNo);
        d.addProperty("state", o.state);
        d.addProperty("stateDesc", STATE_DESC[o.state]);
        d.addProperty("preState", o.preState);
        d.addProperty("preStateDesc", STATE_DESC[o.preState]);
        d.addProperty("orderTime", Dates.format(o.ctime));
        d.addProperty("cancelTime", o.cancelTime == 0 ? "" : Dates.format(o.cancelTime));
        d.addProperty("cancelReason", o.cancelReason);
        d.addProperty("finishTime", o.finishTime == 0 ? "" : Dates.format(o.finishTime));
        d.addProperty("contract", o.state >= 5 ? "https://contract.example/daban/" + o.orderNo + ".pdf" : "");
        d.addProperty("version", String.valueOf(o.version));
        d.addProperty("payStateShow", payStateShow(o));
        JsonObject agent = new JsonObject();
        agent.addProperty("phone", o.state >= 2 ? AGENT_PHONE : "");
        d.add("agentInfo", agent);
        JsonObject basic = new JsonObject();
        basic.add("originAddress", address(o.f("originCity"), o.f("originProvince"), o.f("originLola")));
        basic.add("destAddress", address(o.f("destCity"), o.f("destProvince"), o.f("destinationLola")));
        basic.addProperty("carType", parseInt(o.f("carTypeCode")));
        String[] type = carType(o.f("carTypeCode"));
        basic.addProperty("carTypeDesc", type == null ? "" : type[1]);
        basic.addProperty("distance", o.km < 0 ? "" : String.valueOf(o.km));
        basic.addProperty("remark", o.f("remark"));
        basic.addProperty("phone", o.f("phone"));
        basic.addProperty("channel", "app");
        d.add("basicInfo", basic);
        JsonObject transport = new JsonObject();
        transport.add("loadContactInfo", contact(o.f("originShortAddress"), o.f("originAddress"), o.f("startman"), o.f("startphone"), o.f("originLola"), "上门提车"));
        transport.add("unloadContactInfo", contact(o.f("destinationShortAddress"), o.f("destinationAddress"), o.f("pickman"), o.f("pickphone"), o.f("destinationLola"), "送车上门"));
        JsonArray groups = new JsonArray();
        JsonObject g = new JsonObject();
        g.addProperty("groupId", 1);
        g.addProperty("carType", parseInt(o.f("carTypeCode")));
        g.addProperty("carTypeDesc", type == null ? "" : type[1]);
        g.addProperty("carState", 1);
        g.addProperty("carStateDesc", "正常行驶");
        g.addProperty("totalCount", 1);
        g.addProperty("insured", false);
        g.addProperty("carBrand", "");
        g.add("insuranceInfoList", new JsonArray());
        groups.add(g);
        transport.add("carGroupList", groups);
        transport.addProperty("invoiceType", 0);
        transport.addProperty("invoiceTypeDesc", "不开发票");
        d.add("transportInfo", transport);
        d.add("transportLocationList", new JsonArray());
        if (o.total != null) {
            JsonObject v = new JsonObject();
            v.addProperty("orderTotalAmount", o.total.doubleValue());
            v.addProperty("depositAmount", o.deposit.doubleValue());
            v.addProperty("finalPaymentAmount", o.total.subtract(o.deposit).doubleValue());
            v.addProperty("payType", o.payType);
            v.addProperty("payTypeDesc", o.payType == 2 ? "全款支付" : o.payType == 3 ? "放货付尾款" : "定金+尾款");
            v.addProperty("refundAmount", o.state == 9 || o.state == 7 ? o.paid().doubleValue() : 0);
            d.add("valuationInfo", v);
        }
        if (o.state >= 4 && o.total != null) {
            JsonObject p = new JsonObject();
            BigDecimal off = BigDecimal.ZERO;
            for (Step st : o.steps) {
                off = off.add(st.off);
            }
            p.addProperty("amount", o.total.subtract(off).doubleValue());
            p.addProperty("couponBeforeAmount", o.total.doubleValue());
            p.addProperty("isUseCoupon", o.couponId.isEmpty() ? 0 : 1);
            if (!o.couponId.isEmpty()) {
                JsonObject ci = new JsonObject();
                ci.addProperty("couponId", o.couponId);
                ci.addProperty("couponAmount", off.doubleValue());
                d.add("couponInfo", ci);
            }
            p.addProperty("payType", o.payType);
            p.addProperty("payTypeDesc", o.payType == 2 ? "全款支付" : o.payType == 3 ? "放货付尾款" : "定金+尾款");
            int ps = payState(o);
            p.addProperty("payState", ps);
            p.addProperty("payStateDesc", ps == 3 ? "已付清" : ps == 2 ? "部分支付" : "待支付");
            JsonArray list = new JsonArray();
            for (Step st : o.steps) {
                JsonObject j = new JsonObject();
                j.addProperty("type", st.type);
                j.addProperty("typeDesc", st.type == 1 ? "定金" : st.type == 2 ? "尾款" : "全款");
                j.addProperty("amount", due(st).doubleValue());
                j.addProperty("couponBeforeAmount", st.amount.doubleValue());
                j.addProperty("payAmount", st.payState == 2 ? due(st).doubleValue() : 0);
                j.addProperty("payState", st.payState);
                j.addProperty("payStateDesc", st.payState == 2 ? "已支付" : "待支付");
                j.addProperty("payChannel", st.payChannel);
                j.addProperty("payChannelDesc", st.payChannel == 1 ? "余额" : "");
                if (st.payState == 2) {
                    j.addProperty("payTime", Dates.format(st.payTime));
                }
                list.add(j);
            }
            p.add("payDetailList", list);
            d.add("payInfo", p);
        }
        if (o.state == 6) {
            JsonObject inv = new JsonObject();
            inv.addProperty("invoiceAvailable", true);
            inv.addProperty("invoiceState", 0);
            inv.addProperty("invoiceStateDesc", "未开票");
            inv.addProperty("invoiceType", 0);
            inv.addProperty("invoiceTypeDesc", "不开发票");
            d.add("invoiceInfo", inv);
        }
        if (o.state == 7 || o.state == 9) {
            if (o.paid().signum() > 0) {
                JsonObject ref = new JsonObject();
                ref.addProperty("refundState", o.state == 9 ? 1 : 2);
                ref.addProperty("refundStateDesc", o.state == 9 ? "退款中" : "已退款");
                JsonArray list = new JsonArray();
                JsonObject j = new JsonObject();
                j.addProperty("amount", o.paid().doubleValue());
                j.addProperty("refundAmount", o.paid().doubleValue());
                j.addProperty("refundChannel", 1);
                j.addProperty("refundChannelDesc", "余额");
                j.addProperty("refundState", o.state == 9 ? 1 : 2);
                j.addProperty("refundStateDesc", o.state == 9 ? "退款中" : "已退款");
                j.addProperty("refundTime", Dates.format(o.cancelTime));
                list.add(j);
                ref.add("refundDetailList", list);
                d.add("refundInfo", ref);
            }
        }
        return d;
    }

    static JsonObject address(String city, String province, String lola) {
        JsonObject a = new JsonObject();
        a.addProperty("city", city);
        a.addProperty("province", province);
        a.addProperty("lola", lola);
        return a;
    }

    static JsonObject contact(String name, String address, String man, String phone, String lola, String typeDesc) {
        JsonObject c = new JsonObject();
        c.addProperty("locationName", name);
        c.addProperty("locationAddress", address);
        c.addProperty("contactName", "null".equals(man) ? "" : man);
        c.addProperty("contactPhone", phone);
        c.addProperty("lola", lola);
        c.addProperty("type", 1);
        c.addProperty("typeDesc", typeDesc);
        return c;
    }

    /** The business type of large-board coupons (the coupon activity type its home asks for). */
    static final String COUPON_BUSINESS = "3";

    /** What is still to pay of the step (nothing without one), after what a coupon took off. */
    static BigDecimal due(Step step) {
        return step == null ? BigDecimal.ZERO : step.amount.subtract(step.off);
    }

    /** What the coupon takes off the step. */
    static BigDecimal off(JsonObject coupon, Step step) {
        return new BigDecimal(coupon.get("money").getAsString()).min(due(step));
    }

    /** The customer's large-board coupon (by id, "" the best) for the order's open payment; none once the order used one. */
    static JsonObject coupon(State s, State.User u, Order o, String id) {
        Step step = o.open();
        return step == null || !o.couponId.isEmpty() ? null : DaiJiaApi.coupon(s, u, id, due(step), COUPON_BUSINESS);
    }

    /** The order's amounts with the coupon (if any) taken off its open payment, and how many coupons fit it. */
    static JsonObject couponAfter(Order o, JsonObject coupon, int usable) {
        JsonObject j = new JsonObject();
        Step open = o.open();
        BigDecimal off = coupon == null ? BigDecimal.ZERO : off(coupon, open);
        BigDecimal total = o.total == null ? BigDecimal.ZERO : o.total, used = BigDecimal.ZERO;
        for (Step st : o.steps) {
            used = used.add(st.off);
        }
        j.addProperty("amount", due(open).subtract(off).doubleValue());
        j.addProperty("totalAmount", total.doubleValue());
        j.addProperty("couponBeforeAmount", due(open).doubleValue());
        j.addProperty("couponAfterTotalAmount", money(total.subtract(used).subtract(off)));
        j.addProperty("couponAmount", off.add(used).doubleValue());
        j.addProperty("couponId", coupon != null ? coupon.get("id").getAsString() : o.couponId);
        j.addProperty("couponNum", usable);
        j.addProperty("isShowCoupon", usable > 0 || !o.couponId.isEmpty() ? 1 : 0);
        JsonArray list = new JsonArray();
        for (Step st : o.steps) {
            JsonObject f = new JsonObject();
            f.addProperty("type", st.type);
            f.addProperty("amount", due(st).subtract(st == open ? off : BigDecimal.ZERO).doubleValue());
            f.addProperty("couponBeforeAmount", st.amount.doubleValue());
            f.addProperty("payAmount", due(st).doubleValue());
            f.addProperty("payState", st.payState);
            f.addProperty("payTime", st.payState == 2 ? Dates.format(st.payTime) : "");
            list.add(f);
        }
        j.add("feeDetailList", list);
        return j;
    }

    static JsonObject list(Book b, Call c) {
        State.User u = c.requireUser();
        int status = parseInt(c.param("status"));
        // the time filter's days (empty: every day)
        String from = c.param("startYear").isEmpty() ? "" : WalletApi.date(c.param("startYear"), c.param("startMonth"), c.param("startDay")).toString();
        String to = c.param("endYear").isEmpty() ? "9" : WalletApi.date(c.param("endYear"), c.param("endMonth"), c.param("endDay")).toString();
        List<Order> hits = new ArrayList<>();
        for (Order o : b.orders.values()) {
            String day = Dates.format(o.ctime).substring(0, 10);
            if (o.userid.equals(u.userid) && !o.deleted && (status == -1 || status == 0 || o.state == status)
                    && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                hits.add(o);
            }
        }
        hits.sort((x, y) -> Long.compare(y.ctime, x.ctime));
        BigDecimal sum = BigDecimal.ZERO;
        // each month's count and amount (as the total, of every listed order), newest first
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (Order o : hits) {
            sum = sum.add(o.total == null ? BigDecimal.ZERO : o.total);
            JsonObject m = months.computeIfAbsent(month(o.ctime), k -> {
                JsonObject g = new JsonObject();
                g.addProperty("month", k);
                g.addProperty("orderCount", "0");
                g.addProperty("totalAmount", "0.00");
                return g;
            });
            m.addProperty("orderCount", String.valueOf(m.get("orderCount").getAsInt() + 1));
            m.addProperty("totalAmount", money(m.get("totalAmount").getAsBigDecimal().add(o.total == null ? BigDecimal.ZERO : o.total)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalCount", String.valueOf(hits.size()));
        out.addProperty("totalAmount", money(sum));
        JsonArray a = new JsonArray();
        for (Order o : page(hits, c.param("pageNum"), c.param("pageSize"))) {
            JsonObject j = new JsonObject();
            j.addProperty("orderNo", o.orderNo);
            j.addProperty("state", o.state);
            j.addProperty("month", month(o.ctime));
            j.addProperty("orderTime", Dates.format(o.ctime));
            j.addProperty("totalAmount", o.total == null ? "" : money(o.total));
            j.addProperty("payType", o.payType);
            j.addProperty("payStateShow", payStateShow(o));
            j.addProperty("originCity", o.f("originCity"));
            j.addProperty("destCity", o.f("destCity"));
            j.addProperty("loadLocationName", o.f("originShortAddress"));
            j.addProperty("loadLocationAddress", o.f("originAddress"));
            j.addProperty("unloadLocationName", o.f("destinationShortAddress"));
            j.addProperty("unloadLocationAddress", o.f("destinationAddress"));
            j.addProperty("distance", o.km < 0 ? "" : String.valueOf(o.km));
            j.addProperty("detailedDistance", o.km < 0 ? "" : String.valueOf(o.km));
            String[] type = carType(o.f("carTypeCode"));
            j.addProperty("carTypeDesc", type == null ? "" : type[1]);
            JsonObject types = new JsonObject();
            if (type != null) {
                types.addProperty(type[1], "1");
            }
            j.add("carTypeMap", types);
            j.addProperty("needInvoice", 0);
            j.addProperty("orderType", 0);
            j.addProperty("guarantyType", 0);
            a.add(j);
        }
        out.add("orderList", a);
        JsonArray summaries = new JsonArray();
        months.values().forEach(summaries::add);
        out.add("summaryList", summaries);
        return out;
    }

    /** The month as the app labels a chosen one (2026年2月). */
    static String month(long millis) {
        String d = Dates.format(millis);
        return d.substring(0, 4) + "年" + Integer.parseInt(d.substring(5, 7)) + "月";
    }

    static JsonObject reasons(String type, String... list) {
        JsonObject o = new JsonObject();
        o.addProperty("orderCancelTypeValue", type);
        JsonArray a = new JsonArray();
        for (String x : list) {
            a.add(x);
        }
        o.add("orderCancelReasonList", a);
        return o;
    }

    static JsonObject channel(String name, String code, String available, boolean dflt) {
        JsonObject o = new JsonObject();
        o.addProperty("payChannelName", name);
        o.addProperty("payChannel", code);
        o.addProperty("availableAmount", available);
        o.addProperty("defaultChannel", dflt);
        return o;
    }

    static List<Line> ranked(Book b) {
        List<Line> lines = new ArrayList<>();
        for (Line l : b.lines.values()) {
            Outlet o = b.outlets.get(l.logisticsId);
            if (o != null && o.auditStatus == 2) {
                lines.add(l);
            }
        }
        lines.sort((x, y) -> Long.compare(y.utime, x.utime) != 0 ? Long.compare(y.utime, x.utime) : Integer.compare(x.id, y.id));
        return lines;
    }

    static BigDecimal perKm(Line l) {
        String mileage = l.form.getOrDefault("mileage", "");
        BigDecimal km = mileage.isEmpty() ? BigDecimal.ZERO : new BigDecimal(mileage);
        return km.signum() == 0 ? BigDecimal.ZERO : new BigDecimal(l.form.getOrDefault("transportFee", "0")).divide(km, 4, RoundingMode.HALF_UP);
    }

    static JsonObject rank(List<Line> lines) {
        JsonObject o = new JsonObject();
        o.addProperty("lineLabelCode", "1");
        JsonArray a = new JsonArray();
        for (Line l : lines) {
            JsonObject j = new JsonObject();
            j.addProperty("lineId", String.valueOf(l.id));
            j.addProperty("originCity", l.form.get("originCity"));
            j.addProperty("destCity", l.form.get("destinationCity"));
            j.addProperty("distance", l.form.get("mileage"));
            j.addProperty("transportFee", l.form.get("transportFee"));
            a.add(j);
        }
        o.add("dataList", a);
        return o;
    }

    static Outlet outletOf(Book b, State.User u) {
        for (Outlet o : b.outlets.values()) {
            if (u.userid.equals(o.userid)) {
                return o;
            }
        }
        return null;
    }

    static List<Line> linesOf(Book b, int outletId) {
        List<Line> list = new ArrayList<>();
        for (Line l : b.lines.values()) {
            if (l.logisticsId == outletId) {
                list.add(l);
            }
        }
        list.sort((x, y) -> Long.compare(y.utime, x.utime));
        return list;
    }

    static Line lineOf(Book b, State.User u, String id) {
        Outlet mine = outletOf(b, u);
        Line l = b.lines.get(parseInt(id));
        if (l == null || mine == null || l.logisticsId != mine.id) {
            throw new Failure("1", "线路不存在");
        }
        return l;
    }

    static void outletForm(Outlet o, Call c) {
        for (String k : new String[]{"networkName", "networkType", "linkPerson", "networkPhone", "networkAddress", "networkLola",
                "remark", "businessLicenseImg", "roadTransportLicenseImg", "idcardFrontImg", "idcardBackImg", "driverLicenseImg",
                "vehicleLicenseImg", "vehicleFrontImg", "userType"}) {
            o.form.put(k, c.param(k));
        }
        if (o.form.get("linkPerson").isEmpty() || o.form.get("networkPhone").isEmpty() || o.form.get("networkAddress").isEmpty()) {
            throw new Failure("1", "请填写完整的网点信息");
        }
        if (!o.form.get("networkPhone").matches("1\\d{10}")) {
            throw new Failure("1", "手机号格式不正确");
        }
    }

    static void lineForm(Line l, Call c) {
        for (String k : new String[]{"originCity", "destinationCity", "mileage", "transportFee", "remark"}) {
            l.form.put(k, c.param(k));
        }
        if (l.form.get("originCity").isEmpty() || l.form.get("destinationCity").isEmpty()) {
            throw new Failure("1", "请选择线路的起止城市");
        }
        try {
            new BigDecimal(l.form.get("transportFee"));
            if (!l.form.get("mileage").isEmpty()) {
                new BigDecimal(l.form.get("mileage"));
            }
        } catch (NumberFormatException e) {
            throw new Failure("1", "运费和里程须为数字");
        }
        l.utime = System.currentTimeMillis();
    }

    static JsonObject lineJson(Line l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        l.form.forEach(o::addProperty);
        return o;
    }

    static <T> List<T> page(List<T> all, String page, String size) {
        int p = Math.max(1, parseInt(page));
        int n = Math.max(1, parseInt(size) == 0 ? 10 : parseInt(size));
        int from = Math.min(all.size(), (p - 1) * n);
        return all.subList(from, Math.min(all.size(), from + n));
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
