/*
 * Checks that PingJiaDetailActivity, reached from OrderDetail's driver-evaluation entry, shows
 * what was stored for an order. The test creates a received order, posts an evaluation with
 * comment, scores and anonStatus directly to the evaluate endpoint, and opens the order detail. It
 * follows the started intent into the evaluation screen and waits for the content text to load. It
 * then checks the shown text for the comment, driver line, satisfaction wording, score and a place
 * name.
 */
package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.newly.activity.OrderDetail;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The evaluation the customer gave, as the order detail of an evaluated order opens it. */
@RunWith(RobolectricTestRunner.class)
public class PingJiaDetailActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void showsTheEvaluationOfTheOrder() throws Exception {
        String driverId = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("driver_id").getAsString();
        // The first listed driver is used, so the driver line asserted below depends on that
        // entry.
        String orderno = jobs.placeOrder("1", driverId);
        jobs.get("/api/orderTrans/received/" + orderno);
        // Posting the evaluation to the endpoint skips the evaluation screen, so this test covers
        // only the display.
        jobs.post("/api/order/evaluate/driver", Map.of("orderNo", orderno, "content", "准时送达，很细心", "serviceScore", "5",
                "deliveryScore", "5", "safetyScore", "4", "satisfaction", "4", "anonStatus", "0"));
        Activity detail = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("orderno", orderno)).setup().get();
        // The order number being shown marks the detail as loaded before its evaluation entry is
        // pressed.
        until(() -> XiaobanJobs.shown(detail.getWindow().getDecorView()).contains(orderno));

        detail.findViewById(R.id.driverpingjia).performClick();
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PingJiaDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(PingJiaDetailActivity.class, next).setup().get();
        TextView content = a.findViewById(R.id.tvContent);
        // The screen fills its views after a request, so the test waits for the content view
        // before reading the whole window.
        until(() -> content.getText().length() > 0);

        String shown = XiaobanJobs.shown(a.getWindow().getDecorView());
        // shown is passed as the assertion message, so a failure prints everything that was on
        // screen.
        assertTrue(shown, shown.contains("准时送达，很细心"));
        assertTrue(shown, shown.contains("司机：张师傅（京A12345）"));
        assertTrue(shown, shown.contains("非常满意"));
        assertTrue(shown, shown.contains("4.7分"));
        assertTrue(shown, shown.contains("天安门"));
    }
}
