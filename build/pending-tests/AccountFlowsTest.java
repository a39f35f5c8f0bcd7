package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.StandInServer;
import stub.server.State;

/**
 * The account jobs through the app's own screens, against the stand-in server on a free loopback
 * port: login by SMS code and by password, the rules they rest on, and the password change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountFlowsTest {
    private static final String PHONE = "13800000001";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("obnoren.server", server.url());
    }

    @After
    public void stopServer() {
        if (UserUtil.getInstance().isLogin()) {
            UserUtil.getInstance().setUserBean(null, false);
        }
        server.stop();
        System.clearProperty("obnoren.server");
    }

    @Test
    public void smsCodeLoginStoresTheUserAndOpensMain() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.et_phone.setText(PHONE);
        login.findViewById(R.id.tvSend).performClick();
        until(() -> server.state.smsCode(PHONE) != null);

        login.et_code.setText(server.state.smsCode(PHONE));
        login.findViewById(R.id.ivSelect).performClick();
        login.findViewById(R.id.tv_ok).performClick();
        until(() -> UserUtil.getInstance().isLogin());

        assertEquals(server.state.usersByPhone.get(PHONE).jwt, UserUtil.getInstance().getUserBean().getJwt());
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.et_phone.setText(PHONE);
        login.findViewById(R.id.tvSend).performClick();
        until(() -> server.state.smsCode(PHONE) != null);

        String sent = server.state.smsCode(PHONE);
        login.et_code.setText(sent.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.ivSelect).performClick();
        login.findViewById(R.id.tv_ok).performClick();
        until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(UserUtil.getInstance().isLogin());
        assertNull(server.state.usersByPhone.get(PHONE));
    }

    @Test
    public void noCodeIsSentWithoutAPhone() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.tvSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.state.smsCode(PHONE));
    }

    @Test
    public void passwordLoginOnlyWithTheRightPassword() throws Exception {
        State.User user = server.state.register(PHONE);
        user.password = "abc123";
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.findViewById(R.id.tvSwitch).performClick();
        login.findViewById(R.id.ivSelect).performClick();
        login.et_phone.setText(PHONE);

        login.et_pwd.setText("abc999");
        login.findViewById(R.id.tv_ok).performClick();
        until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtil.getInstance().isLogin());

        Thread.sleep(600);
        login.et_pwd.setText("abc123");
        login.findViewById(R.id.tv_ok).performClick();
        until(() -> UserUtil.getInstance().isLogin());
        assertEquals(user.jwt, UserUtil.getInstance().getUserBean().getJwt());
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        State.User user = server.state.register(PHONE);
        user.password = "old123";
        server.state.login(user);
        UserUtil.getInstance().setUserBean(new Gson().fromJson(user.toJson(), UserBean.class), false);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        change.et_password.setText("wrong1");
        change.et_new_password.setText("new123");
        change.findViewById(R.id.tv_ok).performClick();
        until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("old123", user.password);

        Thread.sleep(600);
        change.et_password.setText("old123");
        change.findViewById(R.id.tv_ok).performClick();
        until(change::isFinishing);
        assertEquals("new123", user.password);
    }

    /** Lets the stand-in's answers come back on the main thread until the condition holds (5 s at most). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
