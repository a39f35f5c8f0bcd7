/*
 * Tests RechargeActivity under Robolectric, with a logged-in user holding 35.5. Choosing an amount
 * and confirming saves a recharge on the server and starts PayRecharge with its number. Confirming
 * with no amount only shows a toast and saves nothing. An event-bus message makes the page finish.
 * open waits a fixed settle so the balance and amount list have loaded before any check.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** The wallet page of the mine tab: balance, recharge amounts, a recharge order handed to the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RechargeActivityTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000101");
        user.balance = new BigDecimal("35.5");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    private Activity open() {
        Activity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        PartHost.settle(1500);
        return a;
    }

    @Test
    public void choosingAnAmountSavesARechargeAndOpensTheCashier() {
        Activity a = open();
        // A balance of 35.5 is shown with two decimals, as 35.50.
        assertNotNull("balance shown", PartHost.text(a, "35.50"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Four amount options are listed; the tap below picks position 1, which saves 200 with a
        // gift of 10.
        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull("gift of the 200 option", PartHost.text(a, "赠送10元"));
        Screen.tap(list.findViewHolderForAdapterPosition(1).itemView);
        // Tapping the option only selects it; the recharge is saved when OK is pressed.
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(1000);
        Intent next = PartHost.next(a);
        assertEquals(PayRecharge.class.getName(), next.getComponent().getClassName());
        // The saved recharge is looked up by the rechargeno extra handed to the cashier, which
        // ties the intent to the server record.
        WalletApi.Recharge saved = WalletApi.data(server.state).recharges.get(next.getStringExtra("rechargeno"));
        assertEquals(0, new BigDecimal("200").compareTo(saved.money));
        assertEquals(0, new BigDecimal("10").compareTo(saved.donate));
        // The record belongs to the logged-in user.
        assertEquals(user.userid, saved.userid);
    }

    @Test
    public void withoutAnAmountNothingIsSaved() {
        Activity a = open();
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(500);
        assertEquals("请选择充值金额", PartHost.toast());
        assertNull(PartHost.next(a));
        assertTrue(WalletApi.data(server.state).recharges.isEmpty());
    }

    @Test
    public void aPaidRechargeClosesThePage() {
        Activity a = open();
        // An event with code 3005 and payload 0 posted on the default bus is enough to finish the
        // page.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalriza.common.bean.MessageEvent<>(3005, 0));
        PartHost.settle(200);
        assertTrue(a.isFinishing());
    }
}
