/*
 * Tests evaluating the driver of a completed order in PingJiaActivity under Robolectric, with
 * XiaobanJobs as the server. completedOrder places an order with the first listed driver and marks
 * it received. open passes the order's id and number and waits for the driver details to load. One
 * test submits a comment and reads the stored evaluation back from the server; the other shows
 * that a second evaluation of the same order is refused with a toast and the screen stays open.
 */
package com.prirovik.obnoren.activity;

import com.prirovik.obnoren.Screen;
import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Evaluating the driver of a completed order, as the order detail opens it. */
@RunWith(RobolectricTestRunner.class)
public class PingJiaActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** An order a driver carried and the customer confirmed as arrived. */
    private JsonObject completedOrder() throws Exception {
        // Takes the first driver the driver-list endpoint returns, so the order has a driver to
        // evaluate.
        String driverId = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("driver_id").getAsString();
        String orderno = jobs.placeOrder("1", driverId);
        jobs.get("/api/orderTrans/received/" + orderno);
        // The order is read back after the received call, so the returned JSON carries its id,
        // number and driver name.
        return jobs.order(orderno);
    }

    private Activity open(JsonObject order) throws Exception {
        Intent i = new Intent()
                .putExtra("orderId", order.get("id").getAsString())
                .putExtra("orderNo", order.get("orderno").getAsString());
        Activity a = Robolectric.buildActivity(PingJiaActivity.class, i).setup().get();
        TextView driver = a.findViewById(R.id.tv_model);
        // Empty driver text means the order has not loaded, and tapping OK before that would
        // submit too early.
        until(() -> driver.getText().length() > 0);
        return a;
    }

    @Test
    public void evaluationIsStoredWithTheComment() throws Exception {
        JsonObject order = completedOrder();
        Activity a = open(order);
        ((EditText) a.findViewById(R.id.commentEditText)).setText("准时送达，很细心");
        Screen.tap(a.findViewById(R.id.tv_ok));
        until(a::isFinishing);

        // The evaluation is fetched through the same endpoint the app uses, by order number.
        JsonObject e = jobs.post("/api/order/evaluate/customerEvaluateInfo",
                Map.of("orderNo", order.get("orderno").getAsString())).getAsJsonObject("data");
        assertEquals("准时送达，很细心", e.get("content").getAsString());
        // The stored evaluation names the order's own driver.
        assertEquals(order.get("driverName").getAsString(), e.get("driverName").getAsString());
    }

    @Test
    public void aSecondEvaluationIsRefused() throws Exception {
        JsonObject order = completedOrder();
        // The first evaluation is submitted with no comment, which is enough to mark the order
        // evaluated.
        Activity first = open(order);
        Screen.tap(first.findViewById(R.id.tv_ok));
        until(first::isFinishing);

        Activity again = open(order);
        XiaobanJobs.settle(600); // past the click debounce
        Screen.tap(again.findViewById(R.id.tv_ok));
        XiaobanJobs.settle(1500);

        // After the refusal the screen stays open, unlike the successful submit that finishes it.
        assertFalse(again.isFinishing());
        assertEquals("订单已评价", ShadowToast.getTextOfLatestToast());
    }
}
