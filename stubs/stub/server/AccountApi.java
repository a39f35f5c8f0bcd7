// Stand-in for the app's backend: the account endpoints (login variants, passwords, phone, profile, certification, contacts, blacklist, log-off).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registration and the other logins, passwords (set, change, reset by SMS), the phone and contact
 * phone, nickname, avatar and label, real-name and enterprise certification, ID-card and file
 * uploads, the linked driver account, contacts, the driver blacklist, scan-to-login codes and the
 * log-off checks. SMS codes are the ones {@link State} issues; the user is the one the
 * Authorization token names.
 */
public class AccountApi implements Api {

    /** Days a chosen label must be kept before it can be changed again. */
    static final int LABEL_DAYS = 30;
    /** Times a customer may close the app-rating popup before it stops asking. */
    static final int EVALUATE_CLOSES = 3;

    /** What the account endpoints keep beside {@link State}'s users, one per server. */
    public static class Data {
        /** Contacts by user id, newest first. */
        public final Map<String, List<JsonObject>> contacts = new ConcurrentHashMap<>();
        /** Blacklisted drivers by user id. */
        public final Map<String, List<JsonObject>> blacklist = new ConcurrentHashMap<>();
        /** The driver account phone linked to a user id. */
        public final Map<String, String> linkedDriver = new ConcurrentHashMap<>();
        /** Personalized recommendation switch by user id (1 on, 0 off; on until switched). */
        public final Map<String, Integer> recommend = new ConcurrentHashMap<>();
        /** Real-name submissions by user id (what customerInfo reads back). */
        public final Map<String, JsonObject> realName = new ConcurrentHashMap<>();
        /** Enterprise certification submissions by user id. */
        public final Map<String, JsonObject> enterprise = new ConcurrentHashMap<>();
        /** Phones of customers the platform has barred from certification. */
        public final Set<String> barred = ConcurrentHashMap.newKeySet();
        /** What the next ID-card photo of a side reads, by "PHONE,SIDE" (account.idCard); none: the photo reads nothing. */
        public final Map<String, JsonObject> idCardReadings = new ConcurrentHashMap<>();
        /** Uploaded files by their path. */
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
        /** Rescue companies whose dispatcher account a user accepted: user id -> {companyId, dispatcherId}. */
        public final Map<String, JsonObject> rescueBindings = new ConcurrentHashMap<>();
        /** A rescue company's open request to bind a user (or to end the binding): user id -> {companyId, companyName, dispatcherId, unbind}. */
        public final Map<String, JsonObject> rescueRequests = new ConcurrentHashMap<>();
        /** Agreement titles by dictionary code (agreement/info). */
        public final Map<String, String> agreementTitles = new ConcurrentHashMap<>(Map.of("rescue_binding_agreement", "绑定从属关系协议"));
        /** System settings (sysConfig/get): tencent_sec_captcha "1" asks for the graphic captcha before an SMS code. */
        public final Map<String, String> sysConfig = new ConcurrentHashMap<>(Map.of("tencent_sec_captcha", "0"));
        /** User ids of the customers who joined their store's WeChat group (checkStoreGroup). */
        public final Set<String> storeGroup = ConcurrentHashMap.newKeySet();
        /** The choices saved from the app-rating popup by user id (saveClick: 1 the market, 2 feedback, 3 closed). */
        public final Map<String, List<Integer>> evaluateClicks = new ConcurrentHashMap<>();
        /** Scan-to-login codes: code -> "waiting", "scanned", "confirmed:USERID" or "cancelled". */
        public final Map<String, String> qrCodes = new ConcurrentHashMap<>();

        /** A rescue company's dispatcher asks to bind the user's account (or to end the binding): the request and its notice. */
        public State.Message rescueRequest(State s, State.User u, boolean unbind, String companyId, String companyName, String dispatcherId) {
            JsonObject q = new JsonObject();
            q.addProperty("companyId", companyId);
            q.addProperty("companyName", companyName);
            q.addProperty("dispatcherId", dispatcherId);
            q.addProperty("unbind", unbind);
            rescueRequests.put(u.userid, q);
            State.Message m = s.addMessage(u, 9, unbind ? "解绑通知" : "绑定通知",
                    companyName + (unbind ? "申请解除与您账号的绑定" : "申请将您的账号绑定为其下单账号"));
            m.type = unbind ? 125 : 124;
            return m;
        }

        /** bindingStatus: 0 none, 1 a binding request waits, 2 bound, 3 an unbinding request waits. */
        public JsonObject bindingStatus(State.User u) {
            JsonObject q = rescueRequests.get(u.userid);
            JsonObject b = rescueBindings.get(u.userid);
            JsonObject from = q != null ? q : b;
            JsonObject o = new JsonObject();
            o.addProperty("companyId", from == null ? "" : from.get("companyId").getAsString());
            o.addProperty("companyName", from == null ? "" : from.get("companyName").getAsString());
            o.addProperty("userId", from == null ? "" : from.get("dispatcherId").getAsString());
            o.addProperty("bindingStatus", q != null ? (q.get("unbind").getAsBoolean() ? 3 : 1) : b != null ? 2 : 0);
            return o;
        }

        /** A login code as a web page would show it in its QR code (the url the app scans). */
        public String newQrLogin(String pageUrl) {
            String code = Long.toHexString(Double.doubleToLongBits(Math.random()));
            qrCodes.put(code, "waiting");
            return pageUrl + "?scene=1&code=" + code;
        }
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    /** The account data of the server whose state this is. */
    public static Data data(State s) {
        return DATA.computeIfAbsent(s, k -> new Data());
    }

    @Override
    public void register(Routes r, State s) {
        Data d = data(s);
        logins(r, s, d);
        passwords(r, s);
        phones(r, s);
        profile(r, s, d);
        certification(r, s, d);
        lists(r, s, d);
        qrLogin(r, d);
        rescue(r, s, d);

        // the customer of the phone (registered if new) joins the store's WeChat group: account.storeGroup=PHONE
        r.action("account.storeGroup", args -> {
            State.User u = s.register(args.trim());
            d.storeGroup.add(u.userid);
            return u.phone + " is in the store's WeChat group";
        });
        // whether the customer joined the store's WeChat group (the settings show the rating row then)
        r.get("/tuGuideEvaluationRecord/checkStoreGroup", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("appType", 1);
            o.addProperty("inGroup", c.user != null && d.storeGroup.contains(c.user.userid));
            return o;
        });

        // after a tow order's receipt a customer in the store's group is asked to rate the app until a choice is saved
        // (1 the market, 2 feedback); closing it (3) is allowed EVALUATE_CLOSES times
        r.get("/tuGuideEvaluationRecord/checkPopup", c -> {
            State.User u = c.requireUser();
            List<Integer> clicks = d.evaluateClicks.getOrDefault(u.userid, List.of());
            int left = EVALUATE_CLOSES - Collections.frequency(clicks, 3);
            JsonObject o = new JsonObject();
            o.addProperty("appType", 1);
            o.addProperty("inGroup", d.storeGroup.contains(u.userid));
            o.addProperty("isPopUp", d.storeGroup.contains(u.userid) && !clicks.contains(1) && !clicks.contains(2) && left > 0);
            o.addProperty("title", "服务评价");
            o.addProperty("content", "您的车辆已送达，对这次服务满意吗？");
            o.addProperty("storeTitle", "去好评");
            o.addProperty("evaluateTitle", "去提交反馈");
            o.addProperty("closeTitle", "不想评分（剩余关闭次数" + left + "次）");
            return o;
        });
        r.post("/tuGuideEvaluationRecord/saveClick", c -> {
            State.User u = c.requireUser();
            d.evaluateClicks.computeIfAbsent(u.userid, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(Integer.parseInt(c.param("statusType")));
            return null;
        });

        // account log-off: what stands in the way (banTip) and what will be lost (warnTip)
        r.get("/api/user/cancelAccountCheck", c -> {
            State.User u = c.requireUser();
            JsonArray groups = new JsonArray();
            JsonArray ban = new JsonArray();
            if (u.balance.signum() > 0) {
                String amount = u.balance.stripTrailingZeros().toPlainString();
                ban.add(item("money", "钱包余额" + amount + "元未提现", amount, "请先提现后再注销"));
            }
            if (u.earnest.signum() > 0) {
                String amount = u.earnest.stripTrailingZeros().toPlainString();
                ban.add(item("deposit", "保证金" + amount + "元未退还", amount, ""));
            }
            int orders = XiaobanApi.unfinished(s, u.userid);
            if (orders > 0) {
                ban.add(item("order", orders + "笔订单未完成", String.valueOf(orders), "请先完成或取消订单"));
            }
            JsonArray warn = new JsonArray();
            long days = 1 + (System.currentTimeMillis() - u.registeredAt) / 86_400_000L;
            warn.add(item("register", "您已注册" + days + "天", String.valueOf(days), ""));
            if (u.coupons > 0) {
                warn.add(item("coupon", u.coupons + "张优惠券将作废", String.valueOf(u.coupons), ""));
            }
            groups.add(group("banTip", ban));
            groups.add(group("warnTip", warn));
            return groups;
        });
        r.get("/api/user/cancelAccount", c -> {
            State.User u = c.requireUser();
            if (u.balance.signum() > 0 || u.earnest.signum() > 0) {
                throw new Failure("1", "账户尚有资产未处理，暂无法注销");
            }
            s.logout(u);
            s.usersByPhone.remove(u.phone);
            d.contacts.remove(u.userid);
            d.blacklist.remove(u.userid);
            d.linkedDriver.remove(u.userid);
            d.realName.remove(u.userid);
            d.enterprise.remove(u.userid);
            return null;
        });
    }

    // ---- logins other than those of UserApi ----

    private void logins(Routes r, State s, Data d) {
        r.get("/api/sysConfig/get/{}", c -> d.sysConfig.get(c.var(0)));
        r.post("/api/user/sjyzmLogin", c -> {
            String phone = c.param("phone");
            checkCode(s, phone, c.param("verify_code"));
            State.User u = s.register(phone);
            s.login(u);
            return u.toJson();
        });
        r.post("/api/user/decideLogin", c -> {
            State.User u = s.usersByPhone.get(c.param("phone"));
            if (u == null) {
                throw new Failure("1", "手机号未注册");
            }
            JsonObject o = new JsonObject();
            o.addProperty("login", u.password.isEmpty() ? "sjyzmLogin" : "sjmmLogin");
            return o;
        });
        r.post("/api/user/register", c -> {
            String phone = c.param("phone");
            if (s.usersByPhone.containsKey(phone)) {
                throw new Failure("1", "该手机号已注册");
            }
            String password = c.param("password");
            if (password.isEmpty()) {
                throw new Failure("1", "请设置登录密码");
            }
            checkCode(s, phone, c.param("verify_code"));
            State.User u = s.register(phone);
            u.password = password;
            s.login(u);
            return u.toJson();
        });
        // the carrier's one-click login: the token can only be resolved to a phone by the carrier, which is not reachable
        r.post("/api/user/oneClickLogin", c -> {
            throw new Failure("1", "一键登录不可用，请使用验证码登录");
        });
        r.post("/api/user/checkPhoneInfo", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_registered", s.usersByPhone.containsKey(c.param("phone")) ? 1 : 0);
            return o;
        });
        // a code checked without using it up (the next screen sends it again with its request)
        r.get("/captcha/validaSms/{}/{}", c -> {
            String sent = s.smsCode(c.var(0));
            if (sent == null || !sent.equals(c.var(1))) {
                throw new Failure("1", "验证码错误或已失效");
            }
            State.User u = s.usersByPhone.get(c.var(0));
            return u == null ? null : u.toJson();
        });
        r.post("/api/user/sendSmsCodeAfterLoginV2", c -> {
            s.issueSmsCode(c.requireUser().phone);
            return null;
        });
    }

    // ---- passwords ----

    private void passwords(Routes r, State s) {
        r.post("/api/user/passwordIsSet", c -> c.requireUser().password.isEmpty() ? "0" : "1");
        r.post("/api/user/changePassword", c -> {
            State.User u = c.requireUser();
            String newPassword = c.param("newpassword");
            if (newPassword.isEmpty()) {
                throw new Failure("1", "请输入新密码");
            }
            if (u.password.isEmpty() || !u.password.equals(c.param("oldpassword"))) {
                throw new Failure("1", "原密码错误");
            }
            u.password = newPassword;
            return null;
        });
        // forgotten password, logged out: the phone's code, then a fresh login
        r.post("/api/user/forgetPasswordV2", c -> {
            String phone = c.param("phone");
            State.User u = s.usersByPhone.get(phone);
            if (u == null) {
                throw new Failure("1", "手机号未注册");
            }
            String password = c.param("password");
            if (password.isEmpty()) {
                throw new Failure("1", "请输入新密码");
            }
            checkCode(s, phone, c.param("verify_code"));
            u.password = password;
            s.login(u);
            return u.toJson();
        });
        // set or reset the password with a code: for the logged-in user (verifyCode) or for the phone given (verify_code)
        r.post("/api/user/forgetOldPasswordV2", c -> {
            State.User u = c.user != null ? c.user : s.usersByPhone.get(c.param("phone"));
            if (u == null) {
                throw new Failure("1", "手机号未注册");
            }
            String password = c.param("password");
            if (password.isEmpty()) {
                throw new Failure("1", "请输入新密码");
            }
            String code = c.param("verifyCode").isEmpty() ? c.param("verify_code") : c.param("verifyCode");
            checkCode(s, u.phone, code);
            u.password = password;
            if (u.jwt == null) {
                s.login(u);
            }
            return u.toJson();
        });
    }

    // ---- the login phone and the contact phone ----

    private void phones(Routes r, State s) {
        // the current phone's code (sent after login) before the phone may change; 0: no dispatcher account stands in the way
        r.post("/api/user/phoneSubmitValidate", c -> {
            State.User u = c.requireUser();
            checkCode(s, u.phone, c.param("verify_code"));
            return 0;
        });
        r.post("/api/user/phoneSubmit", c -> {
            State.User u = c.requireUser();
            String phone = c.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Failure("1", "请输入正确的手机号");
            }
            if (s.usersByPhone.containsKey(phone)) {
                throw new Failure("1", "该手机号已注册");
            }
            checkCode(s, phone, c.param("verify_code"));
            s.usersByPhone.remove(u.phone);
            u.phone = phone;
            s.usersByPhone.put(phone, u);
            return u.toJson();
        });
        r.post("/api/user/contactPhoneSubmit", c -> {
            State.User u = c.requireUser();
            String phone = c.param("phone");
            checkCode(s, phone, c.param("verifyCode"));
            u.contactPhone = phone;
            return u.toJson();
        });
    }

    // ---- profile ----

    private void profile(Routes r, State s, Data d) {
        r.post("/api/user/nicknameSubmit", c -> {
            State.User u = c.requireUser();
            String nickname = c.param("nickname").trim();
            if (nickname.isEmpty()) {
                throw new Failure("1", "请输入昵称");
            }
            u.nickname = nickname;
            return u.toJson();
        });
        r.post("/api/user/picSubmit", c -> {
            State.User u = c.requireUser();
            if (c.param("pic").isEmpty()) {
                throw new Failure("1", "请上传头像");
            }
            u.pic = c.param("pic");
            return null;
        });
        r.get("/system/label/canModifyLabel/{}", c -> {
            State.User u = c.requireUser();
            long next = u.labelChangedAt + LABEL_DAYS * 86_400_000L;
            JsonObject o = new JsonObject();
            o.addProperty("canModifyLabel", u.labelChangedAt == 0 || System.currentTimeMillis() >= next ? 1 : 0);
            o.addProperty("modifyLabelTimeliness", String.valueOf(LABEL_DAYS));
            o.addProperty("nextModifyTime", Dates.format(next));
            return o;
        });
        // the label page (a web page whose script does not run here) saves the customer's choice: account.label=PHONE,NAME
        r.action("account.label", args -> {
            String[] p = args.split(",", 2);
            State.User u = s.register(p[0].trim());
            u.label = p[1].trim();
            u.labelChangedAt = System.currentTimeMillis();
            return u.phone + " chose the label " + u.label;
        });
        r.post("/system/label/clearLabel/{}", c -> {
            State.User u = c.requireUser();
            u.label = "";
            return null;
        });
        r.get("/api/user/personalizedContentRecommend/status", c -> recommend(d, c.requireUser()));
        r.post("/api/user/personalizedContentRecommend/switch", c -> {
            State.User u = c.requireUser();
            d.recommend.put(u.userid, "0".equals(c.param("recommendStatus")) ? 0 : 1);
            return recommend(d, u);
        });
        r.get("/api/agreement/title/list", c -> {
            JsonArray a = new JsonArray();
            a.add(title("user_agreement", "用户服务协议"));
            a.add(title("privacy_agreement", "隐私政策"));
            return a;
        });
        // the driver account linked to the customer account (its phone's code proves it)
        r.get("/api/accountBind/customer/bindInfo", c -> {
            String phone = d.linkedDriver.get(c.requireUser().userid);
            if (phone == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.addProperty("driverPhone", phone);
            return o;
        });
        r.post("/api/accountBind/customer/bind", c -> {
            State.User u = c.requireUser();
            String phone = c.param("phone");
            checkCode(s, phone, c.param("code"));
            d.linkedDriver.put(u.userid, phone);
            return null;
        });
        r.get("/api/accountBind/customer/unBindInfo", c -> {
            if (d.linkedDriver.remove(c.requireUser().userid) == null) {
                throw new Failure("1", "未绑定司机账号");
            }
            return null;
        });
    }

    // ---- real-name and enterprise certification, uploads ----

    private void certification(Routes r, State s, Data d) {
        r.post("/common/uploads/{}", c -> {
            c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("url", store(c, d, c.var(0)));
            return o;
        });
        // what was uploaded, under the url the upload answered (Glide shows it)
        r.get("/common/uploads/{}/{}", c -> {
            byte[] file = d.files.get(c.path);
            if (file == null) {
                throw new Failure("1", "文件不存在");
            }
            String type;
            try {
                type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(file));
            } catch (java.io.IOException e) {
                type = null;
            }
            return new Document(type == null ? "application/octet-stream" : type, file);
        });
        // ID-card pictures: stored; the recognition service reads what account.idCard set for the phone's next photo of that side
        r.post("/api/auth/idCard/v3/{}", c -> {
            State.User u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("imgUrl", store(c, d, "idcard"));
            o.add("ocr", d.idCardReadings.remove(u.phone + "," + c.var(0)));
            return o;
        });
        // account.idCard=PHONE,A,NAME,NUMBER,ADDRESS,VALIDITY or PHONE,B,AUTHORITY,VALIDITY (VALIDITY yyyyMMdd-yyyyMMdd)
        r.action("account.idCard", args -> {
            String[] a = args.split(",");
            boolean front = a.length == 6 && "A".equals(a[1]);
            if (!front && !(a.length == 4 && "B".equals(a[1]))) {
                throw new IllegalArgumentException("account.idCard=PHONE,A,NAME,NUMBER,ADDRESS,VALIDITY or PHONE,B,AUTHORITY,VALIDITY");
            }
            JsonObject ocr = new JsonObject();
            if (front) {
                ocr.addProperty("name", a[2]);
                ocr.addProperty("number", a[3]);
                ocr.addProperty("address", a[4]);
            } else {
                ocr.addProperty("authority", a[2]);
                ocr.addProperty("timelimit", a[3]);
            }
            String[] validity = a[a.length - 1].split("-");
            ocr.addProperty("numberValidDateStart", validity[0]);
            ocr.addProperty("numberValidDateEnd", validity.length > 1 ? validity[1] : "");
            d.idCardReadings.put(a[0] + "," + a[1], ocr);
            return "the next ID-card photo (side " + a[1] + ") of " + a[0] + " reads " + ocr;
        });
        r.get("/api/auth/checkCustomerIsInBlack", c -> {
            if (d.barred.contains(c.requireUser().phone)) {
                throw new Failure("1", "您的账号存在异常，暂无法进行实名认证");
            }
            return "0";
        });
        r.post("/api/auth/checkNumber", c -> {
            State.User me = c.requireUser();
            String number = c.param("number").toUpperCase();
            if (!number.matches("\\d{17}[\\dX]")) {
                throw new Failure("1", "请输入正确的身份证号");
            }
            boolean used = false;
            for (State.User u : s.usersByPhone.values()) {
                used |= u != me && number.equals(u.idNumber);
            }
            JsonObject o = new JsonObject();
            o.addProperty("isNumberUsed", used ? 1 : 0);
            return o;
        });
        r.get("/api/auth/customerInfo", c -> {
            State.User u = c.requireUser();
            JsonObject o = new JsonObject();
            JsonObject sub = d.realName.get(u.userid);
            String name = sub == null ? "" : sub.get("name").getAsString();
            String number = sub == null ? "" : sub.get("number").getAsString();
            boolean show = "1".equals(c.param("show"));
            o.addProperty("name", show || name.isEmpty() ? name : "*" + name.substring(1));
            o.addProperty("number", show || number.length() < 8 ? number
                    : number.substring(0, 4) + "**********" + number.substring(number.length() - 4));
            o.addProperty("auth_status", u.authStatus);
            o.addProperty("handwrittenSignatureImage", sub == null ? "" : sub.get("handwrittenSignatureImage").getAsString());
            return o;
        });
        r.get("/api/auth/userIdCardExpireUpdateState", c -> {
            State.User u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("authStatus", u.authStatus);
            o.addProperty("realmanExpireState", expired(d.realName.get(u.userid)) ? 1 : 0);
            return o;
        });
        // the face check runs in the e-sign SDK against a token; the token names the submission it belongs to
        r.post("/api/auth/customerV3SubmitGetToken", c -> {
            State.User u = c.requireUser();
            requireIdentity(c);
            JsonObject o = new JsonObject();
            o.addProperty("flowId", "flow" + s.nextId());
            o.addProperty("faceToken", "face" + u.userid + "-" + s.nextId());
            return o;
        });
        r.post("/api/auth/customerV3Submit", c -> {
            State.User u = c.requireUser();
            requireIdentity(c);
            JsonObject sub = new JsonObject();
            sub.addProperty("name", c.param("name"));
            sub.addProperty("number", c.param("number").toUpperCase());
            sub.addProperty("idPhoto", c.param("idPhoto"));
            sub.addProperty("idPhotoSecond", c.param("idPhotoSecond"));
            sub.addProperty("idCardAddress", c.param("idCardAddress"));
            sub.addProperty("numberValidDate", c.param("numberValidDate"));
            sub.addProperty("handwrittenSignatureImage", c.param("handwrittenSignatureImage"));
            d.realName.put(u.userid, sub);
            if ("true".equals(c.param("passed"))) {
                u.authStatus = 5;
                u.realName = c.param("name");
                u.idNumber = c.param("number").toUpperCase();
            } else {
                u.authStatus = 4;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", c.param("name"));
            o.addProperty("number", c.param("number"));
            o.addProperty("auth_status", u.authStatus);
            o.addProperty("handwrittenSignatureImage", c.param("handwrittenSignatureImage"));
            return o;
        });
        r.get("/api/auth/enterpriseInfo", c -> business(d, c.requireUser()));
        // an operator reviews an enterprise submission; until then it is pending (2)
        r.post("/api/auth/enterpriseSubmit", c -> {
            State.User u = c.requireUser();
            for (String key : new String[]{"enterprise_name", "enterprise_address", "enterprise_pic"}) {
                if (c.param(key).trim().isEmpty()) {
                    throw new Failure("1", "请完善企业信息");
                }
            }
            JsonObject details = new JsonObject();
            details.addProperty("enterprise_name", c.param("enterprise_name"));
            details.addProperty("enterprise_address", c.param("enterprise_address"));
            details.addProperty("enterprise_pic", c.param("enterprise_pic"));
            details.addProperty("is_legal_person", "1".equals(c.param("is_legal_person")) ? 1 : 0);
            d.enterprise.put(u.userid, details);
            u.enterpriseAuthStatus = 2;
            return business(d, u);
        });
    }

    // ---- contacts and the driver blacklist ----

    private void lists(Routes r, State s, Data d) {
        r.post("/user/contacts/listByCustomer/{}/{}", c -> {
            String key = c.param("name");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : d.contacts.getOrDefault(c.requireUser().userid, Collections.emptyList())) {
                if (key.isEmpty() || o.get("name").getAsString().contains(key) || o.get("phone").getAsString().contains(key)) {
                    mine.add(o);
                }
            }
            return page(mine, c.var(0), c.var(1));
        });
        r.post("/user/contacts/add", c -> {
            State.User u = c.requireUser();
            String name = c.param("name").trim();
            String phone = c.param("phone").trim();
            if (name.isEmpty() || !phone.matches("1\\d{10}")) {
                throw new Failure("1", "请输入联系人姓名和正确的手机号");
            }
            List<JsonObject> mine = d.contacts.computeIfAbsent(u.userid, k -> Collections.synchronizedList(new ArrayList<>()));
            mine.removeIf(o -> phone.equals(o.get("phone").getAsString()));
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(s.nextId()));
            o.addProperty("name", name);
            o.addProperty("phone", phone);
            mine.add(0, o);
            return o.get("id").getAsString();
        });
        r.get("/user/contacts/delete/{}", c -> {
            List<JsonObject> mine = d.contacts.getOrDefault(c.requireUser().userid, Collections.emptyList());
            if (!mine.removeIf(o -> c.var(0).equals(o.get("id").getAsString()))) {
                throw new Failure("1", "联系人不存在");
            }
            return c.var(0);
        });

        r.post("/api/blacklist/add", c -> {
            State.User u = c.requireUser();
            String driver = c.param("canceledUserId");
            if (driver.isEmpty()) {
                throw new Failure("1", "司机不存在");
            }
            int bizType = "2".equals(c.param("bizType")) ? 2 : 1;
            List<JsonObject> mine = d.blacklist.computeIfAbsent(u.userid, k -> Collections.synchronizedList(new ArrayList<>()));
            if (findBlack(mine, driver, bizType) == null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s.nextId());
                o.addProperty("userId", driver);
                o.addProperty("bizType", bizType);
                o.addProperty("createTime", Dates.format(System.currentTimeMillis()));
                o.addProperty("name", "");
                o.addProperty("phone", "");
                o.addProperty("pic", "");
                mine.add(0, o);
            }
            return null;
        });
        r.post("/api/blacklist/remove", c -> {
            List<JsonObject> mine = d.blacklist.getOrDefault(c.requireUser().userid, Collections.emptyList());
            JsonObject o = findBlack(mine, c.param("canceledUserId"), "2".equals(c.param("bizType")) ? 2 : 1);
            if (o == null) {
                throw new Failure("1", "该司机不在黑名单中");
            }
            mine.remove(o);
            return null;
        });
        r.get("/api/blacklist/isBlack/{}", c -> {
            List<JsonObject> mine = d.blacklist.getOrDefault(c.requireUser().userid, Collections.emptyList());
            return findBlack(mine, c.var(0), 2) != null || findBlack(mine, c.var(0), 1) != null;
        });
        r.get("/api/blacklist/listV2/{}/{}", c ->
                page(d.blacklist.getOrDefault(c.requireUser().userid, Collections.emptyList()), c.var(0), c.var(1)));
    }

    // ---- scan-to-login: a web page shows a code, the logged-in app confirms it ----

    private void qrLogin(Routes r, Data d) {
        // a web page shows its log-in QR code, which the app scans (the start command's scan:URL): account.webLogin=CODE
        r.action("account.webLogin", args -> {
            if (args.trim().isEmpty()) {
                throw new IllegalArgumentException("account.webLogin=CODE needs a code");
            }
            d.qrCodes.put(args.trim(), "waiting");
            return "the web page's QR code reads https://web.example/login?scene=1&code=" + args.trim();
        });
        r.post("/api/qrCode/parse", c -> {
            c.requireUser();
            String code = "";
            String scene = "";
            try {
                String query = URI.create(c.param("url").trim()).getRawQuery();
                Map<String, String> q = StandInServer.parseQuery(query);
                code = q.getOrDefault("code", "");
                scene = q.getOrDefault("scene", "");
            } catch (IllegalArgumentException e) {
                // not a url: not one of ours
            }
            if (!"waiting".equals(d.qrCodes.get(code))) {
                throw new Failure("1", "二维码无效或已过期");
            }
            d.qrCodes.put(code, "scanned");
            JsonObject p = new JsonObject();
            p.addProperty("scene", scene);
            p.addProperty("code", code);
            JsonObject o = new JsonObject();
            o.add("parameters", p);
            return o;
        });
        r.post("/api/qrCode/checkCodeStatus", c -> {
            c.requireUser();
            if (!"scanned".equals(d.qrCodes.get(c.param("code")))) {
                throw new Failure("1", "二维码已失效，请重新扫码");
            }
            return null;
        });
        r.post("/api/qrCode/confirmQrCodeLogin", c -> {
            State.User u = c.requireUser();
            if (!"scanned".equals(d.qrCodes.get(c.param("code")))) {
                throw new Failure("1", "二维码已失效，请重新扫码");
            }
            d.qrCodes.put(c.param("code"), "confirmed:" + u.userid);
            return null;
        });
        r.post("/api/qrCode/cancelQrCodeLogin", c -> {
            c.requireUser();
            if ("scanned".equals(d.qrCodes.get(c.param("code")))) {
                d.qrCodes.put(c.param("code"), "cancelled");
            }
            return null;
        });
    }

    // ---- a rescue company's dispatcher account bound to the customer's phone ----

    private void rescue(Routes r, State s, Data d) {
        // a rescue company's dispatcher asks to bind the customer of the phone (registered if new): account.bindRequest=PHONE,COMPANY
        r.action("account.bindRequest", args -> {
            String[] a = args.split(",", 2);
            if (a.length < 2 || a[0].trim().isEmpty() || a[1].trim().isEmpty()) {
                throw new IllegalArgumentException("account.bindRequest=PHONE,COMPANY needs a phone and a company name");
            }
            State.User u = s.register(a[0].trim());
            String name = a[1].trim();
            String companyId = String.valueOf(100 + Math.floorMod(name.hashCode(), 900));
            d.rescueRequest(s, u, false, companyId, name, companyId + "01");
            return name + " asks to bind " + u.phone + " (company " + companyId + ")";
        });
        // the company the customer is bound to asks to end the binding: account.unbindRequest=PHONE
        r.action("account.unbindRequest", args -> {
            State.User u = s.usersByPhone.get(args.trim());
            JsonObject b = u == null ? null : d.rescueBindings.get(u.userid);
            if (b == null) {
                throw new IllegalArgumentException("account.unbindRequest=PHONE needs a phone bound to a rescue company");
            }
            d.rescueRequest(s, u, true, b.get("companyId").getAsString(), b.get("companyName").getAsString(), b.get("dispatcherId").getAsString());
            return b.get("companyName").getAsString() + " asks to end its binding of " + u.phone;
        });
        // each agreement the app asks for by its code, with a short text of the stand-in's own naming it
        Map<String, String> agreements = Map.ofEntries(Map.entry("user_agreement", "用户服务协议"), Map.entry("privacy_agreement", "隐私政策"),
                Map.entry("trans_rules", "货物运输交易规则"), Map.entry("invoicing_rules", "开票规则"), Map.entry("account_destroy", "注销须知"),
                Map.entry("recharge_agreement", "预付运费协议"), Map.entry("withdraw_rule", "提现规则"),
                Map.entry("driver_earnest_security_agreement", "担保规则"), Map.entry("guaranty_free", "保障条款"), Map.entry("coupon", "使用须知"),
                Map.entry("info_pushlish_rules", "货源信息发布规范"), Map.entry("payment_rule", "订金使用规则"),
                Map.entry("large_handcart_transportation_contract", "货物运输合同"), Map.entry("transportation_agreement", "电子运输合同"),
                Map.entry("rescue_transportation_agreement", "救援运输合同"), Map.entry("invite_customer_active_rule", "邀请用户活动规则"),
                Map.entry("invite_driver_active_rule", "邀请司机活动规则"));
        r.get("/api/agreement/info/{}", c -> {
            String title = d.agreementTitles.getOrDefault(c.var(0), agreements.get(c.var(0)));
            if (title == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.addProperty("agreementTitle", title);
            o.addProperty("agreementContent", "<h3>" + title + "</h3><p>" + agreementText(title) + "</p>");
            o.addProperty("dictCode", c.var(0));
            o.addProperty("pdfUrl", "https://contract.example/agreement/" + c.var(0) + ".pdf");
            return o;
        });
        // the agreement as a PDF document (its pdfUrl)
        r.get("/agreement/{}", c -> {
            String code = c.var(0).replace(".pdf", "");
            String title = d.agreementTitles.getOrDefault(code, agreements.get(code));
            if (title == null) {
                throw new Failure("1", "协议不存在");
            }
            return Document.pdf(List.of(title, agreementText(title)));
        });
        // type 1 accepts the company's binding request, 2 declines it; the request message is then read
        r.post("/api/message/rescueBinding", c -> {
            State.User u = c.requireUser();
            JsonObject q = d.rescueRequests.get(u.userid);
            if (q == null || q.get("unbind").getAsBoolean() || !q.get("companyId").getAsString().equals(c.param("companyId"))) {
                throw new Failure("1", "绑定申请已失效");
            }
            if ("1".equals(c.param("type"))) {
                JsonObject b = new JsonObject();
                b.addProperty("companyId", c.param("companyId"));
                b.addProperty("companyName", q.get("companyName").getAsString());
                b.addProperty("dispatcherId", c.param("dispatcherId"));
                d.rescueBindings.put(u.userid, b);
            }
            d.rescueRequests.remove(u.userid);
            readMessage(u, c.param("messageId"));
            return null;
        });
        // type 1: the phone is the customer's own, the binding ends; type 2: the phone is the company's,
        // the customer moves to the new phone (its code) and leaves the old one to the company
        r.post("/api/message/rescueUnBind", c -> {
            State.User u = c.requireUser();
            if ("2".equals(c.param("type")) && !c.param("newPhone").isEmpty()) {
                String phone = c.param("newPhone");
                if (s.usersByPhone.containsKey(phone)) {
                    throw new Failure("1", "该手机号已注册");
                }
                checkCode(s, phone, c.param("smsCode"));
                s.usersByPhone.remove(u.phone);
                u.phone = phone;
                s.usersByPhone.put(phone, u);
            }
            d.rescueBindings.remove(u.userid);
            d.rescueRequests.remove(u.userid);
            readMessage(u, c.param("messageId"));
            return true;
        });
    }

    private static void readMessage(State.User u, String messageId) {
        synchronized (u.messages) {
            for (State.Message m : u.messages) {
                if (String.valueOf(m.id).equals(messageId)) {
                    m.read = true;
                }
            }
        }
    }

    // ---- helpers ----

    private static void checkCode(State s, String phone, String code) {
        if (code.isEmpty()) {
            throw new Failure("1", "请输入验证码");
        }
        if (!s.useSmsCode(phone, code)) {
            throw new Failure("1", "验证码错误或已失效");
        }
    }

    private static String agreementText(String title) {
        return "本页为演示服务器提供的《" + title + "》文本，正式条款以运营方发布为准。";
    }

    private static void requireIdentity(Call c) {
        if (c.param("name").trim().isEmpty() || !c.param("number").toUpperCase().matches("\\d{17}[\\dX]")) {
            throw new Failure("1", "请填写正确的姓名和身份证号");
        }
        if (c.param("idPhoto").isEmpty() || c.param("idPhotoSecond").isEmpty()) {
            throw new Failure("1", "请上传身份证正反面照片");
        }
    }

    /** The end date of "yyyyMMdd-yyyyMMdd" (or "长期") has passed. */
    private static boolean expired(JsonObject sub) {
        if (sub == null) {
            return false;
        }
        String[] v = sub.get("numberValidDate").getAsString().split("-");
        String end = v.length > 1 ? v[1] : "";
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
        return end.matches("\\d{8}") && end.compareTo(today) < 0;
    }

    private static JsonObject business(Data d, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("auth_status", u.enterpriseAuthStatus);
        o.addProperty("reason", "");
        o.add("details", d.enterprise.get(u.userid));
        return o;
    }

    private static JsonObject recommend(Data d, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("recommendStatus", d.recommend.getOrDefault(u.userid, 1));
        return o;
    }

    private static JsonObject title(String dictCode, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("dictCode", dictCode);
        o.addProperty("agreementTitle", title);
        return o;
    }

    private static JsonObject item(String type, String warning, String data, String tip) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("warning", warning);
        o.addProperty("data", data);
        o.addProperty("tip", tip);
        o.addProperty("toLink", 0);
        return o;
    }

    private static JsonObject group(String type, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("userDataSummaryList", items);
        return o;
    }

    private static JsonObject findBlack(List<JsonObject> list, String driver, int bizType) {
        synchronized (list) {
            for (JsonObject o : list) {
                if (o.get("userId").getAsString().equals(driver) && o.get("bizType").getAsInt() == bizType) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Page {page} (from 1) of {size} items. */
    private static JsonArray page(List<JsonObject> all, String page, String size) {
        int p = Math.max(1, Integer.parseInt(page));
        int n = Math.max(1, Integer.parseInt(size));
        JsonArray a = new JsonArray();
        synchronized (all) {
            for (int i = (p - 1) * n; i < Math.min(all.size(), p * n); i++) {
                a.add(all.get(i));
            }
        }
        return a;
    }

    /** Keeps the "file" part of a multipart upload and answers the url it is served under. */
    private static String store(Call c, Data d, String dir) {
        String type = c.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw new Failure("1", "请选择文件");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            if (content.isEmpty()) {
                break;
            }
            String path = "/common/uploads/" + dir + "/" + Long.toHexString(System.nanoTime()) + ".jpg";
            d.files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            String host = c.header("Host");
            return "http://" + (host.isEmpty() ? "127.0.0.1" : host) + path;
        }
        throw new Failure("1", "请选择文件");
    }
}
