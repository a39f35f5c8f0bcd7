// Stand-in for the app's backend: the stand-in server's data, kept in memory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the stand-in server knows: its configuration and content (what an operator would have set
 * up), the users who registered, the tokens it handed out, the SMS codes it sent, and each user's
 * messages, wallet and choices. Handlers read and change it; tests may seed or inspect it.
 */
public class State {

    /** A registered customer. */
    public static class User {
        public String userid;
        public String phone;
        public String password = "";
        public String jwt;
        public String nickname;
        public int authStatus = 1;
        /** Avatar url, contact phone (null: the login phone), real name and ID number once certified. */
        public String pic = "";
        public String contactPhone;
        public String realName = "";
        public String idNumber = "";
        public int enterpriseAuthStatus = 1;
        /** The identity label the user chose ("" when none) and when it was last set or cleared (ms). */
        public String label = "";
        public long labelChangedAt;
        public final long registeredAt = System.currentTimeMillis();
        public String city = "";
        public String province = "";
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal earnest = BigDecimal.ZERO;
        public final List<Message> messages = new ArrayList<>();
        public final Map<Integer, Boolean> popupsClicked = new ConcurrentHashMap<>();
        /** Agreement types ("1" user agreement, "2" privacy policy) whose current text the user accepted. */
        public final java.util.Set<String> agreed = ConcurrentHashMap.newKeySet();
        public boolean newRegisterCouponShown;
        public int coupons;
        /** How often the app was opened while logged in (saveUserOpenAppLog). */
        public int openCount;
        /** True until the customer's first order. */
        public boolean newCustomer = true;
        /** The user's role: 1 an ordinary customer, to whom the order screens offer coupons. */
        public int role = 1;
        /** The server the user is registered on (the account data keeps the user's rescue company binding). */
        State state;

        /** The user as the app's UserBean reads it. */
        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("userid", userid);
            o.addProperty("jwt", jwt);
            o.addProperty("phone", phone);
            o.addProperty("realPhone", phone);
            o.addProperty("contactPhone", contactPhone == null ? phone : contactPhone);
            o.addProperty("nickname", nickname);
            o.addProperty("showname", nickname);
            o.addProperty("name", realName);
            o.addProperty("pic", pic);
            o.addProperty("auth_status", authStatus);
            o.addProperty("user_role", role);
            o.addProperty("enterprise_auth_status", enterpriseAuthStatus);
            o.addProperty("userLabelName", label);
            o.addProperty("imUserId", "c" + userid);
            o.addProperty("isNewCustomer", newCustomer ? 1 : 0);
            o.addProperty("isWhiteOrder", "0");
            o.addProperty("isNeedSetLoginPassword", password.isEmpty() ? 1 : 0);
            JsonObject rescue = state == null ? null : AccountApi.data(state).rescueBindings.get(userid);
            o.addProperty("rescueCompanyId", rescue == null ? "" : rescue.get("companyId").getAsString());
            return o;
        }
    }

    /** A message in a user's message center. */
    public static class Message {
        public int id;
        public int messageType;
        /** The business type within the message type (124 a rescue company's binding request, 125 its unbinding request). */
        public int type;
        public String title;
        public String content;
        public long ctime;
        public boolean read;
        public String orderno = "";
        /** The order's places that an order message's row shows (origin, originAddress, destination, destinationAddress). */
        public final Map<String, String> places = new LinkedHashMap<>();

        public JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("messageType", messageType);
            o.addProperty("type", type);
            o.addProperty("title", title);
            o.addProperty("content", content);
            o.addProperty("ctime", ctime);
            o.addProperty("createTime", Dates.format(ctime * 1000));
            o.addProperty("messageTime", Dates.format(ctime * 1000));
            String text = content == null ? "" : content.replaceAll("<[^>]*>", "").trim();
            o.addProperty("shortContent", text.length() > 40 ? text.substring(0, 40) + "…" : text);
            o.addProperty("isRead", read ? 1 : 0);
            o.addProperty("orderno", orderno);
            for (String k : new String[] {"origin", "originAddress", "destination", "destinationAddress"}) {
                o.addProperty(k, places.getOrDefault(k, ""));
            }
            o.addProperty("businessCode", "");
            o.addProperty("gopageAndroid", "");
            o.addProperty("url", "");
            return o;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);

    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** The app configuration (appConfig/list): key to value. */
    public final Map<String, String> appConfig = new LinkedHashMap<>();
    /** The designated-driver configuration (valetAppConfig/getByKey): key to its object. */
    public final Map<String, JsonObject> valetConfig = new LinkedHashMap<>();
    /** Navigation, menus and advertising content by position / ad type. */
    public final Map<String, JsonArray> content = new LinkedHashMap<>();
    /** The published version (update/updateInfoV2). */
    public final JsonObject version = new JsonObject();
    /** Single configuration objects by name (earnestConfig, orderNotificationConfig ...). */
    public final Map<String, JsonObject> settings = new LinkedHashMap<>();
    /** Functions open to every customer (user/isFunctionWhiteUser). */
    public final java.util.Set<String> whitelistedFunctions = ConcurrentHashMap.newKeySet();
    /** Phones of users who are offered the published version whatever they run (update/updateInfoV2). */
    public final java.util.Set<String> updateWhiteUsers = ConcurrentHashMap.newKeySet();
    /** Push registration id to "userid:tags", as the app registered them. */
    public final Map<String, String> pushTags = new ConcurrentHashMap<>();
    /** Popup prompts by type. */
    public final Map<Integer, JsonObject> popups = new LinkedHashMap<>();

    public State() {
        Catalogue.fill(this);
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** Issues a new 6-digit code for the phone; it is printed, as an SMS gateway would deliver it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    public boolean useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** Registers a customer with the phone (or returns the one registered) . */
    public User register(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            User u = new User();
            u.userid = String.valueOf(nextId());
            u.phone = p;
            u.state = this;
            u.nickname = "用户" + p.substring(Math.max(0, p.length() - 4));
            u.agreed.add("1");
            u.agreed.add("2");
            Catalogue.welcome(this, u);
            return u;
        });
    }

    /** Hands out a fresh token; earlier tokens of the user stop working. */
    public String login(User u) {
        if (u.jwt != null) {
            usersByToken.remove(u.jwt);
        }
        u.jwt = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.jwt, u);
        return u.jwt;
    }

    public void logout(User u) {
        if (u.jwt != null) {
            usersByToken.remove(u.jwt);
            u.jwt = null;
        }
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    public JsonArray content(String key) {
        JsonArray a = content.get(key);
        return a == null ? new JsonArray() : a;
    }

    public Message addMessage(User u, int type, String title, String text) {
        Message m = new Message();
        m.id = nextId();
        m.messageType = type;
        m.title = title;
        m.content = text;
        m.ctime = System.currentTimeMillis() / 1000;
        u.messages.add(0, m);
        return m;
    }
}
