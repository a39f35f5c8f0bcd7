/*
 * Drives the main screen's mine tab under Robolectric against a stubbed server. Each test starts
 * the harness, logs a user in, opens the main activity, switches to the tab and waits for it to
 * load. It then taps one entry and checks either which activity would start next or how a view's
 * text changes. The harness is stopped after every test.
 */
package com.prirovik.obnoren.newly.fragment;

import static com.prirovik.obnoren.ShellJobs.nextName;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.tapItem;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.RechargeActivity;
import com.prirovik.obnoren.activity.ServiceActivity;
import com.prirovik.obnoren.newly.activity.Address;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab opens its screens: settings, the wallet, and the pages of the server's service menu. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Started in setUp and stopped in tearDown around each test; main is reopened each time.
     */
    private ShellJobs jobs;
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        jobs.login("13800000010");
        main = ShellJobs.openMain();
        tap(main.findViewById(R.id.tbMy));
        // Waits for the 常用地址 entry of the service menu, the sign that the tab has what the server
        // sends, before any test taps.
        until(() -> shown(main, "常用地址") != null);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void settingsOpenTheSettingsScreen() throws Exception {
        tap(main.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), nextName(main));
    }

    @Test
    public void theWalletOpensRecharge() throws Exception {
        tap(main.findViewById(R.id.qianbao));
        assertEquals(RechargeActivity.class.getName(), nextName(main));
    }

    @Test
    public void theWalletEyeShowsTheFiguresAndHidesThemAgain() throws Exception {
        android.widget.TextView balance = main.findViewById(R.id.tv_account);
        // The balance starts masked as four asterisks. The first tap on yincang reveals it, and
        // the second masks it again.
        assertEquals("****", balance.getText().toString());

        tap(main.findViewById(R.id.yincang));
        // The figure may arrive after the tap returns, so the test waits for the text to leave its
        // mask before it expects 0.00.
        until(() -> !"****".contentEquals(balance.getText()));
        assertEquals("0.00", balance.getText().toString());

        tap(main.findViewById(R.id.yincang));
        assertEquals("****", balance.getText().toString());
    }

    @Test
    public void theServiceMenuOpensThePagesTheServerNames() throws Exception {
        // tapItem finds the entry by its text, so these pages follow the labels the server's menu
        // carries, not fixed view ids.
        tapItem(main, "常用地址");
        assertEquals(Address.class.getName(), nextName(main));

        tapItem(main, "联系客服");
        assertEquals(ServiceActivity.class.getName(), nextName(main));
    }
}
