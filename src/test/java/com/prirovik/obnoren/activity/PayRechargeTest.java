/*
 * Drives the recharge cashier PayRecharge under Robolectric against a server from PartHost. The
 * logged-in user has a balance of 12, and one recharge, R9001, of 500 with a gift of 30 is saved
 * for them. One test pays through the rb_alipay option and expects a cancelled-payment toast, with
 * the recharge still unpaid and the balance still 12. The other opens an unknown recharge number
 * and expects a not-found toast.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** The recharge cashier: the amount and channels of a saved recharge; the billing channels leave it unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayRechargeTest {
    private StandInServer server;
    private State.User user;
    private WalletApi.Recharge recharge;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000110");
        user.balance = new BigDecimal("12");
        recharge = new WalletApi.Recharge();
        recharge.rechargeno = "R9001";
        recharge.userid = user.userid;
        recharge.money = new BigDecimal("500");
        recharge.donate = new BigDecimal("30");
        // The recharge is put straight into the server's wallet data, so the screen finds it by
        // number without it being created through the app.
        WalletApi.data(server.state).recharges.put(recharge.rechargeno, recharge);
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void alipayEndsUnpaidAndTheBalanceStays() {
        Activity a = Robolectric.buildActivity(PayRecharge.class, new Intent().putExtra("rechargeno", "R9001")).setup().get();
        PartHost.settle(1500);
        // The 500 amount on screen shows the saved record was loaded.
        assertNotNull(PartHost.text(a, "500"));
        ((RadioGroup) a.findViewById(R.id.rg_pay)).check(R.id.rb_alipay);
        Screen.tap(a.findViewById(R.id.tv_pay));
        PartHost.settle(1500);
        assertEquals("取消支付", PartHost.toast());
        // Both the paid flag and the balance are checked, since a channel that ends unpaid must
        // change neither.
        assertFalse(recharge.paid);
        assertEquals(0, new BigDecimal("12").compareTo(user.balance));
    }

    @Test
    public void anUnknownRechargeIsRefused() {
        // R0000 is absent from the recharges map, which holds only R9001.
        Activity a = Robolectric.buildActivity(PayRecharge.class, new Intent().putExtra("rechargeno", "R0000")).setup().get();
        PartHost.settle(1500);
        assertEquals("充值订单不存在", PartHost.toast());
    }
}
