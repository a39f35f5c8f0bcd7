package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.activity.OrderCancel;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The order detail, as the order list and the pushes open it with the order number. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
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
     * Asks the server for the favourite drivers, takes the first one's driver_id and places an
     * order for that driver, so the order starts out taken; the call fails if the list is empty.
     */
    private String takenOrder() throws Exception {
        String driverId = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("driver_id").getAsString();
        return jobs.placeOrder("1", driverId);
    }

    private Activity open(String orderno) throws Exception {
        Activity a = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("orderno", orderno)).setup().get();
        // The order number in the shown text marks the end of the detail load; later checks rely
        // on it.
        until(() -> XiaobanJobs.shown(a.getWindow().getDecorView()).contains(orderno));
        return a;
    }

    @Test
    public void showsTheOrderAsTheServerHasIt() throws Exception {
        String orderno = takenOrder();
        JsonObject order = jobs.order(orderno);
        Activity a = open(orderno);

        // shown() flattens the window's visible text into one string, which is also the failure
        // message below.
        String shown = XiaobanJobs.shown(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待装车"));
        assertTrue(shown, shown.contains("天安门"));
        assertTrue(shown, shown.contains("天津站"));
        assertTrue(shown, shown.contains(order.get("plateNumber").getAsString()));
        // The regex drops a trailing run of zeros after the point to match the display, e.g.
        // "350.00" becomes "350" while "350.50" stays as it is.
        assertTrue(shown, shown.contains(order.get("total").getAsString().replaceAll("\\.0+$", "")));
        // the order log's times (客户下单 today)
        assertTrue(shown, shown.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void aWaitingTowOrderIsUrged() throws Exception {
        // The null driver leaves the order waiting for a tow, the state in which urging is
        // possible.
        String orderno = jobs.placeOrder("1", null);
        Activity a = open(orderno);

        // 催单 turns from grey once the server says the order may be urged now
        until(() -> XiaobanJobs.text(a.getWindow().getDecorView(), "催单").getCurrentTextColor() == a.getColor(com.prirovik.obnoren.R.color.c_8989));
        // The toast count is taken before the tap, so the wait below detects a new toast and not
        // an older one.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        XiaobanJobs.tap(a.getWindow().getDecorView(), "催单");
        until(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // The server's check endpoint confirms that the urge was recorded, not only that a toast
        // appeared.
        JsonObject urge = jobs.post("/api/dispatch/order/check", Map.of("orderno", orderno)).getAsJsonObject("data");
        assertTrue(urge.get("orderReminder").getAsBoolean());
    }

    @Test
    public void theContractOpensTheCarriageContract() throws Exception {
        String orderno = takenOrder();
        Activity a = open(orderno);

        // the menu's 合同 shows its art above its word
        android.view.View cell = (android.view.View) XiaobanJobs.text(a.getWindow().getDecorView(), "合同").getParent();
        // The menu cell's img must have a drawable, which checks that the icon was bound along
        // with the label.
        assertTrue(((android.widget.ImageView) cell.findViewById(com.prirovik.obnoren.R.id.img)).getDrawable() != null);
        XiaobanJobs.tap(a.getWindow().getDecorView(), "合同");
        until(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.prirovik.obnoren.activity.PDFActivity.class.getName(), next.getComponent().getClassName());
        // The contract screen takes the number under "orderNo", while this screen takes it under
        // "orderno".
        assertEquals(orderno, next.getStringExtra("orderNo"));
    }

    @Test
    public void cancellingATakenOrderOpensTheCancelScreen() throws Exception {
        String orderno = takenOrder();
        Activity a = open(orderno);

        XiaobanJobs.tap(a.getWindow().getDecorView(), "取消订单");
        until(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderCancel.class.getName(), next.getComponent().getClassName());
        // Tapping only opens OrderCancel; the order keeps status 3 until that screen is used.
        assertEquals(3, jobs.order(orderno).get("status").getAsInt());
    }
}
