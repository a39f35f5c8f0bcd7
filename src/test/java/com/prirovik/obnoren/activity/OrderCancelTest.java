/*
 * Drives the order-cancel screen under Robolectric against the server that XiaobanJobs runs. Each
 * test places an order with the first listed driver. It then opens the screen with that order as
 * the "data" extra and a first reason already tapped, submits, and checks the latest toast and the
 * order the server now holds. A fresh XiaobanJobs is started before each test and stopped after
 * it, so orders and balance are not shared between tests.
 */
package com.prirovik.obnoren.activity;

import com.prirovik.obnoren.Screen;
import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.bean.OrderBean;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cancelling an order a driver has taken, with a reason (the cancel popup opens this screen for it). */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Takes the driver_id of the first entry in the "data" array that the driver-list endpoint
     * returns; an empty list makes this throw rather than return null.
     */
    private String driverId() throws Exception {
        return jobs.post("/api/favorite/users/allDriverList/1/10", Map.of())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("driver_id").getAsString();
    }

    private Activity open(String orderno) throws Exception {
        // The screen is given an OrderBean, so the server's order JSON is mapped through Gson
        // before it goes into the intent.
        OrderBean order = new Gson().fromJson(jobs.order(orderno), OrderBean.class);
        Activity a = Robolectric.buildActivity(OrderCancel.class, new Intent().putExtra("data", order)).setup().get();
        XiaobanJobs.settle(800); // the reasons arrive, the first group open
        XiaobanJobs.tap(a.getWindow().getDecorView(), "行程有变，暂不需要托运");
        XiaobanJobs.settle(100);
        return a;
    }

    @Test
    public void cancelWithAReasonRefundsThePaidFreight() throws Exception {
        String orderno = jobs.placeOrder("1", driverId());
        // Read before the screen opens, so the refund can be checked as a difference from this
        // value.
        String balanceBefore = jobs.user.balance.toPlainString();
        Activity a = open(orderno);
        ((EditText) a.findViewById(R.id.et_input)).setText("行程推迟");
        Screen.tap(a.findViewById(R.id.tv_ok));
        until(a::isFinishing);

        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(7, jobs.order(orderno).get("status").getAsInt());
        // The stored cause is the tapped reason and the typed text joined by a full-width colon.
        assertEquals("行程有变，暂不需要托运：行程推迟", jobs.order(orderno).get("canceledCause").getAsString());
        // compareTo is used because BigDecimal equals also compares scale; the whole order total
        // is refunded, e.g. a balance of 100 and a total of 50 must end at 150.
        assertEquals(0, jobs.user.balance.compareTo(new java.math.BigDecimal(balanceBefore)
                .add(new java.math.BigDecimal(jobs.order(orderno).get("total").getAsString()))));
    }

    @Test
    public void aDeliveredOrderCannotBeCancelled() throws Exception {
        String orderno = jobs.placeOrder("1", driverId());
        Activity a = open(orderno);
        // The order is marked received only after the screen is open, so the refusal comes from
        // the server when OK is pressed, not from the screen's setup.
        jobs.get("/api/orderTrans/received/" + orderno);
        Screen.tap(a.findViewById(R.id.tv_ok));
        XiaobanJobs.settle(1500);

        assertFalse(a.isFinishing());
        assertEquals("车辆已装车，订单不能取消", ShadowToast.getTextOfLatestToast());
        // Status stays at 6, the value the received call left, instead of the 7 the successful
        // cancel expects.
        assertEquals(6, jobs.order(orderno).get("status").getAsInt());
    }

    @Test
    public void anotherReasonTappedReplacesTheFirst() throws Exception {
        String orderno = jobs.placeOrder("1", driverId());
        Activity a = open(orderno);
        // A second reason tapped after open's first one replaces it: the cause is only this
        // reason, and with no typed text nothing is joined on.
        XiaobanJobs.tap(a.getWindow().getDecorView(), "信息填写错误，重新下单");
        XiaobanJobs.settle(100);
        Screen.tap(a.findViewById(R.id.tv_ok));
        until(a::isFinishing);

        assertEquals(7, jobs.order(orderno).get("status").getAsInt());
        assertEquals("信息填写错误，重新下单", jobs.order(orderno).get("canceledCause").getAsString());
    }
}
