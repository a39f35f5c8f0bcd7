/*
 * Tests the coupon lists and the coupon shop against a server with one logged-in user. `setUp`
 * grants two coupons, then backdates one by a day so that it counts as expired. Each test opens
 * one screen and waits for it to load before reading its text. The valid and expired screens must
 * each show only their own coupon.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.newly.activity.CouponBuyNew;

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

/** The user's coupons (valid and expired) and the coupon shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponListTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000111");
        // The 20-off coupon is left as granted, and it must show only in the valid list.
        WalletApi.grantCoupon(server.state, user, "满100减20", new BigDecimal("20"), new BigDecimal("100"), 30);
        JsonObject old = WalletApi.grantCoupon(server.state, user, "满50减5", new BigDecimal("5"), new BigDecimal("50"), 30);
        // `time` is in seconds, hence the division by 1000; 86,400 seconds backdates it by one
        // day, which puts it in the expired list.
        old.addProperty("time", System.currentTimeMillis() / 1000 - 86_400);
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void myCouponsListsOnlyTheValidOnes() {
        Activity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // The list loads from the server asynchronously, so the text is read only after the
        // settle.
        PartHost.settle(1500);
        assertNotNull(PartHost.text(a, "满100可用"));
        // The text read is the "满50可用" line, which only the expired coupon shows.
        assertNull("expired coupon", PartHost.text(a, "满50可用"));
    }

    @Test
    public void theExpiredListHoldsTheExpiredOne() {
        Activity a = Robolectric.buildActivity(CouponDisableActivity.class).setup().get();
        PartHost.settle(1500);
        assertNotNull(PartHost.text(a, "满50可用"));
        assertNull(PartHost.text(a, "满100可用"));
    }

    @Test
    public void theShopListsThePackagesForSale() {
        Activity a = Robolectric.buildActivity(CouponBuyNew.class).setup().get();
        PartHost.settle(1500);
        // The shop shows the packages the server offers; three are expected in its recycler view.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(com.prirovik.obnoren.R.id.recycler_view)).getAdapter().getItemCount());
    }
}
