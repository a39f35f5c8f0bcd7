// Stand-in for the app's backend: the endpoints of the main screen and its tabs (home, messages, mine).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Icons, banners and flow ads by ad type, the message center (read status, lists, marking read),
 * popup prompts, the wallet and menus of the mine tab, and the smaller extras a logged-in user's
 * main screen asks for. Event uploads are counted.
 */
public class ShellApi implements Api {
    /** Message types of the message center (1 系统公告, 2 服务通知, 3 订单通知, 4 营销活动, 7 活动通知). */
    static final int[] MESSAGE_TYPES = {1, 2, 3, 4, 7};

    /** Event uploads received, by path. */
    public static final Map<String, AtomicInteger> EVENTS = new ConcurrentHashMap<>();

    @Override
    public void register(Routes r, State s) {
        r.get("/biz/icon/list", c -> s.content("icon:" + c.param("adType")));
        r.get("/biz/banner/list", c -> s.content("banner:" + c.param("adType")));
        r.get("/biz/adManageColumns/list", c -> s.content("columns:" + c.param("adType")));
        r.get("/biz/flow/list", c -> s.content("flow:" + c.param("adType")));
        r.get("/api/ad/bannerADList", c -> s.content("banner:" + c.param("adType")));

        // the message center of the logged-in user
        r.post("/api/message/messageTypeListReadStatus", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (int type : MESSAGE_TYPES) {
                State.Message latest = null;
                boolean unread = false;
                for (State.Message m : u.messages) {
                    if (m.messageType == type) {
                        if (latest == null) {
                            latest = m;
                        }
                        unread |= !m.read;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("messageType", type);
                o.addProperty("isRead", unread ? "0" : "1");
                if (latest != null) {
                    o.addProperty("latestMessageTitle", latest.title);
                }
                a.add(o);
            }
            return a;
        });
        r.post("/api/message/messageList/v3/{}/{}/{}", c -> {
            State.User u = c.requireUser();
            int type = Integer.parseInt(c.var(0));
            int page = Integer.parseInt(c.var(1));
            int size = Integer.parseInt(c.var(2));
            List<State.Message> of = new ArrayList<>();
            for (State.Message m : u.messages) {
                if (m.messageType == type || (type == 3 && m.messageType == 9)) {
                    of.add(m);
                }
            }
            JsonArray a = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(of.size(), page * size); i++) {
                a.add(of.get(i).toJson());
            }
            return a;
        });
        r.post("/api/message/setMessageRead/{}/{}", c -> {
            for (State.Message m : c.requireUser().messages) {
                if (String.valueOf(m.id).equals(c.var(1))) {
                    m.read = true;
                }
            }
            return null;
        });
        r.post("/api/message/setMessageTypeRead/{}", c -> {
            for (State.Message m : c.requireUser().messages) {
                if (String.valueOf(m.messageType).equals(c.var(0))) {
                    m.read = true;
                }
            }
            return true;
        });
        r.any("/api/message/setAllMessageTypeRead", c -> {
            for (State.Message m : c.requireUser().messages) {
                m.read = true;
            }
            return true;
        });
        r.post("/api/message/bindingPopups", c -> {
            JsonArray a = new JsonArray();
            for (State.Message m : c.requireUser().messages) {
                if (m.messageType == 9 && !m.read) {
                    a.add(m.toJson());
                }
            }
            return a;
        });
        r.get("/api/user/bindingStatus", c -> AccountApi.data(s).bindingStatus(c.requireUser()));

        // popup prompts: display type 1 shows until the user clicks it (userPopupState 2 = not yet clicked)
        r.get("/api/popupPrompt/getByType/{}", c -> {
            JsonObject p = s.popups.get(Integer.parseInt(c.var(0)));
            if (p == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject o = p.deepCopy();
            boolean clicked = c.user != null && c.user.popupsClicked.containsKey(p.get("id").getAsInt());
            o.addProperty("userPopupState", clicked ? 1 : 2);
            return o;
        });
        r.get("/api/popupPrompt/click/{}", c -> {
            if (c.user != null) {
                c.user.popupsClicked.put(Integer.parseInt(c.var(0)), true);
            }
            return null;
        });

        // the mine tab
        r.get("/api/customer/walletInfo", c -> {
            State.User u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("wallet_balance", money(u.balance));
            o.addProperty("waitTransfer", "0.00");
            o.addProperty("earnestMoney", money(u.earnest));
            o.addProperty("bankCardCount", "0");
            o.addProperty("availableCouponCount", String.valueOf(u.coupons));
            o.addProperty("pendingWithdraw", "0.00");
            o.addProperty("awardTotal", InviteApi.awardTotal(s, u));
            o.addProperty("rescueWalletBalance", "0.00");
            o.addProperty("ratio", "0");
            return o;
        });
        Routes.Handler menus = c -> {
            JsonObject o = new JsonObject();
            o.add("customer_personal_center", s.content("menu:customer_personal_center"));
            o.add("customer_day_day_welfare", s.content("menu:customer_day_day_welfare"));
            if (s.content.containsKey("menu:customer_home_page")) {
                o.add("customer_home_page", s.content("menu:customer_home_page"));
            }
            return o;
        };
        r.get("/biz/serviceMenu/noAuth/listCustomerMenuV2", menus);
        r.get("/biz/serviceMenu/listCustomerMenuV2", c -> {
            c.requireUser();
            return menus.handle(c);
        });
        r.get("/api/auth/customerExpirationReminder", c -> {
            c.requireUser();
            return new JsonArray();
        });
        // the identity tag's rule: the operator's switch (shell.labelRule=on[,popup]) offers 身份标签 on the personal
        // page; with popup the mine tab asks a logged-in customer without a label to choose one
        r.get("/system/label/getLabelRuleByType/{}", c -> {
            JsonObject rule = s.settings.getOrDefault("labelRule", new JsonObject());
            boolean popup = rule.has("popup") && rule.get("popup").getAsBoolean() && c.user != null && c.user.label.isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("ejectionInterval", "24");
            o.addProperty("isDisplayEntrance", rule.has("entrance") && rule.get("entrance").getAsBoolean() ? "1" : "0");
            o.addProperty("isLabelPagePopUp", popup ? "1" : "0");
            return o;
        });
        r.action("shell.labelRule", a -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("entrance", a.startsWith("on"));
            rule.addProperty("popup", a.startsWith("on") && a.contains("popup"));
            s.settings.put("labelRule", rule);
            return "identity tag " + (a.startsWith("on") ? "offered" : "not offered") + (a.contains("popup") ? ", asked for on the mine tab" : "");
        });
        r.post("/api/invite/customer/config/activeInfo", c -> s.settings.get("inviteActive"));
        r.get("/inviteDriverActive/get", c -> s.settings.get("inviteDriverActive"));

        // the logged-in extras of the main screen
        r.get("/couponActivity/autoJoin", c -> {
            c.requireUser();
            return null;
        });
        r.post("/api/accountTag/customerTags", c -> {
            State.User u = c.requireUser();
            u.city = c.param("city");
            u.province = c.param("province");
            return null;
        });
        r.get("/api/coupon/newRegisterCouponV2", c -> {
            State.User u = c.requireUser();
            if (u.newRegisterCouponShown) {
                return JsonNull.INSTANCE;
            }
            u.newRegisterCouponShown = true;
            WalletApi.grantCoupon(s, u, "新人专享券", java.math.BigDecimal.TEN, java.math.BigDecimal.ZERO, 30);
            JsonObject o = new JsonObject();
            o.addProperty("backgroundPhoto", "");
            o.addProperty("versionId", "1");
            return o;
        });
        // coupon activities an operator set up per business type ("1" small board, "2" designated driver,
        // "3" large board), shown after each log-in until the user claims them
        java.util.Set<String> joined = ConcurrentHashMap.newKeySet();
        r.get("/couponActivity/showPop", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.content("couponActivity:" + c.param("type"))) {
                if (!joined.contains(u.userid + ":" + e.getAsJsonObject().get("activityId").getAsInt())) {
                    a.add(e);
                }
            }
            return a;
        });
        r.post("/couponActivity/join", c -> {
            State.User u = c.requireUser();
            String id = c.param("activityId");
            for (String type : new String[]{"1", "2", "3"}) {
                for (JsonElement e : s.content("couponActivity:" + type)) {
                    JsonObject act = e.getAsJsonObject();
                    if (act.get("activityId").getAsString().equals(id) && joined.add(u.userid + ":" + id)) {
                        for (JsonElement ce : act.getAsJsonArray("coupons")) {
                            JsonObject cp = ce.getAsJsonObject();
                            for (int i = 0; i < cp.get("couponCount").getAsInt(); i++) {
                                WalletApi.grantCoupon(s, u, cp.get("name").getAsString(), new BigDecimal(cp.get("discountAmount").getAsString()),
                                        new BigDecimal(cp.get("minAmount").getAsString()), 30).addProperty("businessType", type);
                            }
                        }
                        return true;
                    }
                }
            }
            throw new Failure("1", "活动不存在或已领取");
        });
        r.action("shell.couponActivity", args -> {
            String[] a = args.split(",");
            JsonObject cp = new JsonObject();
            cp.addProperty("couponType", 1);
            cp.addProperty("name", a[1]);
            cp.addProperty("couponTypeDesc", "满减券");
            cp.addProperty("minAmount", a.length > 3 ? a[3] : "0");
            cp.addProperty("discountType", 1);
            cp.addProperty("discountAmount", a[2]);
            cp.addProperty("couponCount", 1);
            JsonArray coupons = new JsonArray();
            coupons.add(cp);
            JsonObject act = new JsonObject();
            act.addProperty("activityId", s.nextId());
            act.addProperty("background", "");
            act.addProperty("status", 1);
            act.add("coupons", coupons);
            s.content.computeIfAbsent("couponActivity:" + a[0], k -> new JsonArray()).add(act);
            return "coupon activity " + act.get("activityId") + " for business " + a[0] + ": " + a[1] + " " + a[2] + "元";
        });
        // the merchants (channels) whose orders the orders tab labels with their short name, by merchant id
        r.get("/api/mch/info/abbreviationMap", c -> {
            JsonObject o = new JsonObject();
            for (JsonElement e : s.content("merchants")) {
                o.add(e.getAsJsonObject().get("mchId").getAsString(), e);
            }
            return o;
        });
        // the customer logs in on another phone: the token this phone holds stops working (401)
        r.action("shell.logout", args -> {
            State.User u = s.usersByPhone.get(args.trim());
            if (u == null) {
                throw new IllegalArgumentException("no customer with phone " + args);
            }
            s.logout(u);
            return "the token of " + u.phone + " no longer works";
        });
        r.get("/api/driverEarnest/driverEarnestListWaitRefund", c -> {
            c.requireUser();
            return new JsonArray();
        });
        r.get("/api/order/checkPublishBiddingOrderAvailable", c -> "1".equals(s.appConfig.get("publishBiddingOrderAvailable")));

        r.get("/biz/popup/list", c -> s.content("popup:" + c.param("adType")));
        // reach popups per event (touchReachPopupMsg): the first not yet clicked of the event, for a logged-in user
        r.get("/touchReachPopupMsg/getOptimalMsg", c -> {
            State.User u = c.requireUser();
            for (com.google.gson.JsonElement e : s.content("reach:" + c.param("eventName"))) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (!u.popupsClicked.containsKey(id)) {
                    return e;
                }
            }
            return JsonNull.INSTANCE;
        });
        r.get("/touchReachPopupMsg/click", c -> {
            c.requireUser().popupsClicked.put(Integer.parseInt(c.param("id")), true);
            return null;
        });
        r.get("/api/user/saveUserOpenAppLog", c -> {
            c.requireUser().openCount++;
            return null;
        });

        // behaviour and tracking uploads (event and track hosts): counted
        Routes.Handler event = c -> {
            EVENTS.computeIfAbsent(c.path, k -> new AtomicInteger()).incrementAndGet();
            return JsonNull.INSTANCE;
        };
        r.under("/event/", event);
        r.under("/event-api/", event);
        r.post("/api/eventBurialPoint/submit", event);
        r.any("/tuLargeHandcartOrderToReachRecord/pushClick", event);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
