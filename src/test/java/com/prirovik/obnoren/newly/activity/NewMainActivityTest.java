package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.nextName;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.startedSoon;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.MyViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The main screen: its four tabs, the login it leads to, a refused token and an offered update. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        // Paired with jobs.stop() in tearDown, so each test runs against a server it started
        // itself.
        jobs = ShellJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Waits for the home slogan so callers do not look for tab content before the first load has
     * shown it.
     */
    private static NewMainActivity open() throws Exception {
        NewMainActivity a = ShellJobs.openMain();
        until(() -> shown(a, "专业拖车 安全送达") != null);
        return a;
    }

    @Test
    public void theTabsShowWhatTheServerGave() throws Exception {
        NewMainActivity a = open();
        MyViewPager pager = a.findViewById(R.id.viewPager);
        // The pager opens on index 0, the home tab.
        assertEquals(0, pager.getCurrentItem());
        // The four business names come from the server response, so each is waited for rather than
        // asserted at once.
        for (String business : new String[]{"小板拖车", "大板物流", "代驾", "道路救援"}) {
            until(() -> shown(a, business) != null);
        }

        // Bottom buttons map to pager pages: tbOrder to 1, xiaoxibt to 2, tbMy to 3 and tbIndex
        // back to 0.
        tap(a.findViewById(R.id.tbOrder));
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(shown(a, "小板订单"));

        tap(a.findViewById(R.id.xiaoxibt));
        assertEquals(2, pager.getCurrentItem());
        // The message tab loads its sections asynchronously; once "订单通知" is shown, "系统公告" is
        // checked directly.
        until(() -> shown(a, "订单通知") != null);
        assertNotNull(shown(a, "系统公告"));

        tap(a.findViewById(R.id.tbMy));
        assertEquals(3, pager.getCurrentItem());
        // With no login, the Mine tab offers "立即登录".
        assertNotNull(shown(a, "立即登录"));

        tap(a.findViewById(R.id.tbIndex));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theMineTabShowsTheLoggedInUser() throws Exception {
        // Logging in before the screen opens means it starts with a token and loads this user's
        // profile.
        State.User u = jobs.login("13800000002");
        NewMainActivity a = open();

        tap(a.findViewById(R.id.tbMy));

        TextView name = a.findViewById(R.id.tv_login);
        // The nickname arrives after a request, so the test waits first; the assertEquals
        // afterwards gives a readable failure.
        until(() -> u.nickname.contentEquals(name.getText()));
        assertEquals(u.nickname, name.getText().toString());
    }

    @Test
    public void aCustomerLogsInBySmsCodeFromTheMineTab() throws Exception {
        NewMainActivity a = open();
        tap(a.findViewById(R.id.tbMy));
        // Tapping qianbao while logged out leads to the login screen rather than the wallet.
        tap(a.findViewById(R.id.qianbao));
        Intent toLogin = next(a);
        assertEquals(LoginNewActivity.class.getName(), toLogin.getComponent().getClassName());

        // The login screen is built from the very intent the main screen started, so its extras
        // carry over.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000003");
        tap(login.findViewById(R.id.ivSelect));
        tap(login.findViewById(R.id.tvSend));
        // The code is generated by the server; the test reads it back from server state instead of
        // hard-coding it.
        until(() -> jobs.server.state.smsCode("13800000003") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(jobs.server.state.smsCode("13800000003"));
        tap(login.findViewById(R.id.tv_ok));

        // A successful login goes back to the main screen.
        assertEquals(NewMainActivity.class.getName(), nextName(login));
        assertTrue(UserUtil.getInstance().isLogin());
        // Looking the stored JWT up on the server ties the local login to the typed phone number.
        State.User u = jobs.server.state.userByToken(UserUtil.getInstance().getUserBean().getJwt());
        assertEquals("13800000003", u.phone);
    }

    @Test
    public void aWrongSmsCodeLogsNobodyIn() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000004");
        tap(login.findViewById(R.id.ivSelect));
        tap(login.findViewById(R.id.tvSend));
        until(() -> jobs.server.state.smsCode("13800000004") != null);
        // Chooses a code that differs from the real one: if the server issued "000000" the test
        // types "111111", otherwise "000000".
        String wrong = "000000".equals(jobs.server.state.smsCode("13800000004")) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        tap(login.findViewById(R.id.tv_ok));

        // An empty name means that no screen was started after the refused code.
        assertEquals("", startedSoon(login));
        assertFalse(UserUtil.getInstance().isLogin());
    }

    @Test
    public void aRefusedTokenOpensTheLoginScreen() throws Exception {
        State.User u = jobs.login("13800000005");
        // The user holds a token locally, but the server no longer accepts it, so the first
        // request is refused.
        jobs.server.state.logout(u);

        // Built directly rather than through open(), which would wait for the home slogan.
        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        assertEquals(LoginNewActivity.class.getName(), nextName(a));
        assertFalse(UserUtil.getInstance().isLogin());
    }

    @Test
    public void anOfferedUpdateShowsTheUpdateDialog() throws Exception {
        // The version fields are placed on the server before the screen starts, so its version
        // check sees them.
        jobs.server.state.version.addProperty("customerAndroidVersionName", "9.9.9");
        jobs.server.state.version.addProperty("customerAndroidVersionNum", "99");
        jobs.server.state.version.addProperty("customerAndroidLog", "修复了已知问题");
        jobs.server.state.version.addProperty("customerAndroidDownload", "https://download.app.example/customer-9.9.9.apk");

        NewMainActivity a = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The dialog appears once the version response comes back, so the test waits for its
        // version name.
        until(() -> shown(a, "9.9.9") != null);

        assertNotNull(shown(a, "9.9.9"));
        assertNotNull(shown(a, "修复了已知问题"));
    }
}
