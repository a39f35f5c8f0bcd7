// Stand-in for the app's backend: invite activities (inviting users and drivers), their reports, rewards and posters, task awards and share records.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The operator's invite activities (one running and one ended for inviting users, the same for drivers) and
 * the people each user invited: who registered through the user's share, and their orders. Reports count the
 * invitees, their orders and the finished ones; the reward of an order is the activity's rate of what was
 * paid, credited once the order is finished (status 6) and estimated before; cancelled orders (7) earn none.
 */
public class InviteApi implements Api {
    /** Order status of a finished (received) order, and of a cancelled one. */
    static final int FINISHED = 6;
    static final int CANCELLED = 7;

    private static final Map<State, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The group's data of a server; tests seed and inspect it. */
    public static Book book(State s) {
        return BOOKS.get(s);
    }

    /** An invite activity: for users or drivers, running (status 2) or ended (3), with its reward rate in percent. */
    public static class Activity {
        public final String id;
        public final boolean drivers;
        public final String name;
        public int status;
        public final int ratePercent;
        final String start;
        final String end;

        Activity(String id, boolean drivers, String name, int status, int ratePercent, String start, String end) {
            this.id = id;
            this.drivers = drivers;
            this.name = name;
            this.status = status;
            this.ratePercent = ratePercent;
            this.start = start;
            this.end = end;
        }

        BigDecimal reward(BigDecimal paid) {
            return paid.multiply(BigDecimal.valueOf(ratePercent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        }
    }

    /** Someone who registered through a user's invite in an activity, with the orders they placed or took. */
    public static class Invitee {
        public final String inviter;
        public final Activity activity;
        public final String phone;
        public final long registeredAt;
        public final List<Order> orders = new CopyOnWriteArrayList<>();

        Invitee(String inviter, Activity activity, String phone) {
            this.inviter = inviter;
            this.activity = activity;
            this.phone = phone;
            this.registeredAt = System.currentTimeMillis();
        }
    }

    /** An invitee's order: number, status (1 unpaid ... 6 finished, 7 cancelled) and the amount paid. */
    public static class Order {
        public final String orderNo;
        public int status;
        public BigDecimal paid;
        public long time = System.currentTimeMillis();

        Order(String orderNo, int status, BigDecimal paid) {
            this.orderNo = orderNo;
            this.status = status;
            this.paid = paid;
        }
    }

    /** The group's data, one per server. */
    public static class Book {
        final State state;
        public final List<Activity> activities = new CopyOnWriteArrayList<>();
        public final List<Invitee> invitees = new CopyOnWriteArrayList<>();
        /** Shares the app reported (addShareRecordV2), as sent. */
        public final List<JsonObject> shares = new CopyOnWriteArrayList<>();

        Book(State state) {
            this.state = state;
        }

        /** Ends the activity (status 3), as the operator does; its page then shows it as ended. */
        public void end(Activity a) {
            a.status = 3;
            publish();
        }

        /** Puts the running activities where the activity pages of the mine tab (served by the shell group) read them. */
        void publish() {
            Activity user = running(false);
            Activity driver = running(true);
            state.settings.put("inviteActive", userActivity(user != null ? user : activities.get(1)));
            state.settings.put("inviteDriverActive", driverActivity(driver != null ? driver : activities.get(3)));
        }

        public Activity activity(String id) {
            for (Activity a : activities) {
                if (a.id.equals(id)) {
                    return a;
                }
            }
            return null;
        }

        /** The running activity for users or drivers, or null. */
        public Activity running(boolean drivers) {
            for (Activity a : activities) {
                if (a.drivers == drivers && a.status == 2) {
                    return a;
                }
            }
            return null;
        }

        /** Records that the phone registered through the inviter's share of the activity. */
        public Invitee invite(State.User inviter, Activity a, String phone) {
            Invitee i = new Invitee(inviter.userid, a, phone);
            invitees.add(i);
            return i;
        }

        public Order order(Invitee i, String orderNo, int status, String paid) {
            Order o = new Order(orderNo, status, new BigDecimal(paid));
            i.orders.add(o);
            return o;
        }

        /**
         * The invitee's orders: those a test seeded, and the orders the friend placed in the app
         * (tow and rescue, large-board, designated driver), read from the order groups each time:
         * 6 once finished, 7 once cancelled, else under way; what was paid, or the order's price
         * when it is paid later.
         */
        public List<Order> orders(Invitee i) {
            List<Order> out = new ArrayList<>(i.orders);
            State.User friend = state.usersByPhone.get(i.phone);
            if (friend == null) {
                return out;
            }
            for (XiaobanApi.Order o : XiaobanApi.orders(state)) {
                if (o.userid.equals(friend.userid)) {
                    out.add(follow(o.orderno, o.status >= 6 ? o.status : Math.max(1, Math.min(o.status, 5)),
                            o.paid.signum() > 0 ? o.paid : o.total(), o.ctime));
                }
            }
            if (DabanApi.book(state) != null) {
                for (DabanApi.Order o : DabanApi.book(state).orders.values()) {
                    if (o.userid.equals(friend.userid) && !o.deleted) {
                        int st = o.state == 6 ? FINISHED : o.state == 7 || o.state == 9 ? CANCELLED : 2;
                        out.add(follow(o.orderNo, st, o.total == null ? BigDecimal.ZERO : o.total, System.currentTimeMillis()));
                    }
                }
            }
            if (DaiJiaApi.data(state) != null) {
                for (JsonObject o : DaiJiaApi.data(state).orders.values()) {
                    if (friend.userid.equals(o.get("customerId").getAsString())) {
                        String st = o.get("status").getAsString();
                        out.add(follow(o.get("orderNo").getAsString(), DaiJiaApi.DONE.equals(st) ? FINISHED : DaiJiaApi.CANCELLED.equals(st) ? CANCELLED : 2,
                                new BigDecimal(o.get("payAmount").getAsString()), System.currentTimeMillis()));
                    }
                }
            }
            return out;
        }

        private static Order follow(String orderNo, int status, BigDecimal paid, long time) {
            Order o = new Order(orderNo, status, paid);
            o.time = time;
            return o;
        }

        List<Invitee> of(String inviter, Activity a) {
            List<Invitee> out = new ArrayList<>();
            for (Invitee i : invitees) {
                if (i.inviter.equals(inviter) && (a == null || i.activity == a)) {
                    out.add(i);
                }
            }
            return out;
        }

        /** Order numbers whose reward is on the inviter's balance. */
        final java.util.Set<String> credited = java.util.concurrent.ConcurrentHashMap.newKeySet();

        /** Puts the reward of each finished order of the user's invitees, once, on the user's balance (a line of the money record). */
        void credit(State.User inviter) {
            for (Invitee i : of(inviter.userid, null)) {
                for (Order o : orders(i)) {
                    if (o.status == FINISHED && credited.add(o.orderNo)) {
                        WalletApi.record(state, inviter, (i.activity.drivers ? "推荐司机奖励 " : "邀请好友奖励 ") + mask(i.phone),
                                i.activity.reward(o.paid), "6", o.orderNo);
                    }
                }
            }
        }

        /** The reward credited (finished orders) to the inviter in the activity, or in all of its kind when a is null. */
        BigDecimal earned(String inviter, Activity a, boolean drivers) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Invitee i : of(inviter, a)) {
                if (i.activity.drivers != drivers) {
                    continue;
                }
                for (Order o : orders(i)) {
                    if (o.status == FINISHED) {
                        sum = sum.add(i.activity.reward(o.paid));
                    }
                }
            }
            return sum;
        }
    }

    @Override
    public void register(Routes r, State s) {
        Book b = new Book(s);
        BOOKS.put(s, b);
        b.activities.add(new Activity("100", false, "老带新 邀请有礼", 3, 5, "2024-01-01 00:00:00", "2024-06-30 23:59:59"));
        b.activities.add(new Activity("101", false, "邀请好友 赢现金奖励", 2, 5, "2025-01-01 00:00:00", "2099-12-31 23:59:59"));
        b.activities.add(new Activity("200", true, "推荐司机 第一期", 3, 3, "2024-01-01 00:00:00", "2024-06-30 23:59:59"));
        b.activities.add(new Activity("201", true, "推荐司机 赚奖励", 2, 3, "2025-01-01 00:00:00", "2099-12-31 23:59:59"));
        b.publish();

        // inviting users
        r.post("/api/invite/customer/config/defaultPost", c -> poster(c.requireUser(), activity(b, c.param("activeId"), false), 0, false));
        r.post("/api/invite/customer/config/postList", c -> posters(c.requireUser(), activity(b, c.param("activeId"), false), false));
        r.get("/api/invite/customer/config/inviteQrCode", c -> qrCode(c.requireUser(), b.running(false)));
        r.get("/api/invite/customer/inviteReport/{}", c -> {
            State.User u = c.requireUser();
            int[] n = counts(b, b.of(u.userid, activity(b, c.var(0), false)));
            JsonObject o = new JsonObject();
            o.addProperty("registerNum", String.valueOf(n[0]));
            o.addProperty("publishOrderNum", String.valueOf(n[1]));
            o.addProperty("finishOrderNum", String.valueOf(n[2]));
            return o;
        });
        r.get("/api/invite/customer/order/awardReport/{}", c -> {
            State.User u = c.requireUser();
            b.credit(u);
            Activity a = b.activity(c.var(0));
            JsonObject o = new JsonObject();
            o.addProperty("activeId", a == null ? "" : a.id);
            o.addProperty("currentInviteAward", money(a == null || a.drivers ? BigDecimal.ZERO : b.earned(u.userid, a, false)));
            o.addProperty("inviteAwardAll", money(b.earned(u.userid, null, false)));
            o.addProperty("isAward", b.earned(u.userid, null, false).signum() > 0);
            o.addProperty("awardFlag", 1);
            return o;
        });
        r.get("/api/invite/customer/order/awardLog", c -> awardLog(b, false));
        r.get("/api/invite/customer/order/search", c -> {
            State.User u = c.requireUser();
            return search(b, c, b.of(u.userid, activity(b, c.param("activeId"), false)));
        });
        r.get("/api/invite/customer/historyActiveAward", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (Activity a : b.activities) {
                if (!a.drivers) {
                    JsonObject o = new JsonObject();
                    o.addProperty("activeId", a.id);
                    o.addProperty("activeName", a.name);
                    o.addProperty("startTime", a.start);
                    o.addProperty("endTime", a.end);
                    o.addProperty("inviteAwardSum", money(b.earned(u.userid, a, false)));
                    o.addProperty("inviteCustomerNum", String.valueOf(b.of(u.userid, a).size()));
                    o.addProperty("awardFlag", 1);
                    o.addProperty("useridInvite", u.userid);
                    list.add(o);
                }
            }
            return page(list, c.param("pageNum"), c.param("pageSize"));
        });

        // the mine tab's award check: a running activity with a cash reward (awardFlag 1) opens its
        // activity page, else its share page; for drivers, an inviter already rewarded goes to the share page
        r.get("/api/invite/customer/existAward", c -> {
            State.User u = c.requireUser();
            b.credit(u);
            Activity a = b.running(false);
            JsonObject o = new JsonObject();
            o.addProperty("activeId", a == null ? "" : a.id);
            o.addProperty("awardFlag", a != null && a.ratePercent > 0 ? 1 : 0);
            o.addProperty("isAward", b.earned(u.userid, null, false).signum() > 0);
            o.addProperty("currentInviteAward", money(a == null ? BigDecimal.ZERO : b.earned(u.userid, a, false)));
            o.addProperty("inviteAwardAll", money(b.earned(u.userid, null, false)));
            return o;
        });
        r.get("/inviteDriverActive/isAward", c -> {
            State.User u = c.requireUser();
            Activity a = b.running(true);
            JsonObject o = new JsonObject();
            o.addProperty("driverActiveId", a == null ? 0 : Integer.parseInt(a.id));
            o.addProperty("isAward", b.earned(u.userid, null, true).signum() > 0);
            o.addProperty("awardFlag", a != null && a.ratePercent > 0 ? 1 : 0);
            o.addProperty("currentInviteAward", money(a == null ? BigDecimal.ZERO : b.earned(u.userid, a, true)));
            o.addProperty("inviteAwardAll", money(b.earned(u.userid, null, true)));
            return o;
        });
        // the reward details (收益明细): one line for each finished order of an invitee, newest first
        r.any("/api/invite/awardDetails/{}/{}", c -> {
            State.User u = c.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (Invitee i : b.of(u.userid, null)) {
                for (Order o : b.orders(i)) {
                    if (o.status == FINISHED) {
                        JsonObject j = new JsonObject();
                        j.addProperty("name", (i.activity.drivers ? "推荐司机奖励 " : "邀请好友奖励 ") + mask(i.phone));
                        j.addProperty("money", money(i.activity.reward(o.paid)));
                        j.addProperty("time", o.time / 1000);
                        j.addProperty("orderno", o.orderNo);
                        j.addProperty("taxationAmount", 0);
                        rows.add(j);
                    }
                }
            }
            rows.sort((x, y) -> Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong()));
            return WalletApi.page(rows, c.var(0), c.var(1));
        });
        // a friend registers with the user's invite code (outside the app: the share page's H5)
        r.action("invite.register", args -> {
            String[] a = args.split(",");
            if (a.length < 2) {
                return "usage: invite.register=FRIENDPHONE,INVITERPHONE[,driver]";
            }
            String friend = a[0].trim();
            State.User inviter = s.usersByPhone.get(a[1].trim());
            boolean drivers = a.length > 2 && "driver".equals(a[2].trim());
            Activity act = b.running(drivers);
            if (inviter == null || act == null || !friend.matches("1\\d{10}") || friend.equals(inviter.phone)) {
                return "not registered: " + (inviter == null ? "no user " + a[1].trim() : act == null ? "no running activity"
                        : friend.equals(inviter.phone) ? "a user cannot invite himself" : "bad phone " + friend);
            }
            boolean known = s.usersByPhone.containsKey(friend);
            for (Invitee i : b.invitees) {
                known |= i.phone.equals(friend);
            }
            if (known) {
                return "not registered: " + friend + " is already registered";
            }
            if (!drivers) {
                s.register(friend);
            }
            b.invite(inviter, act, friend);
            return friend + " registered through the invite of " + inviter.phone + " in " + act.name;
        });

        // inviting drivers
        r.get("/inviteDriverActive/getActiveAwardReport", c -> {
            State.User u = c.requireUser();
            Activity a = activity(b, c.param("id"), true);
            JsonObject o = new JsonObject();
            o.addProperty("finishAwardMoney", money(b.earned(u.userid, a, true)));
            o.addProperty("totalAwardMoney", money(b.earned(u.userid, null, true)));
            o.addProperty("inviteCount", String.valueOf(b.of(u.userid, a).size()));
            o.addProperty("startTime", a.start);
            o.addProperty("endTime", a.end);
            return o;
        });
        r.get("/inviteDriverActive/getActiveReport", c -> {
            State.User u = c.requireUser();
            int[] n = counts(b, b.of(u.userid, activity(b, c.param("id"), true)));
            JsonObject o = new JsonObject();
            o.addProperty("registerCount", String.valueOf(n[0]));
            o.addProperty("orderCount", String.valueOf(n[1]));
            o.addProperty("finishOrderCount", String.valueOf(n[2]));
            return o;
        });
        r.get("/inviteDriverActive/getAwardLogs", c -> awardLog(b, true));
        r.get("/inviteDriverActive/getQrCode", c -> qrCode(c.requireUser(), activity(b, c.param("id"), true)));
        r.get("/inviteDriverActive/getHistoryActiveAwardReport", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (Activity a : b.activities) {
                if (a.drivers) {
                    JsonObject o = new JsonObject();
                    o.addProperty("driverActiveId", a.id);
                    o.addProperty("driverActiveName", a.name);
                    o.addProperty("startTime", a.start);
                    o.addProperty("endTime", a.end);
                    o.addProperty("finishAwardMoney", money(b.earned(u.userid, a, true)));
                    o.addProperty("totalAwardMoney", money(b.earned(u.userid, a, true)));
                    o.addProperty("inviteCount", String.valueOf(b.of(u.userid, a).size()));
                    list.add(o);
                }
            }
            return page(list, c.param("pageNum"), c.param("pageSize"));
        });
        r.get("/inviteDriverOrder/search", c -> {
            State.User u = c.requireUser();
            return search(b, c, b.of(u.userid, activity(b, c.param("driverActiveId"), true)));
        });
        r.get("/inviteDriverPost/get", c -> poster(c.requireUser(), activity(b, c.param("driverActiveId"), true), 0, true));
        r.get("/inviteDriverPost/list", c -> posters(c.requireUser(), activity(b, c.param("driverActiveId"), true), true));

        // task awards: each running activity's task, the user's finished invitee orders against its target
        r.get("/active/taskAward/showProcess", c -> {
            State.User u = c.requireUser();
            JsonArray out = new JsonArray();
            for (Activity a : b.activities) {
                if (a.status != 2) {
                    continue;
                }
                int target = 5;
                int done = counts(b, b.of(u.userid, a))[2];
                JsonObject o = new JsonObject();
                o.addProperty("activityId", Integer.parseInt(a.id));
                o.addProperty("activityName", a.name);
                o.addProperty("mainTaskName", a.drivers ? "推荐司机完成订单" : "邀请好友完成订单");
                o.addProperty("mainTaskPrizeItemName", "现金奖励");
                o.addProperty("mainTaskImage", "");
                o.addProperty("finishNum", done);
                o.addProperty("finishNumProcess", Math.min(1.0, done / (double) target));
                o.addProperty("targetFinishNumStr", done + "/" + target + "单");
                o.addProperty("finishAmount", money(b.earned(u.userid, a, a.drivers)));
                o.addProperty("finishAmountProcess", 0);
                o.addProperty("targetFinishAmountStr", "");
                o.addProperty("appShowButtonType", done >= target ? 2 : 1);
                out.add(o);
            }
            return out;
        });

        // marketing activities of the web pages, and the shares they report
        r.get("/active/active/get/{}", c -> {
            Activity a = b.activity(c.var(0));
            if (a == null) {
                throw new Failure("1", "活动不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("activeName", a.name);
            o.addProperty("status", a.status);
            o.addProperty("shareTitle", a.name);
            o.addProperty("shareLink", shareLink(a));
            return o;
        });
        r.post("/active/active/addShareRecordV2", c -> {
            State.User u = c.requireUser();
            if (c.param("activeId").isEmpty() && c.param("activeCode").isEmpty()) {
                throw new Failure("1", "缺少活动信息");
            }
            JsonObject record = c.body.deepCopy();
            record.addProperty("userId", u.userid);
            record.addProperty("createTime", Dates.format(System.currentTimeMillis()));
            b.shares.add(record);
            JsonObject o = new JsonObject();
            o.addProperty("shareCount", b.shares.size());
            return o;
        });
    }

    /** All the user earned by invites, users' and drivers' (the mine tab's 收益明细 total). */
    static String awardTotal(State s, State.User u) {
        Book b = book(s);
        if (b != null) {
            b.credit(u);
        }
        return money(b == null ? BigDecimal.ZERO : b.earned(u.userid, null, false).add(b.earned(u.userid, null, true)));
    }

    /** The activity of the id; an empty id means the running one. */
    private static Activity activity(Book b, String id, boolean drivers) {
        Activity a = id.isEmpty() ? b.running(drivers) : b.activity(id);
        if (a == null || a.drivers != drivers) {
            throw new Failure("1", "活动不存在");
        }
        return a;
    }

    /** Invitees registered, orders placed (not cancelled) and orders finished. */
    private static int[] counts(Book b, List<Invitee> list) {
        int[] n = new int[3];
        for (Invitee i : list) {
            n[0]++;
            for (Order o : b.orders(i)) {
                if (o.status != CANCELLED) {
                    n[1]++;
                }
                if (o.status == FINISHED) {
                    n[2]++;
                }
            }
        }
        return n;
    }

    /** orderStatus "0": the invitees themselves; empty: all their orders; else the orders of that status. Newest first. */
    private static Object search(Book b, Call c, List<Invitee> invitees) {
        String status = c.param("orderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (Invitee i : invitees) {
            if ("0".equals(status)) {
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", mask(i.phone));
                o.addProperty("orderno", mask(i.phone));
                o.addProperty("orderTime", Dates.format(i.registeredAt));
                o.addProperty("status", 0);
                o.addProperty("orderStatus", 0);
                o.addProperty("awardStatus", 0);
                rows.add(o);
                continue;
            }
            for (Order order : b.orders(i)) {
                if (!status.isEmpty() && !status.equals(String.valueOf(order.status))) {
                    continue;
                }
                BigDecimal reward = i.activity.reward(order.paid);
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", order.orderNo);
                o.addProperty("orderno", order.orderNo);
                o.addProperty("orderTime", Dates.format(order.time));
                o.addProperty("status", order.status);
                o.addProperty("orderStatus", order.status);
                o.addProperty("payMoney", money(order.paid));
                o.addProperty("estimateInviteAward", order.status == CANCELLED ? "0" : money(reward));
                o.addProperty("inviteAward", order.status == FINISHED ? money(reward) : "0");
                o.addProperty("awardStatus", order.status == FINISHED ? 1 : 0);
                rows.add(o);
            }
        }
        Collections.reverse(rows);
        return page(rows, c.param("pageNum"), c.param("pageSize"));
    }

    /** Recent rewards across all inviters of the kind, phone masked, for the scrolling notices. */
    private static List<String> awardLog(Book b, boolean drivers) {
        List<String> out = new ArrayList<>();
        for (Invitee i : b.invitees) {
            for (Order o : b.orders(i)) {
                if (i.activity.drivers == drivers && o.status == FINISHED) {
                    out.add(0, "邀请人" + mask(i.phone) + "获得奖励" + money(i.activity.reward(o.paid)) + "元");
                }
            }
        }
        return out.size() > 20 ? out.subList(0, 20) : out;
    }

    private static JsonObject poster(State.User u, Activity a, int n, boolean drivers) {
        JsonObject o = new JsonObject();
        o.addProperty(drivers ? "description" : "describe", a.name + "，" + (drivers ? "推荐司机" : "邀请好友") + "完成订单，得订单金额"
                + a.ratePercent + "%奖励。邀请码" + u.userid);
        o.addProperty("xBannerUrl", "poster-" + a.id + "-" + n + ".png");
        o.addProperty("qrCode", shareLink(a) + "?inviter=" + u.userid);
        o.addProperty("image", "poster-" + a.id + "-" + n + ".png");
        return o;
    }

    private static JsonArray posters(State.User u, Activity a, boolean drivers) {
        JsonArray out = new JsonArray();
        for (int n = 0; n < 3; n++) {
            out.add(poster(u, a, n, drivers));
        }
        return out;
    }

    private static JsonObject qrCode(State.User u, Activity a) {
        JsonObject o = new JsonObject();
        o.addProperty("nickName", u.nickname);
        o.addProperty("qrCode", a == null ? "" : shareLink(a) + "?inviter=" + u.userid);
        return o;
    }

    static JsonObject userActivity(Activity a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(a.id));
        o.addProperty("activeStatus", a.status);
        o.addProperty("activeRule", "<p>好友通过您的邀请注册并完成订单，您可获得订单实付金额" + a.ratePercent + "%的现金奖励。</p>");
        o.addProperty("shareTitle", a.name);
        o.addProperty("shareTitleSecond", "注册即领新人券");
        o.addProperty("shareLink", shareLink(a));
        o.addProperty("shareLinkType", 1);
        o.addProperty("sharePicUrl", "");
        o.addProperty("bgImg", "");
        o.addProperty("bgColor", "#4A95F4");
        o.addProperty("awardIntroduceImage", "");
        return o;
    }

    static JsonObject driverActivity(Activity a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("status", a.status);
        o.addProperty("startTime", a.start);
        o.addProperty("endTime", a.end);
        o.addProperty("awardRate", a.ratePercent);
        o.addProperty("activeRule", "<p>推荐的司机注册并完成订单，您可获得订单金额" + a.ratePercent + "%的奖励。</p>");
        o.addProperty("shareTitle", a.name);
        o.addProperty("shareTitleSecond", "注册成为司机");
        o.addProperty("shareLink", shareLink(a));
        o.addProperty("shareLinkType", 1);
        o.addProperty("backgroundColour", "#3268F5");
        o.addProperty("bgImg", "");
        o.addProperty("awardIntroduceImage", "");
        return o;
    }

    private static String shareLink(Activity a) {
        return "/invite/" + (a.drivers ? "driver/" : "user/") + a.id;
    }

    private static List<JsonObject> page(List<JsonObject> rows, String pageNum, String pageSize) {
        int page = Math.max(1, AddressApi.parseInt(pageNum.isEmpty() ? "1" : pageNum));
        int size = Math.max(1, AddressApi.parseInt(pageSize.isEmpty() ? "10" : pageSize));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
