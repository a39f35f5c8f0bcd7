/*
 * Drives the app's login, registration, forgotten-password and change-password screens against the
 * server and checks both what the server stored and what UserUtil holds afterwards. Each job opens
 * a screen, types into its fields directly, taps views by id, then waits with until for a server
 * change, a toast, the screen finishing or the login state. Codes are never guessed: a test first
 * waits until the server has recorded an SMS code for the phone, then types that code. Refusals
 * are checked from both sides, by the toast text and by the server state staying as it was.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/**
 * The login and password jobs through the app's own screens, against the stand-in server: login by
 * SMS code (which registers a new phone), by password, the forgotten and the changed password, and
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountLoginJobsTest extends AccountPartJobs {
    /**
     * Every test either registers this phone itself or expects it to be absent, so each one relies
     * on the server starting a test with no such user.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void smsCodeLoginRegistersTheUserAndOpensMain() throws Exception {
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        login.et_phone.setText(PHONE);
        tap(login, R.id.tvSend);
        // The code typed next must be the one the server recorded, so the test waits until the
        // server has one for this phone.
        until(() -> server.state.smsCode(PHONE) != null);

        login.et_code.setText(server.state.smsCode(PHONE));
        tap(login, R.id.ivSelect);
        tap(login, R.id.tv_ok);
        until(() -> UserUtil.getInstance().isLogin());

        // The stored jwt must match the one the server gave the user it just created, which shows
        // that this login went through the server.
        assertEquals(server.state.usersByPhone.get(PHONE).jwt, UserUtil.getInstance().getUserBean().getJwt());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        login.et_phone.setText(PHONE);
        tap(login, R.id.tvSend);
        until(() -> server.state.smsCode(PHONE) != null);

        String sent = server.state.smsCode(PHONE);
        // This always picks a code that differs from the one sent: if the server sent "000000" the
        // test types "111111", and for any other code it types "000000".
        login.et_code.setText(sent.equals("000000") ? "111111" : "000000");
        tap(login, R.id.ivSelect);
        tap(login, R.id.tv_ok);
        until(() -> ShadowToast.showedToast("验证码错误或已失效"));

        assertFalse(UserUtil.getInstance().isLogin());
        // A refused code must not create a user, because only a successful SMS login registers the
        // phone.
        assertNull(server.state.usersByPhone.get(PHONE));
    }

    @Test
    public void noCodeIsSentWithoutAPhone() throws Exception {
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        login.et_phone.setText("");
        tap(login, R.id.tvSend);
        // A fixed wait is used because the expected outcome is that no request changes the server,
        // so there is no condition to wait for.
        settle(300);

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.state.smsCode(PHONE));
    }

    @Test
    public void passwordLoginOnlyWithTheRightPassword() throws Exception {
        // The user is created directly on the server with a known password, which skips the SMS
        // step.
        State.User user = server.state.register(PHONE);
        user.password = "abc123";
        LoginNewActivity login = open(LoginNewActivity.class, new Intent());
        tap(login, R.id.tvSwitch);
        tap(login, R.id.ivSelect);
        login.et_phone.setText(PHONE);

        login.et_pwd.setText("abc999");
        tap(login, R.id.tv_ok);
        until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtil.getInstance().isLogin());

        // Waiting 600 ms lets the second tap on tv_ok get past the app's double-click guard, which
        // goes by the wall clock and blocks taps for 0.5 s.
        Thread.sleep(600);
        login.et_pwd.setText("abc123");
        tap(login, R.id.tv_ok);
        until(() -> UserUtil.getInstance().isLogin());
        assertEquals(user.jwt, UserUtil.getInstance().getUserBean().getJwt());
    }

    @Test
    public void registrationSetsThePasswordAndLogsIn() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        register.et_phone.setText(PHONE);
        tap(register, R.id.tvSend);
        until(() -> server.state.smsCode(PHONE) != null);

        register.et_code.setText(server.state.smsCode(PHONE));
        register.et_pwd.setText("reg123");
        tap(register, R.id.ivSelect);
        tap(register, R.id.tv_ok);
        until(() -> UserUtil.getInstance().isLogin());

        State.User user = server.state.usersByPhone.get(PHONE);
        assertEquals("reg123", user.password);
        assertEquals(user.jwt, UserUtil.getInstance().getUserBean().getJwt());
    }

    @Test
    public void aRegisteredPhoneCannotRegisterAgain() throws Exception {
        server.state.register(PHONE).password = "old123";
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        register.et_phone.setText(PHONE);
        tap(register, R.id.tvSend);
        until(() -> server.state.smsCode(PHONE) != null);

        register.et_code.setText(server.state.smsCode(PHONE));
        register.et_pwd.setText("reg123");
        tap(register, R.id.ivSelect);
        tap(register, R.id.tv_ok);
        until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // The refused registration must leave the existing account's password as it was.
        assertEquals("old123", server.state.usersByPhone.get(PHONE).password);
        assertFalse(UserUtil.getInstance().isLogin());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        State.User user = server.state.register(PHONE);
        user.password = "old123";
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, new Intent());
        forget.et_phone.setText(PHONE);
        tap(forget, R.id.tvSend);
        until(() -> server.state.smsCode(PHONE) != null);

        forget.et_code.setText(server.state.smsCode(PHONE));
        forget.et_pwd.setText("new456");
        tap(forget, R.id.tv_ok);
        // the server takes the new password before the app has its answer: wait for the screen to close
        until(forget::isFinishing);
        // Once the screen has closed, the server holds the new password and the app is logged in
        // with that user's jwt.
        assertEquals("new456", user.password);
        assertTrue(UserUtil.getInstance().isLogin());
        assertEquals(user.jwt, UserUtil.getInstance().getUserBean().getJwt());
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        State.User user = loggedIn(PHONE);
        user.password = "old123";
        ChangePasswordActivity change = open(ChangePasswordActivity.class, new Intent());

        change.et_password.setText("wrong1");
        change.et_new_password.setText("new123");
        tap(change, R.id.tv_ok);
        until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong old password is refused without changing the stored password.
        assertEquals("old123", user.password);

        // As before, the wait has to be longer than the 0.5 s double-click guard, or the second
        // tap would be ignored.
        Thread.sleep(600);
        change.et_password.setText("old123");
        tap(change, R.id.tv_ok);
        until(change::isFinishing);
        assertEquals("new123", user.password);
    }
}
