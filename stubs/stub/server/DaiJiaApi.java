// Stand-in for the app's backend: the designated-driver (valet-api) endpoints.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Designated driver: price estimates computed from the route and the pick-up time by the billing
 * rules below, orders that are placed, stored, listed, read back and cancelled (with the cancel
 * check), the assigned driver's last location, fee confirmation, the customer's saved addresses,
 * and payments from the wallet balance (WeChat pay and Alipay are billing stand-ins: their orders
 * stay unpaid).
 */
public class DaiJiaApi implements Api {
    private static final String P = "/valet-api";
    /** Order statuses: 5 to pay, 10 waiting for a driver, 20 under way, 30 fee to pay, 35 fee to confirm, 40 done, 50 cancelled. */
    static final String TO_PAY = "5", WAITING = "10", UNDER_WAY = "20", FEE_TO_PAY = "30", FEE_TO_CONFIRM = "35", DONE = "40", CANCELLED = "50";

    /** The billing rules an operator set up, and what customers created. */
    public static class Data {
        /** Day (06:00-22:00) and night starting fees, covering the first startingKm km. */
        public BigDecimal dayStartingFee = new BigDecimal("39"), nightStartingFee = new BigDecimal("59");
        public int startingKm = 10;
        /** Per started km beyond the starting distance. */
        public BigDecimal perKm = new BigDecimal("3");
        /** Extra per km on the highway. */
        public BigDecimal highwayPerKm = new BigDecimal("1");
        /** Pure driving (bizType 4) costs this share of the pick-up price. */
        public BigDecimal pureShare = new BigDecimal("0.8");
        /** Free cancels a day, minutes after acceptance a cancel stays free, and the fine after that. */
        public int freeCancelsPerDay = 3, freeCancelMinutes = 5;
        public BigDecimal cancelFine = new BigDecimal("10");
        public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
        /** Destination changes checked and quoted, by the key the check hands out. */
        public final Map<String, JsonObject> destinationChanges = new ConcurrentHashMap<>();
        public final List<String> remarkTags = new ArrayList<>(List.of("车上有儿童", "请准时到达", "车辆较新请小心驾驶", "到达前电话联系"));
        public final List<String> cancelReasons = new ArrayList<>(List.of("行程有变，不需要了", "司机迟迟未接单", "信息填写错误", "其他原因"));
        public final List<String[]> carTypes = new ArrayList<>();
        public final List<JsonObject> drivers = new ArrayList<>();
        /** Order number to the assigned driver's last reported "lng,lat". */
        public final Map<String, String> driverLola = new ConcurrentHashMap<>();
        /** Order number to the driver's reported track, "lng,lat" points in order. */
        public final Map<String, List<String>> track = new ConcurrentHashMap<>();
        /** Waybill number to the driver's abnormal reports (description, time). */
        public final Map<String, List<JsonObject>> abnormalReports = new ConcurrentHashMap<>();
        /** Order number to the customer's appraisal of the driver. */
        public final Map<String, JsonObject> appraisals = new ConcurrentHashMap<>();
        /** Appraisal labels by satisfaction level (1 unhappy ... 3 happy). */
        public final Map<Integer, List<String>> appraisalLabels = new ConcurrentHashMap<>(Map.of(
                1, List.of("迟到", "态度差", "驾驶不平稳"), 2, List.of("准时", "驾驶平稳"), 3, List.of("准时", "驾驶平稳", "服务热情", "车辆整洁")));
        /** A customer may add at most this multiple of the order amount as thank fees. */
        public BigDecimal addFeeMultiple = new BigDecimal("2");
        /** Licence classes a customer can ask the driver to hold. */
        public final List<String> licenses = new ArrayList<>(List.of("C1", "C2", "B2", "A2"));
        public String staffPhone = "4000000000";
        /** Days after an order is done that the customer may still rate the driver, and complain. */
        public int appraiseDays = 7, complaintDays = 30;
        int seq;
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    /** The designated-driver data of a server's state (for tests and operators). */
    public static Data data(State s) {
        return DATA.get(s);
    }

    @Override
    public void register(Routes r, State s) {
        Data d = new Data();
        DATA.put(s, d);
        d.carTypes.add(new String[]{"1", "轿车"});
        d.carTypes.add(new String[]{"2", "SUV"});
        d.carTypes.add(new String[]{"3", "新能源车"});
        for (int i = 1; i <= 3; i++) {
            JsonObject dr = new JsonObject();
            dr.addProperty("driverId", String.valueOf(9000 + i));
            dr.addProperty("driver", 9000 + i);
            dr.addProperty("name", new String[]{"张师傅", "李师傅", "王师傅"}[i - 1]);
            dr.addProperty("phone", "1380000900" + i);
            dr.addProperty("driverLicense", i == 3 ? "B2" : "C1");
            dr.addProperty("drivingYear", String.valueOf(3 + i * 2));
            dr.addProperty("serviceScore", "4.9");
            dr.addProperty("plateNumber", "");
            dr.addProperty("pic", "");
            dr.addProperty("orderStatus", 0);
            d.drivers.add(dr);
        }

        // ---- configuration
        r.get(P + "/vehicleModelPriceAdjustmentConfig/getDefaultConfig", c -> {
            JsonObject o = new JsonObject();
            o.add("pickupDefault", carTypeDefault(d));
            o.add("pureValetDefault", carTypeDefault(d));
            return o;
        });
        r.get(P + "/vehicleModelPriceAdjustmentConfig/getConfigModelList/{}", c -> {
            JsonArray a = new JsonArray();
            for (String[] t : d.carTypes) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t[0]);
                o.addProperty("name", t[1]);
                a.add(o);
            }
            return a;
        });
        r.get(P + "/valet/customerOrder/remarkTag", c -> d.remarkTags);
        r.get(P + "/valet/orderCancelReason/listReason", c -> d.cancelReasons);
        r.get(P + "/valet/orderCancelReason/listTree", c -> {
            // the reasons grouped by whose they are: the customer's own first, then the driver's
            JsonArray a = new JsonArray();
            for (String group : new String[]{"我的原因", "司机原因"}) {
                JsonObject o = new JsonObject();
                o.addProperty("orderCancelTypeValue", group);
                JsonArray list = new JsonArray();
                for (String reason : d.cancelReasons) {
                    if (reason.startsWith("司机") == group.startsWith("司机")) {
                        list.add(reason);
                    }
                }
                o.add("orderCancelReasonList", list);
                a.add(o);
            }
            return a;
        });
        r.get(P + "/valet/customerOrder/assignDriverList", c -> {
            c.requireUser();
            String kw = c.param("keyword");
            JsonArray a = new JsonArray();
            for (JsonObject dr : d.drivers) {
                if (kw.isEmpty() || dr.get("name").getAsString().contains(kw) || dr.get("driverId").getAsString().equals(kw) || dr.get("phone").getAsString().equals(kw)) {
                    a.add(dr);
                }
            }
            return a;
        });
        r.post(P + "/valet/customerOrder/checkAssignDriver", c -> {
            c.requireUser();
            JsonObject dr = driver(d, c.param("driverId"));
            String license = c.param("driverLicense");
            if (!license.isEmpty() && !licenseCovers(dr.get("driverLicense").getAsString(), license)) {
                throw new Failure("13010", "该司机的驾照不满足车辆要求");
            }
            return null;
        });

        // ---- estimates
        r.post(P + "/valet/customerOrderFee/byLola", c -> {
            c.requireUser();
            Quote q = quote(d, c);
            JsonObject cp = coupon(s, c.requireUser(), c.param("couponId"), q.total);
            BigDecimal off = cp == null ? BigDecimal.ZERO : num(cp.get("money").getAsString()).min(q.total);
            JsonObject o = new JsonObject();
            o.addProperty("payOnDeliveryAvailable", "1");
            o.addProperty("couponId", cp == null ? "" : cp.get("id").getAsString());
            o.addProperty("startingFee", money(q.starting));
            o.addProperty("distanceFee", money(q.distanceFee));
            o.addProperty("waitingFee", "0.00");
            o.addProperty("totalFee", money(q.total));
            o.addProperty("discountAmount", money(off));
            o.addProperty("discountOrderAmount", money(q.total.subtract(off)));
            o.addProperty("distanceV2", String.valueOf(q.metres));
            o.add("couponIdList", new JsonArray());
            return o;
        });
        r.post(P + "/valet/customerOrderFee/allTypeFee", c -> {
            Quote q = quote(d, c);
            JsonObject o = new JsonObject();
            o.addProperty("distance", String.valueOf(q.metres));
            // the card checked first: 1 pick-up at a fixed price, 2 pick-up at the real-time price, 3 pure driving
            o.addProperty("defaultFee", "1");
            o.add("pickupFlatFee", typeFee("3", q.total, d));
            o.add("pickupRealTimeFee", typeFee("3", q.total, d));
            o.add("pureValetFlatFee", typeFee("4", q.total.multiply(d.pureShare).setScale(2, RoundingMode.HALF_UP), d));
            return o;
        });
        r.post(P + "/valet/customerOrderFee/feeRange", c -> {
            // the bid may lie between 80% and 200% of the estimate it is given
            BigDecimal base = num(c.param("customerBidPrice"));
            JsonObject o = new JsonObject();
            o.addProperty("slidewayMinPrice", base.multiply(new BigDecimal("0.8")).setScale(0, RoundingMode.UP).doubleValue());
            o.addProperty("slidewayMaxPrice", base.multiply(new BigDecimal("2")).setScale(0, RoundingMode.DOWN).doubleValue());
            o.addProperty("inputMaxPrice", base.multiply(new BigDecimal("3")).setScale(0, RoundingMode.DOWN).doubleValue());
            o.addProperty("tips", "出价不低于预估价的80%");
            return o;
        });

        // ---- orders
        r.post(P + "/valet/customerOrder/placeOrderV2", c -> {
            State.User u = c.requireUser();
            JsonObject o = place(d, s, c, u);
            o.addProperty("payMode", "1");
            o.addProperty("status", WAITING);
            return placed(o);
        });
        r.post(P + "/valet/customerOrder/placeOrderAndPay", c -> {
            State.User u = c.requireUser();
            JsonObject o = place(d, s, c, u);
            o.addProperty("payMode", "2");
            o.addProperty("status", TO_PAY);
            JsonObject cp = c.param("couponId").isEmpty() ? null : coupon(s, u, c.param("couponId"), num(o.get("orderAmount").getAsString()));
            if (cp != null) {
                // the order holds the coupon (used until the order is cancelled)
                useCoupon(s, u, cp.get("id").getAsString(), true);
                o.addProperty("couponId", cp.get("id").getAsString());
                o.addProperty("discountAmount", money(num(cp.get("money").getAsString()).min(num(o.get("orderAmount").getAsString()))));
                o.addProperty("existUsedCoupon", 1);
            }
            JsonObject res = placed(o);
            pay(s, u, o, c.param("payChannel"), due(o), WAITING, res);
            return res;
        });
        r.get(P + "/valet/customerOrder/existOrder", c -> {
            State.User u = c.requireUser();
            for (JsonObject o : mine(d, u)) {
                String st = o.get("status").getAsString();
                if (WAITING.equals(st) || UNDER_WAY.equals(st)) {
                    return o.get("orderNo").getAsString();
                }
            }
            return null;
        });
        r.get(P + "/valet/customerOrder/detail/{}", c -> order(d, c.requireUser(), c.var(0)));
        r.post(P + "/valet/customerOrder/myOrderList", c -> {
            State.User u = c.requireUser();
            String status = c.param("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : mine(d, u)) {
                if (status.isEmpty() || status.equals(o.get("status").getAsString())) {
                    list.add(o);
                }
            }
            int page = Math.max(1, (int) num(c.param("pageNum"), 1));
            int size = Math.max(1, (int) num(c.param("pageSize"), 10));
            List<JsonObject> pageList = list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
            // grouped by month, newest first, with each month's count and amount
            Map<String, JsonObject> months = new LinkedHashMap<>();
            for (JsonObject o : pageList) {
                String month = o.get("orderTime").getAsString().substring(0, 7);
                JsonObject m = months.computeIfAbsent(month, k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("month", k);
                    g.add("orderList", new JsonArray());
                    return g;
                });
                m.getAsJsonArray("orderList").add(o);
            }
            JsonArray a = new JsonArray();
            for (JsonObject m : months.values()) {
                BigDecimal sum = BigDecimal.ZERO;
                int n = 0;
                for (Entry<String, JsonObject> e : d.orders.entrySet()) {
                    JsonObject o = e.getValue();
                    if (u.userid.equals(o.get("customerId").getAsString()) && o.get("orderTime").getAsString().startsWith(m.get("month").getAsString())) {
                        n++;
                        sum = sum.add(num(o.get("payAmount").getAsString()));
                    }
                }
                JsonObject t = new JsonObject();
                t.addProperty("num", String.valueOf(n));
                t.addProperty("amount", money(sum));
                m.add("total", t);
                a.add(m);
            }
            return a;
        });
        r.post(P + "/valet/customerOrder/cancelOrderCheck/{}", c -> cancelCheck(d, c.requireUser(), order(d, c.requireUser(), c.var(0))));
        r.post(P + "/valet/customerOrder/cancelOrder", c -> {
            State.User u = c.requireUser();
            JsonObject o = order(d, u, c.param("orderNo"));
            JsonObject check = cancelCheck(d, u, o);
            BigDecimal fine = "1".equals(check.get("needPayFee").getAsString()) ? d.cancelFine : BigDecimal.ZERO;
            // what was paid ahead from the balance comes back, less the fine
            BigDecimal paid = num(o.get("payAmount").getAsString());
            BigDecimal fineLeft = fine;
            if ("1".equals(o.get("payChannel").getAsString()) && paid.signum() > 0) {
                BigDecimal refund = paid.subtract(fine).max(BigDecimal.ZERO);
                if (refund.signum() > 0) {
                    WalletApi.record(s, u, "代驾订单退款", refund, "5", o.get("orderNo").getAsString());
                }
                o.addProperty("payAmount", money(fine.min(paid)));
                fineLeft = fine.subtract(fine.min(paid));
            }
            o.addProperty("status", CANCELLED);
            if (!str(o, "couponId").isEmpty()) {
                useCoupon(s, u, str(o, "couponId"), false);
            }
            // the fine still to pay (the order detail asks for it while it is above zero)
            o.addProperty("cancelOrderFineAmount", money(fineLeft));
            o.addProperty("cancelReason", (c.param("reason") + " " + c.param("reasonSupplement")).trim());
            o.addProperty("cancelTime", Dates.format(System.currentTimeMillis()));
            d.driverLola.remove(o.get("orderNo").getAsString());
            return null;
        });
        r.get(P + "/valet/customerOrder/driver/lastLocation/{}", c -> {
            JsonObject o = order(d, c.requireUser(), c.var(0));
            String lola = d.driverLola.get(o.get("orderNo").getAsString());
            if (lola == null) {
                throw new Failure("1", "暂无司机位置");
            }
            JsonObject l = new JsonObject();
            l.addProperty("lng", Double.parseDouble(lola.split(",")[0]));
            l.addProperty("lat", Double.parseDouble(lola.split(",")[1]));
            l.addProperty("loctime", Dates.format(System.currentTimeMillis()));
            return l;
        });
        r.post(P + "/valet/customerOrderFee/byOrder", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            JsonObject f = new JsonObject();
            f.addProperty("totalWithTip", money(num(o.get("orderAmount").getAsString()).add(num(o.get("totalTipAmount").getAsString()))));
            return f;
        });
        r.post(P + "/valet/customerOrderFee/confirmFee", c -> {
            State.User u = c.requireUser();
            JsonObject o = order(d, u, c.param("orderNo"));
            if (!FEE_TO_CONFIRM.equals(o.get("status").getAsString()) && !FEE_TO_PAY.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单当前状态无需确认费用");
            }
            BigDecimal due = due(o);
            o.addProperty("status", due.signum() > 0 ? FEE_TO_PAY : DONE);
            JsonObject f = new JsonObject();
            f.addProperty("payType", o.get("payMode").getAsString());
            f.addProperty("orderNo", o.get("orderNo").getAsString());
            f.addProperty("needPay", due.signum() > 0 ? "1" : "0");
            f.addProperty("payAmount", money(due));
            f.addProperty("couponId", "");
            f.addProperty("discountAmount", "0.00");
            f.addProperty("chooseCoupon", "0");
            f.addProperty("driverAbnormal", str(o, "driverAbnormal"));
            // what is due without the driver's surcharge, and the surcharge the customer may doubt
            BigDecimal surcharge = num(str(o, "surcharge")).min(due);
            f.addProperty("fee", due.subtract(surcharge).doubleValue());
            f.addProperty("surcharge", surcharge.doubleValue());
            f.addProperty("surchargeUrl", str(o, "surchargeUrl"));
            f.addProperty("payTypeNoSurcharge", o.get("payMode").getAsString());
            return f;
        });

        // a new destination for an order under way: checked and quoted first, then changed with the check's key
        r.post(P + "/valet/customerOrder/changeDestinationCheck", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            String st = o.get("status").getAsString();
            if (!WAITING.equals(st) && !UNDER_WAY.equals(st)) {
                throw new Failure("1", "订单当前状态不能修改目的地");
            }
            Quote q = quote(d, o.get("originLola").getAsString(), c.param("destinationLola"), str(o, "pickCarTime"), str(o, "isHighway"), str(o, "bizType"));
            String key = "CD" + s.nextId();
            JsonObject change = new JsonObject();
            for (String k : new String[]{"destination", "destinationAddress", "destinationCity", "destinationDistrict", "destinationLola", "destinationProvince"}) {
                change.addProperty(k, c.param(k));
            }
            change.addProperty("orderAmount", money(q.total));
            d.destinationChanges.put(key, change);
            JsonObject f = new JsonObject();
            f.addProperty("changeDestinationKey", key);
            f.addProperty("destination", c.param("destination"));
            f.addProperty("distance", String.valueOf(q.metres));
            f.addProperty("estimatedPrice", money(q.total));
            f.addProperty("tipAmount", str(o, "totalTipAmount"));
            f.addProperty("priceCalculationType", str(o, "priceCalculationType"));
            f.addProperty("existPaidOrderFee", "0");
            return f;
        });
        r.post(P + "/valet/customerOrder/changeDestination/v2", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            JsonObject change = d.destinationChanges.remove(c.param("changeDestinationKey"));
            if (change == null) {
                throw new Failure("1", "请重新选择目的地");
            }
            for (String k : change.keySet()) {
                o.add(k, change.get(k));
            }
            return null;
        });

        // the order's fee detail: the surcharge the driver added, its kinds and voucher pictures
        r.get(P + "/valet/customerOrderFee/detail/{}", c -> {
            JsonObject o = order(d, c.requireUser(), c.var(0));
            JsonObject f = new JsonObject();
            f.addProperty("orderNo", o.get("orderNo").getAsString());
            f.addProperty("amount", num(str(o, "orderAmount")).doubleValue());
            f.addProperty("surcharge", num(str(o, "surcharge")).doubleValue());
            f.addProperty("surchargeDesc", str(o, "surchargeDesc"));
            f.addProperty("surchargeUrl", str(o, "surchargeUrl"));
            f.addProperty("totalTipAmount", num(str(o, "totalTipAmount")).doubleValue());
            JsonObject out = new JsonObject();
            out.add("feeDetail", f);
            return out;
        });
        // the surcharges the customer still has to confirm and pay, each with the complaint filed on its order
        r.get(P + "/valet/customerOrderFee/surcharge/check", c -> {
            JsonArray infos = new JsonArray();
            for (JsonObject o : mine(d, c.requireUser())) {
                if (FEE_TO_CONFIRM.equals(o.get("status").getAsString()) && num(str(o, "surcharge")).signum() > 0) {
                    JsonObject i = new JsonObject();
                    i.addProperty("orderNo", o.get("orderNo").getAsString());
                    for (ServiceApi.Complaint k : ServiceApi.data(s).complaints) {
                        if (k.orderno.equals(i.get("orderNo").getAsString())) {
                            i.addProperty("complaintId", String.valueOf(k.id));
                            i.addProperty("status", k.toJson().get("status").getAsString());
                        }
                    }
                    infos.add(i);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("isExistUnpaidSurcharge", infos.size() > 0 ? 1 : 0);
            out.add("infos", infos);
            return out;
        });
        // the customer doubts the surcharge of the fee to confirm: the reason is kept on the order
        r.post(P + "/valet/customerOrderFee/noPay/surcharge/reason", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            if (!FEE_TO_CONFIRM.equals(o.get("status").getAsString()) && !FEE_TO_PAY.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单当前状态无需确认费用");
            }
            if (c.param("noPaySurchargeReason").trim().isEmpty()) {
                throw new Failure("1", "请输入原因");
            }
            o.addProperty("noPaySurchargeReason", c.param("noPaySurchargeReason").trim());
            return null;
        });

        // ---- cashier: what is due and the channels that can pay it; the balance pays at once
        Routes.Handler show = c -> {
            State.User u = c.requireUser();
            // an amount in the request (an order about to be placed, a fee to add) is shown as it is;
            // else what the order still owes
            String orderNo = c.param("orderNo");
            String fee = c.param("fee").isEmpty() ? c.param("price") : c.param("fee");
            BigDecimal amount;
            if (!fee.isEmpty() || orderNo.isEmpty()) {
                amount = num(fee);
                JsonObject cp = orderNo.isEmpty() && !c.param("couponId").isEmpty() ? coupon(s, u, c.param("couponId"), amount) : null;
                amount = cp == null ? amount : amount.subtract(num(cp.get("money").getAsString())).max(BigDecimal.ZERO);
            } else {
                amount = due(order(d, u, orderNo));
            }
            return cashier(u, orderNo, amount);
        };
        r.post(P + "/valet/orderPay/customer/temporaryShowPay", show);
        r.post(P + "/valet/orderPay/customer/show", show);
        r.post(P + "/valet/orderPay/customer/orderFeeShowPay", show);
        r.post(P + "/valet/orderPay/customer/confirmFeeShowPay", show);
        r.post(P + "/valet/orderPay/customer/temporaryCommitPay", c -> {
            State.User u = c.requireUser();
            JsonObject o = order(d, u, c.param("orderNo"));
            if (!TO_PAY.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单无需支付");
            }
            JsonObject res = placed(o);
            pay(s, u, o, c.param("payChannel"), due(o), WAITING, res);
            return res;
        });
        Routes.Handler commitDue = c -> {
            State.User u = c.requireUser();
            JsonObject o = order(d, u, c.param("orderNo"));
            String st = o.get("status").getAsString();
            boolean fine = CANCELLED.equals(st), diff = UNDER_WAY.equals(st);
            if (!FEE_TO_PAY.equals(st) && !FEE_TO_CONFIRM.equals(st) && !((fine || diff) && due(o).signum() > 0)) {
                throw new Failure("1", "订单无需支付");
            }
            String channel = c.param("payChannel").isEmpty() ? c.param("payType") : c.param("payChannel");
            JsonObject res = placed(o);
            pay(s, u, o, channel, due(o), fine ? CANCELLED : diff ? UNDER_WAY : DONE, res);
            if (fine && "1".equals(channel)) {
                o.addProperty("cancelOrderFineAmount", "0.00");
            }
            return res;
        };
        r.post(P + "/valet/orderPay/customer/commit", commitDue);
        r.post(P + "/valet/orderPay/customer/orderFeeCommitPay", commitDue);
        r.post(P + "/valet/orderPay/customer/confirmFeeCommitPay", commitDue);

        // ---- after ordering: the driver's track, prompts, contact, delivery, thank fees, appraisal
        r.get(P + "/valet/customerOrder/cancel/prompt", c -> {
            // a customer who used up today's free cancels is told before ordering again
            State.User u = c.requireUser();
            String today = Dates.format(System.currentTimeMillis()).substring(0, 10);
            int n = 0;
            for (JsonObject x : mine(d, u)) {
                if (x.has("cancelTime") && x.get("cancelTime").getAsString().startsWith(today)) {
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("customerOrderRestrictionFlag", n >= d.freeCancelsPerDay ? "1" : "0");
            o.addProperty("customerOrderRestrictionPrompt", n >= d.freeCancelsPerDay ? "今日已取消" + n + "单，再次取消将收取违约金" : "");
            return o;
        });
        r.post(P + "/valet/order/traceSearch", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            List<String> points = d.track.get(o.get("orderNo").getAsString());
            if (points == null || points.isEmpty()) {
                return null;
            }
            JsonArray a = new JsonArray();
            for (String p : points) {
                JsonObject t = new JsonObject();
                t.addProperty("lng", Double.parseDouble(p.split(",")[0]));
                t.addProperty("lat", Double.parseDouble(p.split(",")[1]));
                a.add(t);
            }
            return a;
        });
        r.get(P + "/valet/order/staffPhone", c -> d.staffPhone);
        r.post(P + "/valet/virtual-number/call-phone", c -> {
            // the customer reaches the order's driver through the platform's number
            JsonObject o = order(d, c.requireUser(), c.param("bindFromSourceKey"));
            if (!o.has("driverId")) {
                throw new Failure("1", "暂无司机接单");
            }
            JsonObject p = new JsonObject();
            p.addProperty("isVirtualNumber", "0");
            p.addProperty("isFirstBind", "0");
            p.addProperty("phone", driver(d, o.get("driverId").getAsString()).get("phone").getAsString());
            return p;
        });
        r.post(P + "/valet/customerOrder/confirmDelivery", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            // the car is at the destination: under way it waits for the customer's confirmation; once
            // confirmed (the list's 确认送达 on an order waiting for it) the fee is due, or the order is done
            String st = o.get("status").getAsString();
            if (!UNDER_WAY.equals(st) && !FEE_TO_CONFIRM.equals(st)) {
                throw new Failure("1", "订单当前状态不能确认送达");
            }
            o.addProperty("status", UNDER_WAY.equals(st) ? FEE_TO_CONFIRM : due(o).signum() > 0 ? FEE_TO_PAY : DONE);
            return null;
        });
        r.post(P + "/valet/customerOrder/delete/{}", c -> {
            State.User u = c.requireUser();
            JsonObject o = order(d, u, c.var(0));
            String st = o.get("status").getAsString();
            if (!DONE.equals(st) && !CANCELLED.equals(st)) {
                throw new Failure("1", "进行中的订单不能删除");
            }
            d.orders.remove(o.get("orderNo").getAsString());
            return null;
        });
        r.get(P + "/valet/customerOrder/drivingLicense", c -> {
            JsonArray a = new JsonArray();
            for (String l : d.licenses) {
                JsonObject o = new JsonObject();
                o.addProperty("name", l);
                a.add(o);
            }
            return a;
        });
        r.post(P + "/valet/customerOrder/checkAssignDriverLicense", c -> {
            JsonObject dr = driver(d, c.param("driverId"));
            if (!licenseCovers(dr.get("driverLicense").getAsString(), c.param("driverLicense"))) {
                throw new Failure("13010", "该司机的驾照不满足车辆要求");
            }
            return null;
        });
        r.get(P + "/valet/customerOrder/recentHelpCall/contact", c -> {
            // the passenger phones of the customer's recent orders placed for someone else
            State.User u = c.requireUser();
            List<String> phones = new ArrayList<>();
            for (JsonObject o : mine(d, u)) {
                String p = o.get("startphone").getAsString();
                if (!p.isEmpty() && !p.equals(u.phone) && !phones.contains(p)) {
                    phones.add(p);
                }
            }
            return phones.subList(0, Math.min(5, phones.size()));
        });
        r.get(P + "/valet/emergencyContact/detail/{}", c -> {
            State.User u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("cantactPhone", u.contactPhone == null ? "" : u.contactPhone);
            return o;
        });
        r.get(P + "/valet/customerOrderFee/addFeeCheck/{}", c -> {
            JsonObject o = order(d, c.requireUser(), c.var(0));
            if (!WAITING.equals(o.get("status").getAsString()) && !UNDER_WAY.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单当前状态不能加价");
            }
            JsonObject f = new JsonObject();
            // an order paid ahead pays its thank fee at once; else the fee joins the bill
            f.addProperty("enterPay", "2".equals(o.get("payMode").getAsString()) ? "1" : "0");
            f.addProperty("customerAddPriceMultiple", d.addFeeMultiple.doubleValue());
            f.addProperty("remainAddFee", remainAddFee(d, o).doubleValue());
            return f;
        });
        r.post(P + "/valet/customerOrderFee/addFee/v2", c -> {
            State.User u = c.requireUser();
            JsonObject o = order(d, u, c.param("orderNo"));
            if (!WAITING.equals(o.get("status").getAsString()) && !UNDER_WAY.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单当前状态不能加价");
            }
            BigDecimal price = num(c.param("price"));
            if (price.signum() <= 0) {
                throw new Failure("1", "请输入加价金额");
            }
            if (price.compareTo(remainAddFee(d, o)) > 0) {
                throw new Failure("1", "加价金额不能超过" + money(remainAddFee(d, o)) + "元");
            }
            JsonObject res = placed(o);
            if ("1".equals(c.param("enterPay"))) {
                String st = o.get("status").getAsString();
                pay(s, u, o, c.param("payChannel"), price, st, res);
                if (!"1".equals(c.param("payChannel"))) {
                    return res;
                }
            }
            o.addProperty("totalTipAmount", money(num(o.get("totalTipAmount").getAsString()).add(price)));
            return res;
        });
        r.post(P + "/valet/appraise/labels", c -> {
            JsonArray a = new JsonArray();
            List<String> labels = d.appraisalLabels.getOrDefault((int) num(c.param("satisfactionLevel"), 3), List.of());
            for (int i = 0; i < labels.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("label", labels.get(i));
                a.add(o);
            }
            return a;
        });
        r.post(P + "/valet/appraise/addAppraise", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            if (!DONE.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单完成后才能评价");
            }
            if (d.appraisals.containsKey(o.get("orderNo").getAsString())) {
                throw new Failure("1", "订单已评价");
            }
            JsonObject a = new JsonObject();
            a.addProperty("satisfactionLevel", (int) num(c.param("satisfactionLevel"), 3));
            a.addProperty("content", c.param("content"));
            a.addProperty("labelIds", c.param("labelIds"));
            d.appraisals.put(o.get("orderNo").getAsString(), a);
            o.addProperty("appraiseStatus", "1");
            return null;
        });
        r.get(P + "/valet/appraise/detail", c -> {
            JsonObject a = d.appraisals.get(c.param("orderNO"));
            if (a == null) {
                throw new Failure("1", "订单尚未评价");
            }
            return a;
        });
        r.get(P + "/driverAbnormal/report/customerList", c -> {
            c.requireUser();
            List<JsonObject> list = d.abnormalReports.getOrDefault(c.param("waybillNo"), List.of());
            int page = Math.max(1, (int) num(c.param("pageNum"), 1));
            int size = Math.max(1, (int) num(c.param("pageSize"), 10));
            return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
        });

        // the customer questions the fee of an order to confirm: the question is kept on the order, its id answered
        r.post(P + "/valet/feeQuestion/add", c -> {
            JsonObject o = order(d, c.requireUser(), c.param("orderNo"));
            if (!FEE_TO_CONFIRM.equals(o.get("status").getAsString()) && !FEE_TO_PAY.equals(o.get("status").getAsString())) {
                throw new Failure("1", "订单当前状态无需确认费用");
            }
            if (c.param("reason").trim().isEmpty()) {
                throw new Failure("1", "请输入原因");
            }
            String id = String.valueOf(s.nextId());
            o.addProperty("feeQuestionId", id);
            o.addProperty("feeQuestionReason", c.param("reason").trim());
            o.addProperty("feeQuestionType", c.param("type"));
            return id;
        });
        // the customer's coupons for a fee: usable (the best one recommended) and not usable, and the one the order uses
        r.post(P + "/valet/customerCoupon/choose/list", c -> {
            State.User u = c.requireUser();
            BigDecimal fee = num(c.param("fee"));
            JsonObject order = c.param("orderNo").isEmpty() ? null : order(d, u, c.param("orderNo"));
            if (c.param("fee").isEmpty() && order != null) {
                fee = due(order);
            }
            return WalletApi.chooseCoupon(s, u, fee, order == null ? "" : str(order, "couponId"));
        });
        // how many coupons the customer holds that are still valid, and what they take off together
        r.post(P + "/valet/customerCoupon/availableCouponCountAndMoneyV2", c -> {
            List<JsonObject> valid = validCoupons(s, c.requireUser());
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject cp : valid) {
                sum = sum.add(num(cp.get("money").getAsString()));
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", valid.size());
            o.addProperty("deductibleMoneySum", sum.stripTrailingZeros().toPlainString());
            return o;
        });

        // ---- what drivers do outside the app (the start command's server: steps); the newest order of the phone
        r.action("daijia.take", args -> {
            // PHONE[,DRIVERID[,MINUTES]]: a driver takes the order waiting for one (MINUTES ago)
            String[] a = args.split(",");
            JsonObject o = newest(d, s, a[0].trim(), WAITING);
            JsonObject dr = a.length > 1 && !a[1].isBlank() ? driver(d, a[1].trim()) : d.drivers.get(0);
            String no = o.get("orderNo").getAsString();
            o.addProperty("status", UNDER_WAY);
            o.addProperty("driverId", dr.get("driverId").getAsString());
            o.addProperty("acceptTime", System.currentTimeMillis() - (a.length > 2 ? Long.parseLong(a[2].trim()) * 60_000L : 0));
            JsonObject w = new JsonObject();
            w.addProperty("id", String.valueOf(s.nextId()));
            w.addProperty("waybillNo", "WB" + no.substring(2));
            w.addProperty("orderNo", no);
            w.addProperty("driverId", dr.get("driverId").getAsString());
            w.addProperty("status", UNDER_WAY);
            w.addProperty("node", "20");
            w.addProperty("verifyCode", no.substring(no.length() - 4));
            w.addProperty("createTime", Dates.format(System.currentTimeMillis()));
            o.add("waybill", w);
            JsonObject info = new JsonObject();
            info.addProperty("driverId", dr.get("driverId").getAsString());
            info.addProperty("driverName", dr.get("name").getAsString());
            String phone = dr.get("phone").getAsString();
            info.addProperty("mobileTail", phone.substring(phone.length() - 4));
            info.addProperty("driverPic", "");
            info.addProperty("driverAge", dr.get("drivingYear").getAsString());
            info.addProperty("driverScore", dr.get("serviceScore").getAsString());
            o.add("driverInfo", info);
            d.driverLola.put(no, o.get("originLola").getAsString());
            return dr.get("name").getAsString() + " took " + no;
        });
        r.action("daijia.abnormal", args -> {
            // PHONE,TEXT: the driver of the customer's newest taken order reports something abnormal
            String[] a = args.split(",", 2);
            if (a.length < 2) {
                throw new Failure("1", "daijia.abnormal=PHONE,TEXT");
            }
            State.User u = s.usersByPhone.get(a[0].trim());
            for (JsonObject o : u == null ? List.<JsonObject>of() : mine(d, u)) {
                if (o.has("waybill")) {
                    JsonObject report = new JsonObject();
                    report.addProperty("description", a[1].trim());
                    report.addProperty("createTime", Dates.format(System.currentTimeMillis()));
                    report.add("imageUrls", new JsonArray());
                    String waybillNo = o.getAsJsonObject("waybill").get("waybillNo").getAsString();
                    d.abnormalReports.computeIfAbsent(waybillNo, k -> Collections.synchronizedList(new ArrayList<>())).add(0, report);
                    return "abnormal report on " + waybillNo;
                }
            }
            throw new Failure("1", "no order of " + a[0].trim() + " taken by a driver");
        });
        r.action("daijia.finish", args -> {
            // PHONE,AMOUNT[,SURCHARGE[,SURCHARGE TEXT]]: the driver delivers the car and sets the fees; the customer confirms them
            String[] a = args.split(",");
            if (a.length < 2) {
                throw new Failure("1", "daijia.finish=PHONE,AMOUNT[,SURCHARGE[,TEXT]]");
            }
            JsonObject o = newest(d, s, a[0].trim(), UNDER_WAY);
            o.addProperty("orderAmount", money(num(a[1])));
            o.addProperty("surcharge", money(a.length > 2 ? num(a[2]) : BigDecimal.ZERO));
            o.addProperty("surchargeDesc", a.length > 3 ? a[3].trim() : "");
            o.addProperty("status", FEE_TO_CONFIRM);
            if (o.has("waybill")) {
                o.getAsJsonObject("waybill").addProperty("node", "80");
                o.getAsJsonObject("waybill").addProperty("status", FEE_TO_CONFIRM);
            }
            d.driverLola.put(o.get("orderNo").getAsString(), o.get("destinationLola").getAsString());
            return o.get("orderNo").getAsString() + " delivered, fee " + str(o, "orderAmount") + " + surcharge " + str(o, "surcharge");
        });

        // ---- the customer's saved addresses
        r.post(P + "/valet/customer-address/list", c -> {
            State.User u = c.requireUser();
            String cat = c.param("category");
            JsonArray a = new JsonArray();
            for (JsonObject o : d.addresses.getOrDefault(u.userid, List.of())) {
                if (cat.isEmpty() || cat.equals(o.get("category").getAsString())) {
                    a.add(o);
                }
            }
            return a;
        });
        r.post(P + "/valet/customer-address/addOrUpdate", c -> {
            State.User u = c.requireUser();
            if (c.param("locationLola").isEmpty() || c.param("locationName").isEmpty()) {
                throw new Failure("1", "请选择地址");
            }
            List<JsonObject> list = d.addresses.computeIfAbsent(u.userid, k -> Collections.synchronizedList(new ArrayList<>()));
            int id = (int) num(c.param("id"), 0);
            JsonObject a = null;
            for (JsonObject o : list) {
                if (o.get("id").getAsInt() == id) {
                    a = o;
                }
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", s.nextId());
                a.addProperty("customerId", Integer.parseInt(u.userid));
                list.add(a);
            }
            a.addProperty("category", (int) num(c.param("category"), 0));
            for (String k : new String[]{"locationAddress", "locationProvince", "locationCity", "locationDistrict", "locationLola", "locationName", "personName", "personPhone"}) {
                a.addProperty(k, c.param(k));
            }
            return null;
        });
        r.post(P + "/valet/customer-address/delete", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = d.addresses.getOrDefault(u.userid, new ArrayList<>());
            if (!list.removeIf(o -> o.get("id").getAsString().equals(c.param("id")))) {
                throw new Failure("1", "地址不存在");
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- helpers

    static class Quote {
        long metres;
        BigDecimal starting, distanceFee, total;
    }

    /** Straight-line distance between the two points, then the day or night rule of the pick-up time. */
    static Quote quote(Data d, Call c) {
        return quote(d, c.param("originLola"), c.param("destinationLola"), c.param("pickCarTime"), c.param("isHighway"), c.param("bizType"));
    }

    static Quote quote(Data d, String from, String to, String pickCarTime, String isHighway, String bizType) {
        double[] a = lola(from), b = lola(to);
        if (a == null || b == null) {
            throw new Failure("1", "请选择出发地和目的地");
        }
        Quote q = new Quote();
        q.metres = Math.round(metres(a, b));
        int hour = hour(pickCarTime);
        q.starting = hour >= 6 && hour < 22 ? d.dayStartingFee : d.nightStartingFee;
        long extraKm = Math.max(0, (q.metres + 999) / 1000 - d.startingKm);
        BigDecimal per = "1".equals(isHighway) ? d.perKm.add(d.highwayPerKm) : d.perKm;
        q.distanceFee = per.multiply(BigDecimal.valueOf(extraKm));
        q.total = q.starting.add(q.distanceFee);
        if ("4".equals(bizType)) {
            q.total = q.total.multiply(d.pureShare).setScale(2, RoundingMode.HALF_UP);
        }
        return q;
    }

    private static JsonObject place(Data d, State s, Call c, State.User u) {
        for (String k : new String[]{"origin", "originLola", "destination", "destinationLola"}) {
            if (c.param(k).isEmpty()) {
                throw new Failure("1", "请选择出发地和目的地");
            }
        }
        JsonObject assigned = c.param("assignDriver").isEmpty() ? null : driver(d, c.param("assignDriver"));
        Quote q = quote(d, c);
        BigDecimal amount = "1".equals(c.param("customerBidFlag")) && !c.param("realTimePrice").isEmpty() ? num(c.param("realTimePrice")) : q.total;
        JsonObject o = new JsonObject();
        String no;
        synchronized (d) {
            no = "DJ" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date()) + String.format("%05d", ++d.seq);
        }
        o.addProperty("id", String.valueOf(s.nextId()));
        o.addProperty("orderNo", no);
        o.addProperty("customerId", u.userid);
        o.addProperty("bizType", c.param("bizType").isEmpty() ? "3" : c.param("bizType"));
        o.addProperty("orderType", c.param("orderType"));
        for (String k : new String[]{"carPlateNum", "carVin", "driverLicense", "origin", "originAddress", "originProvince", "originCity", "originDistrict", "originLola",
                "destination", "destinationAddress", "destinationProvince", "destinationCity", "destinationDistrict", "destinationLola",
                "startman", "startphone", "pickman", "pickphone", "remark", "pickCarTime", "pickCarTimeEnd", "isHighway", "reservationFlag",
                "customerBidFlag", "callCount", "assignDriver", "carTypeOne", "carTypeIdOne", "carTypeTwo", "carTypeIdTwo", "carTypeThree", "carTypeIdThree"}) {
            o.addProperty(k, c.param(k));
        }
        // "0": no driver asked for by name
        o.addProperty("assignDriver", assigned == null ? "0" : assigned.get("driverId").getAsString());
        o.addProperty("assignDriverName", assigned == null ? "" : assigned.get("name").getAsString());
        o.addProperty("priceCalculationType", (int) num(c.param("priceCalculationType"), 2));
        o.addProperty("distance", String.valueOf(q.metres));
        o.addProperty("estimatedPrice", money(q.total));
        o.addProperty("orderAmount", money(amount));
        o.addProperty("payAmount", "0.00");
        o.addProperty("payChannel", "");
        o.addProperty("totalTipAmount", "0.00");
        o.addProperty("discountAmount", "0.00");
        o.addProperty("existUsedCoupon", 0);
        o.addProperty("orderTime", Dates.format(System.currentTimeMillis()));
        o.addProperty("systemNowTime", Dates.format(System.currentTimeMillis()));
        o.addProperty("passengerPhone", c.param("startphone").isEmpty() ? u.phone : c.param("startphone"));
        o.addProperty("passenger", c.param("startman").isEmpty() ? u.nickname : c.param("startman"));
        o.add("orderNoList", new JsonArray());
        d.orders.put(no, o);
        u.newCustomer = false;
        return o;
    }

    private static JsonObject placed(JsonObject o) {
        JsonObject res = new JsonObject();
        res.addProperty("orderNo", o.get("orderNo").getAsString());
        JsonArray nos = new JsonArray();
        nos.add(o.get("orderNo").getAsString());
        res.add("orderNoList", nos);
        return res;
    }

    /**
     * Pays the amount: channel 1 from the wallet balance at once (the order moves on to paidStatus);
     * channels 2 (WeChat) and 3 (Alipay) get a payment order for the billing SDK and stay unpaid.
     */
    private static void pay(State s, State.User u, JsonObject o, String channel, BigDecimal amount, String paidStatus, JsonObject res) {
        switch (channel) {
            case "1":
                synchronized (u) {
                    if (u.balance.compareTo(amount) < 0) {
                        throw new Failure("1", "余额不足");
                    }
                    if (amount.signum() > 0) {
                        WalletApi.record(s, u, "代驾订单支付", amount.negate(), "2", o.get("orderNo").getAsString());
                    }
                }
                o.addProperty("payAmount", money(num(o.get("payAmount").getAsString()).add(amount)));
                o.addProperty("payChannel", "1");
                o.addProperty("status", paidStatus);
                break;
            case "2":
                JsonObject wx = new JsonObject();
                wx.addProperty("prepayid", o.get("orderNo").getAsString());
                wx.addProperty("total_fee", money(amount));
                res.addProperty("wxpayOrderString", wx.toString());
                break;
            case "3":
                res.addProperty("alipayOrderString", "out_trade_no=" + o.get("orderNo").getAsString() + "&total_amount=" + money(amount));
                break;
            default:
                throw new Failure("1", "请选择支付方式");
        }
    }

    private static JsonObject cashier(State.User u, String orderNo, BigDecimal amount) {
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("price", money(amount));
        o.addProperty("total", amount.doubleValue());
        o.addProperty("discountAmount", "0.00");
        o.addProperty("couponId", "");
        o.addProperty("chooseCoupon", "0");
        JsonArray ch = new JsonArray();
        JsonObject bal = new JsonObject();
        bal.addProperty("payChannel", 1);
        bal.addProperty("payChannelName", "余额支付");
        bal.addProperty("available", u.balance.compareTo(amount) >= 0 ? "1" : "0");
        bal.addProperty("message", u.balance.compareTo(amount) >= 0 ? "" : "余额不足");
        bal.addProperty("availableAmount", money(u.balance));
        bal.addProperty("defaultChannel", u.balance.compareTo(amount) >= 0);
        ch.add(bal);
        String[] names = {"微信支付", "支付宝支付"};
        for (int i = 0; i < 2; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("payChannel", i + 2);
            c.addProperty("payChannelName", names[i]);
            c.addProperty("available", "1");
            c.addProperty("defaultChannel", i == 0 && u.balance.compareTo(amount) < 0);
            ch.add(c);
        }
        o.add("payChannelList", ch);
        return o;
    }

    /** Whether the order may be cancelled, and whether it costs the fine. */
    private static JsonObject cancelCheck(Data d, State.User u, JsonObject o) {
        String st = o.get("status").getAsString();
        if (!TO_PAY.equals(st) && !WAITING.equals(st) && !UNDER_WAY.equals(st)) {
            throw new Failure("1", "订单当前状态不可取消");
        }
        String today = Dates.format(System.currentTimeMillis()).substring(0, 10);
        int cancelledToday = 0;
        for (JsonObject x : mine(d, u)) {
            if (x.has("cancelTime") && x.get("cancelTime").getAsString().startsWith(today)) {
                cancelledToday++;
            }
        }
        boolean overTime = UNDER_WAY.equals(st) && o.has("acceptTime")
                && System.currentTimeMillis() - o.get("acceptTime").getAsLong() > d.freeCancelMinutes * 60_000L;
        boolean fine = overTime || cancelledToday >= d.freeCancelsPerDay;
        JsonObject c = new JsonObject();
        c.addProperty("cancelCompensationSwitch", "1");
        c.addProperty("isOverTime", overTime ? "1" : "0");
        c.addProperty("isSchedulerOrBusiness", 0);
        c.addProperty("cancelCalTime", String.valueOf(d.freeCancelMinutes));
        c.addProperty("remainCancelCount", String.valueOf(Math.max(0, d.freeCancelsPerDay - cancelledToday)));
        c.addProperty("needPayFee", fine ? "1" : "0");
        c.addProperty("needPayAmount", fine ? money(d.cancelFine) : "0.00");
        return c;
    }

    /** What the order still owes: a cancelled one its unpaid fine, any other its amount, tips and surcharge less what was paid. */
    private static BigDecimal due(JsonObject o) {
        if (CANCELLED.equals(o.get("status").getAsString())) {
            return o.has("cancelOrderFineAmount") ? num(o.get("cancelOrderFineAmount").getAsString()) : BigDecimal.ZERO;
        }
        return num(o.get("orderAmount").getAsString()).add(num(o.get("totalTipAmount").getAsString())).add(num(str(o, "surcharge")))
                .subtract(num(o.get("payAmount").getAsString())).subtract(num(str(o, "discountAmount"))).max(BigDecimal.ZERO);
    }

    /** What may still be added as thank fees: the multiple of the order amount less the fees added. */
    private static BigDecimal remainAddFee(Data d, JsonObject o) {
        return num(o.get("orderAmount").getAsString()).multiply(d.addFeeMultiple)
                .subtract(num(o.get("totalTipAmount").getAsString())).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    /** The customer's usable coupon for the fee the request names: "" the best one, "-1" none. */
    private static JsonObject coupon(State s, State.User u, String id, BigDecimal fee) {
        return coupon(s, u, id, fee, null);
    }

    /** The same among the coupons of one business (null: all). */
    static JsonObject coupon(State s, State.User u, String id, BigDecimal fee, String business) {
        JsonObject choice = WalletApi.chooseCoupon(s, u, fee, null, business);
        String pick = id.isEmpty() ? choice.get("recommendCouponId").getAsString() : id;
        for (com.google.gson.JsonElement e : choice.getAsJsonArray("usable")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(pick)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Marks the customer's coupon used by an order, or gives it back. */
    static void useCoupon(State s, State.User u, String id, boolean used) {
        for (JsonObject cp : new ArrayList<>(WalletApi.data(s).coupons(u.userid))) {
            if (cp.get("id").getAsString().equals(id)) {
                cp.addProperty("isUsed", used ? 1 : 0);
                u.coupons += used ? -1 : 1;
            }
        }
    }

    /** The customer's coupons that are neither used nor expired. */
    private static List<JsonObject> validCoupons(State s, State.User u) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cp : new ArrayList<>(WalletApi.data(s).coupons(u.userid))) {
            if (cp.get("isUsed").getAsInt() != 1 && cp.get("time").getAsLong() >= now) {
                list.add(cp);
            }
        }
        return list;
    }

    /** The newest order of the customer with this phone in the status. */
    private static JsonObject newest(Data d, State s, String phone, String status) {
        State.User u = s.usersByPhone.get(phone);
        for (JsonObject o : u == null ? List.<JsonObject>of() : mine(d, u)) {
            if (status.equals(o.get("status").getAsString())) {
                return o;
            }
        }
        throw new Failure("1", "no order of " + phone + " in status " + status);
    }

    private static List<JsonObject> mine(Data d, State.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : d.orders.values()) {
            if (u.userid.equals(o.get("customerId").getAsString())) {
                list.add(derive(d, o));
            }
        }
        list.sort((a, b) -> b.get("orderNo").getAsString().compareTo(a.get("orderNo").getAsString()));
        return list;
    }

    private static JsonObject order(Data d, State.User u, String no) {
        JsonObject o = d.orders.get(no);
        if (o == null || !u.userid.equals(o.get("customerId").getAsString())) {
            throw new Failure("1", "订单不存在");
        }
        derive(d, o);
        o.addProperty("systemNowTime", Dates.format(System.currentTimeMillis()));
        // what is still to pay once the fees are confirmed (the detail's pay button shows it)
        if (FEE_TO_PAY.equals(o.get("status").getAsString())) {
            o.addProperty("payAmountAfterCoupon", money(due(o)));
        } else {
            o.remove("payAmountAfterCoupon");
        }
        boolean diff = UNDER_WAY.equals(o.get("status").getAsString()) && "2".equals(str(o, "payMode")) && due(o).signum() > 0;
        o.addProperty("canPayDiffFee", diff ? "1" : "0");
        o.addProperty("payDiffFee", money(diff ? due(o) : BigDecimal.ZERO));
        return o;
    }

    /**
     * What follows from the order's state: the amount shown (what it costs: amount, thank fees and
     * surcharge less the coupon; a cancelled one its fine), whether the driver reported something
     * abnormal, and, once done, whether the rating and complaint windows are still open and whether
     * the customer rated the driver.
     */
    private static JsonObject derive(Data d, JsonObject o) {
        String no = o.get("orderNo").getAsString();
        boolean cancelled = CANCELLED.equals(o.get("status").getAsString());
        BigDecimal price = cancelled ? num(str(o, "cancelOrderFineAmount")).add(num(str(o, "payAmount")))
                : num(str(o, "orderAmount")).add(num(str(o, "totalTipAmount"))).add(num(str(o, "surcharge"))).subtract(num(str(o, "discountAmount")));
        o.addProperty("showPrice", money(price.max(BigDecimal.ZERO)));
        String waybillNo = o.has("waybill") ? o.getAsJsonObject("waybill").get("waybillNo").getAsString() : "";
        o.addProperty("driverAbnormal", d.abnormalReports.containsKey(waybillNo) ? "1" : "0");
        if (DONE.equals(o.get("status").getAsString()) && !o.has("finishTime")) {
            o.addProperty("finishTime", System.currentTimeMillis());
        }
        long since = o.has("finishTime") ? System.currentTimeMillis() - o.get("finishTime").getAsLong() : 0;
        o.addProperty("appraiseTimeOut", since > d.appraiseDays * 86_400_000L ? "1" : "0");
        o.addProperty("complaintTimeOut", since > d.complaintDays * 86_400_000L ? "1" : "0");
        o.addProperty("customerAppraiseStatus", d.appraisals.containsKey(no) ? "1" : "0");
        return o;
    }

    private static JsonObject driver(Data d, String id) {
        for (JsonObject dr : d.drivers) {
            if (dr.get("driverId").getAsString().equals(id)) {
                return dr;
            }
        }
        throw new Failure("13010", "司机不存在");
    }

    /** A B2 licence covers C1 cars; otherwise the classes must match. */
    private static boolean licenseCovers(String has, String needed) {
        return has.equals(needed) || (has.startsWith("B") || has.startsWith("A")) && needed.startsWith("C");
    }

    private static JsonObject carTypeDefault(Data d) {
        JsonObject o = new JsonObject();
        String[] slot = {"One", "Two", "Three"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < slot.length && i < d.carTypes.size(); i++) {
            o.addProperty("carTypeId" + slot[i], d.carTypes.get(i)[0]);
            o.addProperty("carType" + slot[i], d.carTypes.get(i)[1]);
            sb.append(i > 0 ? "・" : "").append(d.carTypes.get(i)[1]);
        }
        o.addProperty("carTypeStr", sb.toString());
        return o;
    }

    private static JsonObject typeFee(String bizType, BigDecimal price, Data d) {
        JsonObject o = new JsonObject();
        o.addProperty("bizType", bizType);
        o.addProperty("preCouponPrice", money(price));
        o.addProperty("couponPrice", "0.00");
        o.addProperty("postCouponPrice", money(price));
        o.add("defaultConfig", carTypeDefault(d));
        return o;
    }

    private static double[] lola(String s) {
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres between two "lng,lat" points. */
    static double metres(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]);
        double dLa = la2 - la1, dLo = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The hour of "yyyy-MM-dd HH:mm:ss"; now when absent. */
    private static int hour(String time) {
        if (time.length() >= 13) {
            try {
                return Integer.parseInt(time.substring(11, 13));
            } catch (NumberFormatException ignored) {
            }
        }
        return java.time.LocalTime.now().getHour();
    }

    private static BigDecimal num(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new Failure("1", "金额格式错误");
        }
    }

    private static double num(String s, double dflt) {
        try {
            return s.isEmpty() ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
