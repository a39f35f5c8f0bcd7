// Stand-in for the app's backend: SMS codes, registration, login and the user's profile.
package stub.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SMS codes the server issues (printed, see {@link State#issueSmsCode}) and then checks; a phone
 * that logs in with a valid code is registered; each login hands out a new token (jwt), which the
 * app then sends as Authorization.
 */
public class UserApi implements Api {

    @Override
    public void register(Routes r, State s) {
        Routes.Handler send = c -> {
            String phone = c.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Failure("1", "请输入正确的手机号");
            }
            s.issueSmsCode(phone);
            return null;
        };
        r.post("/api/user/sendYzmV3", send);
        r.post("/api/user/sendYzm", send);
        r.post("/captcha/sendSmsCodeV2", send);

        r.post("/api/user/sjyzmLoginV2", c -> {
            String phone = c.param("phone");
            if (!s.useSmsCode(phone, c.param("verify_code"))) {
                throw new Failure("1", "验证码错误或已失效");
            }
            State.User u = s.register(phone);
            s.login(u);
            return u.toJson();
        });
        r.post("/api/user/sjmmLogin", c -> {
            State.User u = s.usersByPhone.get(c.param("phone"));
            if (u == null || u.password.isEmpty() || !u.password.equals(c.param("password"))) {
                throw new Failure("1", "手机号或密码错误");
            }
            s.login(u);
            return u.toJson();
        });
        r.post("/api/user/setPassword", c -> {
            State.User u = c.requireUser();
            u.password = c.param("password");
            return u.toJson();
        });
        r.get("/api/user/profileCustomer", c -> c.requireUser().toJson());
        r.get("/api/user/getTencentIMUsersig", c -> sign("c" + c.requireUser().userid));
        // push alias and tags of a device (user id 0 when logged out)
        r.any("/captcha/setAliasTags/{}/{}/{}", c -> {
            s.pushTags.put(c.var(0), c.var(2) + ":" + c.param("add"));
            return true;
        });
    }

    /** The IM signature of a user id: a digest of it (the IM cloud itself is a stand-in). */
    private static String sign(String id) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
