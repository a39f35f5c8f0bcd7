package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.MessageEvent;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBean;

import org.greenrobot.eventbus.EventBus;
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

/** The coupon picker an order's confirmation opens: only coupons the fee reaches are offered; the pick goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponSelectNewTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        State.User user = PartHost.login(server, "13800000122");
        // The arguments give the title, the amount off and the minimum fee; a fee of 120 reaches
        // the first coupon's 100 but not the second's 300.
        WalletApi.grantCoupon(server.state, user, "满100减20", new BigDecimal("20"), new BigDecimal("100"), 30);
        WalletApi.grantCoupon(server.state, user, "满300减50", new BigDecimal("50"), new BigDecimal("300"), 30);
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void thePickedCouponGoesBackToTheOrder() {
        Intent in = new Intent().putExtra("fee", "120").putExtra("orderNo", "").putExtra("bizType", "");
        Activity a = PartHost.open(CouponSelectNew.class, in);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        PartHost.until("the usable coupons", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // 120 reaches 100 but not 300, so exactly one coupon is listed.
        assertEquals("the fee reaches one coupon only", 1, rv.getAdapter().getItemCount());
        // Measures and lays the list out by hand at 720 by 1280, so the first row's view holder
        // exists to be tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1280);
        // Tapping the row's background picks the coupon, and submit returns it.
        Screen.tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clBg));
        Screen.tap(a.findViewById(R.id.tvSubmit));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        CouponBean picked = (CouponBean) shadowOf(a).getResultIntent().getSerializableExtra("couponBean");
        // The bean carries the money as text; compareTo checks for 20 regardless of scale.
        assertEquals(0, new BigDecimal("20").compareTo(new BigDecimal(picked.getMoney())));
    }

    @Test
    public void aCouponWithoutAMinimumAmountIsListedAsNoThreshold() {
        // The coupon is granted with a zero minimum, and then minAmount is removed from the
        // returned object, so the coupon has no minimum field at all.
        WalletApi.grantCoupon(server.state, server.state.usersByPhone.get("13800000122"), "立减5元", new BigDecimal("5"), BigDecimal.ZERO, 30).remove("minAmount");
        Activity a = PartHost.open(CouponSelectNew.class, new Intent().putExtra("fee", "120").putExtra("orderNo", "").putExtra("bizType", ""));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Two coupons now fit a fee of 120: the 20-off coupon and this one.
        PartHost.until("the usable coupons", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        PartHost.layout(rv);
        // Position 0 holds the coupon without a minimum, labelled with the no-threshold text.
        assertEquals("无门槛", ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvWuMenKai)).getText().toString());
    }

    @Test
    public void withNoCouponTheFeeReachesThePackagesForSaleAreOfferedTheBestFirst() {
        // A fee of 50 reaches neither minimum, so no coupon is usable and the packages for sale
        // are offered.
        Intent in = new Intent().putExtra("fee", "50").putExtra("orderNo", "").putExtra("bizType", "");
        Activity a = PartHost.open(CouponSelectNew.class, in);
        // no threshold: one of its coupons takes 10 off this order
        PartHost.until("the recommended package", () -> PartHost.text(a, "无门槛10元，3张，15天有效") != null);
    }

    @Test
    public void aReloadThatFindsAUsableCouponHidesThePackagesForSale() {
        Activity a = PartHost.open(CouponSelectNew.class, new Intent().putExtra("fee", "50").putExtra("orderNo", "").putExtra("bizType", ""));
        // Waits until the area with the packages for sale is shown.
        PartHost.until("the packages for sale", () -> a.findViewById(R.id.nsvEmpty).getVisibility() == View.VISIBLE);
        // a package bought meanwhile: the list is loaded again
        WalletApi.grantCoupon(server.state, server.state.usersByPhone.get("13800000122"), "无门槛减10", new BigDecimal("10"), BigDecimal.ZERO, 30);
        // Event 3005 makes the picker load its coupons again.
        EventBus.getDefault().post(new MessageEvent(3005));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        PartHost.until("the usable coupon", () -> rv.getAdapter().getItemCount() == 1);
        // Once a coupon is usable, the packages area is hidden again.
        assertEquals(View.GONE, a.findViewById(R.id.nsvEmpty).getVisibility());
    }
}
