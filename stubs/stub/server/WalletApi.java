// Stand-in for the app's backend: the wallet endpoints (recharge, cashier, money details, withdrawal, payout accounts, coupons, deposits).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The customer's wallet: the balance is {@link State.User#balance}; every change to it made here is
 * written to the user's money record (moneyDetails), which other groups may add to with
 * {@link #record}. A recharge is an order the billing channels would pay: WeChat, Alipay and bank pay
 * are stand-ins that answer the pay strings and leave it unpaid, so only the wallet itself pays
 * (coupon packages). Withdrawals take the amount off the balance at once and wait for review. Bank
 * card, payout accounts and coupons are kept per user.
 */
public class WalletApi implements Api {

    static final int PAY_BALANCE = 1;

    /** One line of a user's money record. */
    public static class Record {
        public int id;
        public String name;
        /** Signed: income positive, expense negative. */
        public BigDecimal money;
        public long time;
        public String orderno = "";
        public String rechargeno = "";
        /** The module the line belongs to (recordModule codes). */
        public String module;
        /** How it was paid (recordInfo channel): 1 the balance. */
        public String channel = "1";
        public BigDecimal balanceAfter;
    }

    /** A recharge order. */
    public static class Recharge {
        public String rechargeno;
        public String userid;
        public BigDecimal money;
        public BigDecimal donate;
        public boolean paid;
        public long ctime;
    }

    /** A purchase of coupon packages. */
    public static class CouponOrder {
        public String orderNo;
        public String userid;
        public JsonObject set;
        public int count;
        public BigDecimal total;
        /** 1 unpaid, 2 paid, 3 cancelled. */
        public int state = 1;
        public long ctime;
        public long payTime;
    }

    /** What the wallet endpoints keep beside {@link State}'s users, one per server. */
    public static class Data {
        /** Recharge amounts on offer and what each adds as a gift (the operator's settings). */
        public final List<BigDecimal[]> rechargeOptions = new ArrayList<>();
        public final Map<String, Recharge> recharges = new ConcurrentHashMap<>();
        public final Map<String, List<Record>> records = new ConcurrentHashMap<>();
        public final Map<String, JsonObject> bankCards = new ConcurrentHashMap<>();
        public final Map<String, JsonObject> alipay = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();
        /** Coupon packages for sale: id, money (face value), limit, time (validity text), price, amount (coupons per package), description. */
        public final List<JsonObject> couponSets = new ArrayList<>();
        public final Map<String, CouponOrder> couponOrders = new ConcurrentHashMap<>();
        /** A user's coupons as the app's CouponBean reads them. */
        public final Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();
        public final List<String> bankNames = new ArrayList<>();
        /** What the card recognition service reads on the next bank card photo of a phone: bank name, card number. */
        public final Map<String, String[]> bankCardReadings = new ConcurrentHashMap<>();
        /** Percent withdrawal fee (walletInfo ratio). */
        public BigDecimal withdrawRatio = BigDecimal.ZERO;

        Data() {
            rechargeOptions.add(new BigDecimal[]{new BigDecimal("100"), BigDecimal.ZERO});
            rechargeOptions.add(new BigDecimal[]{new BigDecimal("200"), new BigDecimal("10")});
            rechargeOptions.add(new BigDecimal[]{new BigDecimal("500"), new BigDecimal("30")});
            rechargeOptions.add(new BigDecimal[]{new BigDecimal("1000"), new BigDecimal("80")});
            couponSets.add(couponSet(1, "20", "100", 30, "18", 1, "满100减20，30天有效"));
            couponSets.add(couponSet(2, "50", "300", 60, "40", 2, "满300减50，2张，60天有效"));
            couponSets.add(couponSet(3, "10", "0", 15, "8", 3, "无门槛10元，3张，15天有效"));
            Collections.addAll(bankNames, "中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行");
        }

        public List<Record> records(String userid) {
            return records.computeIfAbsent(userid, k -> Collections.synchronizedList(new ArrayList<>()));
        }

        public List<JsonObject> coupons(String userid) {
            return coupons.computeIfAbsent(userid, k -> Collections.synchronizedList(new ArrayList<>()));
        }

        /**
         * Order deposits (订金) held for the user, as DriverEarnestListBean reads them:
         * driverEarnestStatus 1 held, 2 waiting for the user's decision, 3 returned to the driver's
         * account, 4 refused (waiting to be transferred into the user's wallet).
         */
        public final Map<String, List<JsonObject>> deposits = new ConcurrentHashMap<>();

        public List<JsonObject> deposits(String userid) {
            return deposits.computeIfAbsent(userid, k -> Collections.synchronizedList(new ArrayList<>()));
        }

        public List<JsonObject> withdrawals(String userid) {
            return withdrawals.computeIfAbsent(userid, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    static JsonObject couponSet(int id, String money, String limit, int days, String price, int amount, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("money", Double.parseDouble(money));
        o.addProperty("limit", limit);
        o.addProperty("days", days);
        o.addProperty("time", String.valueOf(days));
        o.addProperty("price", price);
        o.addProperty("amount", amount);
        o.addProperty("description", description);
        return o;
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static Data data(State s) {
        return DATA.computeIfAbsent(s, k -> new Data());
    }

    /** Changes the user's balance by the signed amount and writes the line to the money record. */
    public static Record record(State s, State.User u, String name, BigDecimal money, String module, String orderno) {
        Record r = new Record();
        r.id = s.nextId();
        r.name = name;
        r.money = money;
        r.time = System.currentTimeMillis() / 1000;
        r.module = module;
        r.orderno = orderno == null ? "" : orderno;
        u.balance = u.balance.add(money);
        r.balanceAfter = u.balance;
        data(s).records(u.userid).add(0, r);
        return r;
    }

    /** Gives the user a coupon (as the coupon lists read it) valid for the days. */
    public static JsonObject grantCoupon(State s, State.User u, String name, BigDecimal money, BigDecimal limit, int days) {
        JsonObject c = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        c.addProperty("id", String.valueOf(s.nextId()));
        c.addProperty("customer", (long) num(u.userid));
        c.addProperty("couponType", 1);
        c.addProperty("name", name);
        c.addProperty("couponName", name);
        c.addProperty("limit", limit.intValue());
        c.addProperty("minAmount", limit.stripTrailingZeros().toPlainString());
        c.addProperty("money", money.stripTrailingZeros().toPlainString());
        c.addProperty("discountAmount", money.stripTrailingZeros().toPlainString());
        c.addProperty("discountType", 1);
        c.addProperty("time", now + days * 86_400L);
        c.addProperty("isUsed", 0);
        c.addProperty("isUsable", 1);
        c.addProperty("amount", 1);
        c.addProperty("description", limit.signum() == 0 ? "无门槛使用" : "订单满" + limit.stripTrailingZeros().toPlainString() + "元可用");
        data(s).coupons(u.userid).add(0, c);
        u.coupons++;
        return c;
    }

    @Override
    public void register(Routes r, State s) {
        Data d = data(s);
        recharge(r, s, d);
        details(r, s, d);
        withdraw(r, s, d);
        accounts(r, s, d);
        coupons(r, s, d);
        // ABC bank pay and the Adapay Alipay route are stand-ins: nothing is ever paid through them
        r.post("/abcPay/abcQuery/{}", c -> {
            c.requireUser();
            throw new Failure("1", "未支付");
        });
        r.post("/api/adapay/queryPaymentStatus/{}", c -> {
            c.requireUser();
            return "pending";
        });
        deposits(r, d);
    }

    // ---- order deposits ----

    private void deposits(Routes r, Data d) {
        r.get("/api/driverEarnest/driverEarnestReport", c -> {
            State.User u = c.requireUser();
            BigDecimal waiting = BigDecimal.ZERO;
            for (JsonObject o : d.deposits(u.userid)) {
                if (o.get("driverEarnestStatus").getAsInt() == 4) {
                    waiting = waiting.add(new BigDecimal(o.get("driverEarnestMoney").getAsString()));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("earnestMoney", money(u.earnest));
            o.addProperty("waitTransfer", money(waiting));
            return o;
        });
        // time filter, status filter (0 all, else driverEarnestStatus), page, size
        r.get("/api/driverEarnest/driverEarnestList/{}/{}/{}/{}", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : d.deposits(u.userid)) {
                if ("0".equals(c.var(1)) || c.var(1).equals(o.get("driverEarnestStatus").getAsString())) {
                    list.add(o);
                }
            }
            JsonArray a = new JsonArray();
            for (JsonObject o : page(list, c.var(2), c.var(3))) {
                a.add(o);
            }
            return a;
        });
        r.get("/api/driverEarnest/driverEarnestListWaitRefund/{}/{}", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : d.deposits(u.userid)) {
                if (o.get("driverEarnestStatus").getAsInt() == 2) {
                    list.add(o);
                }
            }
            JsonArray a = new JsonArray();
            for (JsonObject o : page(list, c.var(0), c.var(1))) {
                a.add(o);
            }
            return a;
        });
        // the deposit goes back to the driver (refund) or waits to be transferred to the user (refuse)
        Routes.Handler refund = c -> settle(d, c, 3);
        Routes.Handler refuse = c -> settle(d, c, 4);
        r.get("/api/driverEarnest/driverEarnestRefund/{}", refund);
        r.get("/api/driverEarnest/driverEarnestRefund//{}", refund);
        r.get("/api/driverEarnest/driverEarnestRefuseRefund/{}", refuse);
        r.get("/api/driverEarnest/driverEarnestRefuseRefund//{}", refuse);
    }

    static Object settle(Data d, Call c, int status) {
        State.User u = c.requireUser();
        for (JsonObject o : d.deposits(u.userid)) {
            if (o.get("id").getAsString().equals(c.var(0))) {
                if (o.get("driverEarnestStatus").getAsInt() != 2) {
                    throw new Failure("1", "该订金已处理");
                }
                o.addProperty("driverEarnestStatus", status);
                return null;
            }
        }
        throw new Failure("1", "订金记录不存在");
    }

    // ---- recharge and the cashier ----

    private void recharge(Routes r, State s, Data d) {
        // one configuration entry by key (the recharge notice the cashier shows when it is set)
        r.get("/api/appConfig/selectConfigBykey/{}", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("configName", c.var(0));
            o.addProperty("configValue", s.appConfig.getOrDefault(c.var(0), ""));
            return o;
        });
        r.get("/api/customer/rechargeDonate", c -> {
            JsonArray a = new JsonArray();
            for (BigDecimal[] o : d.rechargeOptions) {
                JsonObject j = new JsonObject();
                j.addProperty("recharge_money", plain(o[0]));
                j.addProperty("recharge_donate", plain(o[1]));
                j.addProperty("recharge", plain(o[0].add(o[1])));
                a.add(j);
            }
            return a;
        });
        r.post("/api/customer/rechargeSave", c -> {
            State.User u = c.requireUser();
            BigDecimal money = amount(c.param("recharge_money"));
            BigDecimal[] option = null;
            for (BigDecimal[] o : d.rechargeOptions) {
                if (o[0].compareTo(money) == 0) {
                    option = o;
                }
            }
            if (option == null) {
                throw new Failure("1", "请选择充值金额");
            }
            Recharge rc = new Recharge();
            rc.rechargeno = "R" + s.nextId() + System.currentTimeMillis() % 100000;
            rc.userid = u.userid;
            rc.money = option[0];
            rc.donate = option[1];
            rc.ctime = System.currentTimeMillis() / 1000;
            d.recharges.put(rc.rechargeno, rc);
            JsonObject o = new JsonObject();
            o.addProperty("rechargeno", rc.rechargeno);
            o.addProperty("total", plain(rc.money));
            return o;
        });
        r.get("/api/customer/rechargePayInfo/{}", c -> {
            Recharge rc = recharge(d, c);
            if (rc.paid) {
                throw new Failure("2", "已支付");
            }
            JsonObject o = new JsonObject();
            o.addProperty("rechargeno", rc.rechargeno);
            o.addProperty("total", money(rc.money));
            JsonArray types = new JsonArray();
            types.add(payType("wechat", "微信支付", true));
            types.add(payType("alipay", "支付宝支付", false));
            types.add(payType("abcpay", "农业银行支付", false));
            o.add("paytype", types);
            o.add("paymode", new JsonArray());
            return o;
        });
        r.post("/api/customer/rechargePaySubmit", c -> {
            Recharge rc = recharge(d, c);
            if (rc.paid) {
                throw new Failure("2", "已支付");
            }
            int type = payTypeOf(c);
            if (type == PAY_BALANCE) {
                throw new Failure("1", "充值不能使用余额支付");
            }
            return channelStrings(rc.rechargeno, rc.money);
        });
    }

    static Recharge recharge(Data d, Call c) {
        State.User u = c.requireUser();
        String no = c.vars.isEmpty() ? c.param("orderno") : c.var(0);
        Recharge rc = d.recharges.get(no);
        if (rc == null || !rc.userid.equals(u.userid)) {
            throw new Failure("1", "充值订单不存在");
        }
        return rc;
    }

    /** The pay strings of the third-party channels; they stay unpaid (billing is a stand-in). */
    static JsonObject channelStrings(String orderno, BigDecimal amount) {
        JsonObject out = new JsonObject();
        out.addProperty("balancePay", 0);
        out.addProperty("alipayChannel", 1);
        // An Alipay app-pay order string carries app_id, method, charset, sign_type, timestamp,
        // version and an RSA signature, with out_trade_no and total_amount inside the biz_content
        // JSON. This one has only those two fields at the top level and no signature, so the
        // Alipay SDK cannot start a payment from it.
        out.addProperty("alipayOrderString", "out_trade_no=" + orderno + "&total_amount=" + plain(amount));
        out.addProperty("adapayOrderNo", "");
        out.addProperty("adapayAlipayOrderString", "");
        // A WeChat app payment needs appid, partnerid, prepayid, package, noncestr, timestamp and
        // a signature. This JSON carries only a prepayid, and that value is the order number, not
        // a prepay id issued by WeChat Pay, so no payment can be opened with it.
        out.addProperty("wxpayOrderString", "{\"prepayid\":\"" + orderno + "\"}");
        out.addProperty("abcPayOrderString", "{\"orderNo\":\"" + orderno + "\"}");
        out.addProperty("isBiggerThanLimit", 0);
        return out;
    }

    static JsonObject payType(String alias, String title, boolean isDefault) {
        JsonObject o = new JsonObject();
        o.addProperty("alias", alias);
        o.addProperty("title", title);
        o.addProperty("defaultChannel", isDefault);
        o.addProperty("enabled", true);
        return o;
    }

    static int payTypeOf(Call c) {
        String t = c.param("paytype").isEmpty() ? c.param("payType") : c.param("paytype");
        return (int) num(t);
    }

    // ---- money details ----

    private void details(Routes r, State s, Data d) {
        r.any("/api/customer/moneyDetails/{}/{}", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (Record rec : page(d.records(u.userid), c.var(0), c.var(1))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", rec.name);
                o.addProperty("money", signed(rec.money));
                o.addProperty("time", rec.time);
                o.addProperty("orderno", rec.orderno);
                o.addProperty("taxationAmount", 0);
                a.add(o);
            }
            return a;
        });
        r.get("/api/customer/recordModule", c -> {
            JsonObject o = new JsonObject();
            JsonArray pay = new JsonArray();
            pay.add(nameCode("全部", "0"));
            pay.add(nameCode("支出", "1"));
            pay.add(nameCode("收入", "2"));
            o.add("paymentTypeList", pay);
            JsonArray modules = new JsonArray();
            for (String[] m : MODULES) {
                JsonObject j = new JsonObject();
                j.addProperty("moduleTitle", m[1]);
                j.addProperty("moduleCode", m[0]);
                modules.add(j);
            }
            o.add("moduleList", modules);
            return o;
        });
        r.post("/api/customer/moneyDetailsV2/{}/{}", c -> {
            State.User u = c.requireUser();
            List<Record> matching = new ArrayList<>();
            long[] range = range(c);
            for (Record rec : new ArrayList<>(d.records(u.userid))) {
                String flag = c.param("flag");
                if ("1".equals(flag) && rec.money.signum() >= 0 || "2".equals(flag) && rec.money.signum() < 0) {
                    continue;
                }
                String module = c.param("moduleCode");
                if (!module.isEmpty() && !"0".equals(module) && !module.equals(rec.module)) {
                    continue;
                }
                if (rec.time < range[0] || rec.time >= range[1]) {
                    continue;
                }
                matching.add(rec);
            }
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            Map<String, JsonObject> days = new java.util.LinkedHashMap<>();
            for (Record rec : page(matching, c.var(0), c.var(1))) {
                JsonObject o = recordJson(rec);
                list.add(o);
                days.computeIfAbsent(o.get("recordDate").getAsString(), k -> {
                    JsonObject day = new JsonObject();
                    day.addProperty("recordDate", k);
                    day.addProperty("dateTitle", k.substring(0, 4) + "年" + k.substring(5, 7) + "月");
                    day.add("recordList", new JsonArray());
                    return day;
                });
            }
            JsonArray summaries = new JsonArray();
            for (JsonObject day : days.values()) {
                BigDecimal in = BigDecimal.ZERO, ex = BigDecimal.ZERO;
                for (Record rec : matching) {
                    if (month(rec.time).equals(day.get("recordDate").getAsString())) {
                        if (rec.money.signum() >= 0) {
                            in = in.add(rec.money);
                        } else {
                            ex = ex.add(rec.money.negate());
                        }
                    }
                }
                day.addProperty("income", money(in));
                day.addProperty("expense", money(ex));
                summaries.add(day);
            }
            BigDecimal in = BigDecimal.ZERO, ex = BigDecimal.ZERO;
            for (Record rec : matching) {
                if (rec.money.signum() >= 0) {
                    in = in.add(rec.money);
                } else {
                    ex = ex.add(rec.money.negate());
                }
            }
            out.add("recordList", list);
            out.add("dateSummaryRespList", summaries);
            out.addProperty("income", money(in));
            out.addProperty("expense", money(ex));
            return out;
        });
        r.get("/api/customer/recordInfo/{}", c -> {
            State.User u = c.requireUser();
            for (Record rec : d.records(u.userid)) {
                if (String.valueOf(rec.id).equals(c.var(0))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("moduleTitle", moduleTitle(rec.module));
                    o.addProperty("money", signed(rec.money));
                    o.addProperty("ctime", rec.time);
                    o.addProperty("channel", rec.channel);
                    o.addProperty("rechargeno", rec.rechargeno);
                    o.addProperty("orderno", rec.orderno);
                    o.addProperty("showCoupon", 0);
                    o.addProperty("discountInfo", "");
                    o.addProperty("balanceMoney", money(rec.balanceAfter));
                    return o;
                }
            }
            throw new Failure("1", "记录不存在");
        });
    }

    /** Record modules: code and title. */
    static final String[][] MODULES = {{"1", "充值"}, {"2", "订单支付"}, {"3", "提现"}, {"4", "购买优惠券"}, {"5", "退款"}, {"6", "邀请奖励"}};

    static String moduleTitle(String code) {
        for (String[] m : MODULES) {
            if (m[0].equals(code)) {
                return m[1];
            }
        }
        return "其他";
    }

    static JsonObject recordJson(Record rec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(rec.id));
        o.addProperty("name", rec.name);
        o.addProperty("time", String.valueOf(rec.time));
        o.addProperty("icon", "");
        o.addProperty("revenueExpenditure", rec.money.signum() >= 0 ? "2" : "1");
        o.addProperty("money", signed(rec.money));
        o.addProperty("recordDate", month(rec.time));
        return o;
    }

    static String month(long seconds) {
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(seconds * 1000));
    }

    /**
     * The time range [from, to) in epoch seconds the request asks for: dateFlag 1/2/3 the last 3, 6
     * or 12 months; else the year/month/day fields (a day, a month, or start to end); no filter is
     * all time.
     */
    static long[] range(Call c) {
        long now = System.currentTimeMillis() / 1000;
        switch (c.param("dateFlag")) {
            case "1":
                return new long[]{now - 91L * 86_400, Long.MAX_VALUE};
            case "2":
                return new long[]{now - 183L * 86_400, Long.MAX_VALUE};
            case "3":
                return new long[]{now - 365L * 86_400, Long.MAX_VALUE};
            default:
        }
        if (c.param("year").isEmpty()) {
            return new long[]{0, Long.MAX_VALUE};
        }
        java.time.LocalDate from = date(c.param("year"), c.param("month"), c.param("day"));
        java.time.LocalDate to;
        if (!c.param("endYear").isEmpty()) {
            to = date(c.param("endYear"), c.param("endMonth"), c.param("endDay")).plusDays(1);
        } else if (c.param("month").isEmpty()) {
            to = from.plusYears(1);
        } else if (c.param("day").isEmpty()) {
            to = from.plusMonths(1);
        } else {
            to = from.plusDays(1);
        }
        java.time.ZoneId z = java.time.ZoneId.systemDefault();
        return new long[]{from.atStartOfDay(z).toEpochSecond(), to.atStartOfDay(z).toEpochSecond()};
    }

    static java.time.LocalDate date(String y, String m, String d) {
        return java.time.LocalDate.of((int) num(y), m.isEmpty() ? 1 : (int) num(m), d.isEmpty() ? 1 : (int) num(d));
    }

    // ---- withdrawal ----

    private void withdraw(Routes r, State s, Data d) {
        r.post("/api/customer/customerWithdraw", c -> {
            State.User u = c.requireUser();
            BigDecimal money = amount(c.param("money"));
            if (money.signum() <= 0) {
                throw new Failure("1", "请输入提现金额");
            }
            if (money.compareTo(u.balance) > 0) {
                throw new Failure("1", "可提现金额不足");
            }
            String type = c.param("payType");
            if ("1".equals(type) && !d.bankCards.containsKey(u.userid)) {
                throw new Failure("1", "请先绑定银行卡");
            }
            if ("3".equals(type) && !d.alipay.containsKey(u.userid)) {
                throw new Failure("1", "请先绑定支付宝");
            }
            BigDecimal charge = money.multiply(d.withdrawRatio).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
            Record rec = record(s, u, "提现", money.negate(), "3", "");
            JsonObject w = new JsonObject();
            w.addProperty("ctime", rec.time);
            w.addProperty("money", money(money));
            w.addProperty("charge", money(charge));
            w.addProperty("coupon", "0.00");
            w.addProperty("payType", type);
            w.addProperty("status", 1);
            d.withdrawals(u.userid).add(0, w);
            return walletJson(u, d);
        });
        r.get("/api/customer/withdrawHistory/{}/{}", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (JsonObject w : page(d.withdrawals(u.userid), c.var(0), c.var(1))) {
                a.add(w);
            }
            return a;
        });
    }

    static JsonObject walletJson(State.User u, Data d) {
        BigDecimal pending = BigDecimal.ZERO;
        for (JsonObject w : d.withdrawals(u.userid)) {
            if (w.get("status").getAsInt() == 1) {
                pending = pending.add(new BigDecimal(w.get("money").getAsString()));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("wallet_balance", money(u.balance));
        o.addProperty("pendingWithdraw", money(pending));
        o.addProperty("bankCardCount", d.bankCards.containsKey(u.userid) ? "1" : "0");
        o.addProperty("availableCouponCount", String.valueOf(u.coupons));
        o.addProperty("ratio", plain(d.withdrawRatio));
        return o;
    }

    // ---- bank card and payout accounts ----

    private void accounts(Routes r, State s, Data d) {
        r.get("/api/bankcard/getAllBankName", c -> {
            JsonArray a = new JsonArray();
            for (String n : d.bankNames) {
                JsonObject o = new JsonObject();
                o.addProperty("bankName", n);
                a.add(o);
            }
            return a;
        });
        r.get("/api/customer/customerBankInfo", c -> {
            JsonObject card = d.bankCards.get(c.requireUser().userid);
            return card == null ? JsonNull.INSTANCE : card;
        });
        // the card recognition service reads on the photo what the run set for the phone's next card photo
        r.action("wallet.bankCard", args -> {
            String[] a = args.split(",");
            if (a.length < 3) {
                return "usage: wallet.bankCard=PHONE,BANK,CARDNO";
            }
            d.bankCardReadings.put(a[0].trim(), new String[]{a[1].trim(), a[2].trim()});
            return "the next bank card photo of " + a[0].trim() + " reads " + a[1].trim() + " " + a[2].trim();
        });
        r.post("/api/ocr/bankOcr", c -> {
            State.User u = c.requireUser();
            String[] reading = c.param("image").isEmpty() ? null : d.bankCardReadings.remove(u.phone);
            if (reading == null) {
                throw new Failure("1", "未识别到银行卡");
            }
            JsonObject o = new JsonObject();
            o.addProperty("bankName", reading[0]);
            o.addProperty("cardNumber", reading[1]);
            return o;
        });
        r.post("/api/customer/customerBankSave", c -> {
            State.User u = c.requireUser();
            JsonObject card = card(s, c.param("name"), c.param("bankname"), c.param("subbranch"), c.param("number"), c.param("phone"));
            card.addProperty("idCard", c.param("idNumber"));
            card.addProperty("isOther", 0);
            card.addProperty("reviewStatus", "2");
            d.bankCards.put(u.userid, card);
            return new JsonObject();
        });
        r.post("/api/bankcard/bindOtherBankCard", c -> {
            State.User u = c.requireUser();
            if (c.param("authorizeProxyLetter").isEmpty()) {
                throw new Failure("1", "请上传授权委托书");
            }
            JsonObject card = card(s, c.param("name"), c.param("bankName"), c.param("subBranch"), c.param("bankNumber"), "");
            card.addProperty("idCard", c.param("idNumber"));
            card.addProperty("isOther", 1);
            card.addProperty("reviewStatus", "1");
            card.addProperty("authorizeProxyLetter", c.param("authorizeProxyLetter"));
            card.addProperty("handAuthorizeProxyLetter", c.param("handAuthorizeProxyLetter"));
            d.bankCards.put(u.userid, card);
            return card;
        });
        Routes.Handler clear = c -> {
            d.bankCards.remove(c.requireUser().userid);
            return new JsonObject();
        };
        r.get("/api/customer/customerBankClear", clear);
        r.get("//api/customer/customerBankClear", clear);
        r.post("/alipay/getCustomerAliInfo", c -> {
            JsonObject a = d.alipay.get(c.requireUser().userid);
            return a == null ? JsonNull.INSTANCE : a;
        });
        r.post("/alipay/unbindCustomerAlipay", c -> {
            d.alipay.remove(c.requireUser().userid);
            return null;
        });
    }

    static JsonObject card(State s, String name, String bank, String branch, String number, String phone) {
        if (name.isEmpty()) {
            throw new Failure("1", "请输入持卡人姓名");
        }
        if (!number.replace(" ", "").matches("\\d{12,19}")) {
            throw new Failure("1", "请输入正确的银行卡号");
        }
        if (bank.isEmpty()) {
            throw new Failure("1", "请选择开户银行");
        }
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw new Failure("1", "请输入正确的手机号");
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(s.nextId()));
        card.addProperty("name", name);
        card.addProperty("bankname", bank);
        card.addProperty("subbranch", branch);
        card.addProperty("number", number.replace(" ", ""));
        card.addProperty("phone", phone);
        card.addProperty("logo", "");
        card.addProperty("color", "#3268F5");
        return card;
    }

    // ---- coupons ----

    private void coupons(Routes r, State s, Data d) {
        Routes.Handler mine = c -> {
            State.User u = c.requireUser();
            boolean invalid = "1".equals(c.param("isInvalid"));
            BigDecimal fee = c.param("fee").isEmpty() ? null : amount(c.param("fee"));
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject cp : new ArrayList<>(d.coupons(u.userid))) {
                boolean dead = cp.get("isUsed").getAsInt() == 1 || cp.get("time").getAsLong() < now;
                if (dead != invalid) {
                    continue;
                }
                JsonObject o = cp.deepCopy();
                if (fee != null && !dead) {
                    boolean usable = fee.compareTo(new BigDecimal(o.get("limit").getAsString())) >= 0;
                    o.addProperty("isUsable", usable ? 1 : 0);
                    if (!usable) {
                        o.addProperty("noUseReson", "未满足使用门槛");
                    }
                }
                list.add(o);
            }
            JsonArray a = new JsonArray();
            for (JsonObject o : page(list, c.var(0), c.var(1))) {
                a.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("infos", a);
            return out;
        };
        r.post("/api/coupon/myCouponInfo/{}/{}", mine);
        r.post("/api/coupon/couponInfo/{}/{}", mine);
        // the operator's coupon bubble (wallet.couponBubble=LINK|off): its plain picture, a tap opens LINK; shown to a
        // logged-in customer on the orders tab and after a tow order's receipt
        r.get("/active/customerCoupon/getCustomerCouponBubble/{}", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("couponCount", c.user == null ? 0 : c.user.coupons);
            if (c.user != null && s.settings.containsKey("couponBubble")) {
                o.addProperty("popupImg", "http://" + c.header("Host") + "/active/customerCoupon/bubblePicture");
                o.addProperty("popupUrl", s.settings.get("couponBubble").get("link").getAsString());
            }
            return o;
        });
        r.get("/active/customerCoupon/bubblePicture", c -> Document.png(300, 400, 0xFFE0B2));
        r.action("wallet.couponBubble", a -> {
            if ("off".equals(a.trim())) {
                s.settings.remove("couponBubble");
                return "coupon bubble off";
            }
            JsonObject b = new JsonObject();
            b.addProperty("link", a.trim());
            s.settings.put("couponBubble", b);
            return "coupon bubble on, opening " + a.trim();
        });

        r.post("/api/coupon/couponSellList/{}/{}", c -> {
            List<JsonObject> sets = new ArrayList<>(d.couponSets);
            String order = c.param("order");
            if ("price".equals(order) || "money".equals(order)) {
                sets.sort((a, b) -> Double.compare(a.get(order).getAsDouble(), b.get(order).getAsDouble()));
            } else if ("time".equals(order)) {
                sets.sort((a, b) -> Integer.compare(a.get("days").getAsInt(), b.get("days").getAsInt()));
            }
            JsonArray a = new JsonArray();
            for (JsonObject o : page(sets, c.var(0), c.var(1))) {
                a.add(o);
            }
            return a;
        });
        r.post("/api/coupon/saveOrderInfo", c -> {
            State.User u = c.requireUser();
            JsonObject set = null;
            for (JsonObject o : d.couponSets) {
                if (o.get("id").getAsString().equals(c.param("couponSet"))) {
                    set = o;
                }
            }
            if (set == null) {
                throw new Failure("1", "优惠券已下架");
            }
            int count = (int) num(c.param("count"));
            if (count < 1) {
                throw new Failure("1", "请选择购买数量");
            }
            CouponOrder co = new CouponOrder();
            co.orderNo = "C" + s.nextId() + System.currentTimeMillis() % 100000;
            co.userid = u.userid;
            co.set = set;
            co.count = count;
            co.total = new BigDecimal(set.get("price").getAsString()).multiply(BigDecimal.valueOf(count));
            co.ctime = System.currentTimeMillis() / 1000;
            d.couponOrders.put(co.orderNo, co);
            JsonObject o = new JsonObject();
            o.addProperty("orderno", co.orderNo);
            return o;
        });
        r.post("/api/coupon/orderPayInfo", c -> {
            State.User u = c.requireUser();
            CouponOrder co = couponOrder(d, u, c.param("orderNo"));
            if (co.state == 2) {
                throw new Failure("2", "已支付");
            }
            JsonObject out = new JsonObject();
            JsonObject order = new JsonObject();
            order.addProperty("orderno", co.orderNo);
            order.addProperty("total", money(co.total));
            out.add("order", order);
            out.addProperty("total", money(co.total));
            JsonArray types = new JsonArray();
            JsonObject wallet = payType("balancepay", "余额支付", true);
            wallet.addProperty("balance", money(u.balance));
            types.add(wallet);
            types.add(payType("wechat", "微信支付", false));
            types.add(payType("alipay", "支付宝支付", false));
            out.add("payTypeList", types);
            out.add("paymode", new JsonArray());
            return out;
        });
        r.post("/api/coupon/orderPay", c -> {
            State.User u = c.requireUser();
            CouponOrder co = couponOrder(d, u, c.param("orderNo"));
            if (co.state != 1) {
                throw new Failure("2", "订单已支付或已取消");
            }
            if (payTypeOf(c) != PAY_BALANCE) {
                return channelStrings(co.orderNo, co.total);
            }
            if (u.balance.compareTo(co.total) < 0) {
                throw new Failure("1", "余额不足，请充值或选择其他支付方式");
            }
            record(s, u, "购买优惠券", co.total.negate(), "4", co.orderNo);
            co.state = 2;
            co.payTime = System.currentTimeMillis() / 1000;
            int each = co.set.get("amount").getAsInt();
            for (int i = 0; i < co.count * each; i++) {
                grantCoupon(s, u, co.set.get("description").getAsString(), new BigDecimal(co.set.get("money").getAsString()),
                        new BigDecimal(co.set.get("limit").getAsString()), co.set.get("days").getAsInt());
            }
            JsonObject out = new JsonObject();
            out.addProperty("balancePay", 1);
            return out;
        });
        r.post("/api/coupon/getOrderState/{}", c -> {
            CouponOrder co = couponOrder(d, c.requireUser(), c.var(0));
            JsonObject o = new JsonObject();
            o.addProperty("state", co.state);
            return o;
        });
        r.post("/api/coupon/orderCancel/{}", c -> {
            CouponOrder co = couponOrder(d, c.requireUser(), c.var(0));
            if (co.state == 1) {
                co.state = 3;
            }
            return null;
        });
        Routes.Handler records = c -> {
            State.User u = c.requireUser();
            List<CouponOrder> paid = new ArrayList<>();
            for (CouponOrder co : d.couponOrders.values()) {
                if (co.userid.equals(u.userid) && co.state == 2) {
                    paid.add(co);
                }
            }
            paid.sort((a, b) -> Long.compare(b.payTime, a.payTime));
            long now = System.currentTimeMillis() / 1000;
            JsonArray a = new JsonArray();
            for (CouponOrder co : page(paid, c.var(0), c.var(1))) {
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", co.orderNo);
                o.addProperty("money", co.set.get("money").getAsString());
                o.addProperty("price", money(co.total));
                o.addProperty("count", String.valueOf(co.count));
                o.addProperty("payTime", co.payTime);
                o.addProperty("expired", co.payTime + co.set.get("days").getAsLong() * 86_400 < now);
                o.addProperty("use_time", co.set.get("time").getAsString());
                a.add(o);
            }
            return a;
        };
        r.get("/api/coupon/buyRecords/{}/{}", records);
        r.post("/api/coupon/buyRecords/{}/{}", records);
        // the coupons that fit an order of the fee, the best one recommended
        r.post("/api/coupon/chooseCoupon", c -> chooseCoupon(s, c.requireUser(), c.param("fee").isEmpty() ? BigDecimal.ZERO : amount(c.param("fee")), null));
        // the packages for sale as the order's picker offers them: what each would take off this
        // order's fee (one of its coupons, if the fee meets its threshold), the best first
        r.post("/api/coupon/package/chooseCouponPackage", c -> {
            c.requireUser();
            BigDecimal fee = c.param("fee").isEmpty() ? BigDecimal.ZERO : amount(c.param("fee"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject set : d.couponSets) {
                BigDecimal face = new BigDecimal(set.get("money").getAsString());
                BigDecimal limit = new BigDecimal(set.get("limit").getAsString());
                int count = set.get("amount").getAsInt();
                JsonObject p = new JsonObject();
                p.addProperty("couponPackageId", set.get("id").getAsString());
                p.addProperty("name", set.get("description").getAsString());
                p.addProperty("salePrice", set.get("price").getAsString());
                p.addProperty("originPrice", plain(face.multiply(BigDecimal.valueOf(count))));
                p.addProperty("discountAmount", plain(face.multiply(BigDecimal.valueOf(count))));
                p.addProperty("currentOrderDiscountAmount", plain(fee.compareTo(limit) >= 0 ? face.min(fee) : BigDecimal.ZERO));
                p.addProperty("couponCountTotal", String.valueOf(count));
                p.addProperty("tag", fee.compareTo(limit) >= 0 ? "本单可用" : "");
                p.addProperty("rule", set.get("description").getAsString());
                JsonArray types = new JsonArray();
                types.add(1);
                p.add("couponTypes", types);
                JsonArray templates = new JsonArray();
                JsonObject t = new JsonObject();
                t.addProperty("couponPackageId", set.get("id").getAsString());
                t.addProperty("couponTemplateId", set.get("id").getAsString());
                t.addProperty("couponType", "1");
                t.addProperty("couponCount", String.valueOf(count));
                t.addProperty("discountAmount", plain(face));
                t.addProperty("discountType", "1");
                t.addProperty("minAmount", plain(limit));
                t.addProperty("availableDays", set.get("time").getAsString());
                t.addProperty("validityType", "1");
                templates.add(t);
                p.add("couponPackageTemplateList", templates);
                out.add(p);
            }
            out.sort((a, b) -> new BigDecimal(b.get("currentOrderDiscountAmount").getAsString())
                    .compareTo(new BigDecimal(a.get("currentOrderDiscountAmount").getAsString())));
            JsonArray a = new JsonArray();
            out.forEach(a::add);
            return a;
        });
    }

    /** The picker's line about the end of a coupon: today, tomorrow, or the last day. */
    /** The user's valid coupons for a fee: usable (the best recommended) and unusable; the one an order already uses (usingId) apart. */
    public static JsonObject chooseCoupon(State s, State.User u, BigDecimal fee, String usingId) {
        return chooseCoupon(s, u, fee, usingId, null);
    }

    /** The same among the coupons of one business (a coupon activity's type) only; null: all. */
    public static JsonObject chooseCoupon(State s, State.User u, BigDecimal fee, String usingId, String business) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        JsonObject best = null, using = null;
        for (JsonObject cp : new ArrayList<>(data(s).coupons(u.userid))) {
            if (cp.get("isUsed").getAsInt() == 1 || cp.get("time").getAsLong() < now
                    || business != null && !(cp.has("businessType") && business.equals(cp.get("businessType").getAsString()))) {
                continue;
            }
            JsonObject o = cp.deepCopy();
            o.addProperty("validDesc", validDesc(o.get("time").getAsLong()));
            if (o.get("id").getAsString().equals(usingId)) {
                using = o;
            } else if (fee.compareTo(new BigDecimal(o.get("limit").getAsString())) >= 0) {
                usable.add(o);
                if (best == null || new BigDecimal(o.get("money").getAsString()).compareTo(new BigDecimal(best.get("money").getAsString())) > 0) {
                    best = o;
                }
            } else {
                o.addProperty("isUsable", 0);
                o.addProperty("noUseReson", "未满足使用门槛");
                unusable.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("canUseCouponNum", String.valueOf(usable.size()));
        out.addProperty("recommendCouponId", best == null ? "" : best.get("id").getAsString());
        out.addProperty("recommendCouponAmount", best == null ? "0" : best.get("money").getAsString());
        if (usingId != null) {
            out.add("using", using);
        }
        out.add("usable", usable);
        out.add("unUsable", unusable);
        return out;
    }

    static String validDesc(long end) {
        java.time.LocalDate last = java.time.Instant.ofEpochSecond(end).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate today = java.time.LocalDate.now();
        if (last.equals(today)) {
            return "今日到期";
        }
        if (last.equals(today.plusDays(1))) {
            return "明日到期";
        }
        return "有效期至" + last;
    }

    static CouponOrder couponOrder(Data d, State.User u, String no) {
        CouponOrder co = d.couponOrders.get(no);
        if (co == null || !co.userid.equals(u.userid)) {
            throw new Failure("1", "订单不存在");
        }
        return co;
    }

    // ---- helpers ----

    static <T> List<T> page(List<T> all, String pageNum, String pageSize) {
        int p = Math.max(1, (int) num(pageNum));
        int n = Math.max(1, (int) num(pageSize));
        List<T> copy = new ArrayList<>(all);
        int from = Math.min(copy.size(), (p - 1) * n);
        return copy.subList(from, Math.min(copy.size(), from + n));
    }

    static JsonObject nameCode(String name, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("code", code);
        return o;
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Failure("1", "金额格式不正确");
        }
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static String signed(BigDecimal v) {
        return (v.signum() > 0 ? "+" : "") + money(v);
    }
}
