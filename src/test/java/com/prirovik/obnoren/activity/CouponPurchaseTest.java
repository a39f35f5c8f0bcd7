package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBuyBean;
import com.prirovik.obnoren.newly.activity.CouponBuyNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** Buying coupon packages: the count, the order, the cashier paying from the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponPurchaseTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000102");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    /** Opens the package as the coupon shop hands it on, raises the count to 2 and buys; returns the cashier's intent. */
    private Intent buyTwo() {
        // The package goes in under the "couponBean" extra, which is also where the shop puts the
        // tapped package, as the last test shows.
        CouponBuyBean set = new Gson().fromJson(WalletApi.data(server.state).couponSets.get(1), CouponBuyBean.class);
        Intent in = new Intent().putExtra("couponBean", set);
        Activity a = PartHost.open(CouponBuyDetail.class, in);
        Screen.tap(a.findViewById(R.id.jia));
        PartHost.settle(100);
        // One tap on jia takes the count from 1 to 2. Settling first lets the view update before
        // its text is read.
        assertEquals("2", ((android.widget.TextView) a.findViewById(R.id.num)).getText().toString());
        Screen.tap(a.findViewById(R.id.goumai));
        // A one-element array lets the polling lambda keep the intent it found, because a lambda
        // can only capture effectively final locals.
        Intent[] next = new Intent[1];
        PartHost.until("the cashier opens", () -> (next[0] = PartHost.next(a)) != null);
        assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void paysTwoPackagesFromTheBalanceAndGetsTheirCoupons() {
        // With 100 in the wallet and a total of 80 for two packages, the balance should end at 20.
        user.balance = new BigDecimal("100");
        Intent pay = buyTwo();
        Activity cashier = PartHost.open(PayActivity.class, pay);
        PartHost.until("the balance is shown", () -> PartHost.text(cashier, "余额:") != null);
        assertEquals("total of two packages", "80", ((android.widget.TextView) cashier.findViewById(R.id.tv_price)).getText().toString());
        Screen.tap(cashier.findViewById(R.id.tv_pay));
        PartHost.until("the payment is done", cashier::isFinishing);
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so 20
        // and 20.00 would not match.
        assertEquals(0, new BigDecimal("20").compareTo(user.balance));
        assertEquals("2 packages of 2 coupons", 4, WalletApi.data(server.state).coupons(user.userid).size());
        // State 2 follows a successful payment. The short-balance test shows the order stays at 1
        // when nothing is charged.
        assertEquals(2, WalletApi.data(server.state).couponOrders.get(pay.getStringExtra("couponbuy")).state);
        assertEquals("购买优惠券", WalletApi.data(server.state).records(user.userid).get(0).name);
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void aShortBalanceSendsTheUserToRechargeAndChargesNothing() {
        // 30 is below the 80 that two packages cost, so the payment cannot go through and the
        // balance must stay 30.
        user.balance = new BigDecimal("30");
        Intent pay = buyTwo();
        Activity cashier = PartHost.open(PayActivity.class, pay);
        PartHost.until("the balance is shown", () -> PartHost.text(cashier, "余额:") != null);
        Screen.tap(cashier.findViewById(R.id.tv_pay));
        PartHost.settle(50);
        assertEquals(RechargeActivity.class.getName(), PartHost.next(cashier).getComponent().getClassName());
        assertEquals(0, new BigDecimal("30").compareTo(user.balance));
        assertEquals(1, WalletApi.data(server.state).couponOrders.get(pay.getStringExtra("couponbuy")).state);
    }

    @Test
    public void theCountCannotGoBelowOne() {
        CouponBuyBean set = new Gson().fromJson(WalletApi.data(server.state).couponSets.get(0), CouponBuyBean.class);
        Activity a = PartHost.open(CouponBuyDetail.class, new Intent().putExtra("couponBean", set));
        Screen.tap(a.findViewById(R.id.jian));
        // Tapping jian at a count of 1 raises this toast and leaves the count unchanged.
        assertEquals("购买量不能小于1", PartHost.toast());
        assertEquals("1", ((android.widget.TextView) a.findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void aPackageOfTheShopOpensToItsDetail() {
        Activity shop = PartHost.open(CouponBuyNew.class, new Intent());
        PartHost.until("the packages are listed", () -> {
            // Each poll lays out the recycler view so its rows exist and their texts can be found.
            PartHost.layout(shop.findViewById(R.id.recycler_view));
            return PartHost.text(shop, "满300元可用") != null;
        });
        Screen.tap(shop, "满300元可用");
        Intent next = PartHost.next(shop);
        assertEquals(CouponBuyDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((CouponBuyBean) next.getSerializableExtra("couponBean")).getId());
    }
}
