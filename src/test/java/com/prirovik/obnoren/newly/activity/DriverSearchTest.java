/*
 * Exercises DriverSearch in driver-picking mode. search opens the screen, types a keyword into the
 * search field and taps search without waiting, so each test polls for its own result. One test
 * searches the phone of a listed driver for a placed order, taps dispatch and checks the server's
 * order. The other searches a number no driver has and checks the tip text and the invitation
 * panel.
 */
package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

/** Searching a driver of the platform by phone to assign to an order, and a phone number no driver has. */
@RunWith(RobolectricTestRunner.class)
public class DriverSearchTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity search(Intent intent, String keyword) {
        // isSelectDriver is set for every search; callers add orderNo only when an order is
        // involved.
        Activity a = Robolectric.buildActivity(DriverSearch.class, intent.putExtra("isSelectDriver", true)).setup().get();
        ((EditText) a.findViewById(R.id.et_keyword)).setText(keyword);
        a.findViewById(R.id.tv_search).performClick();
        return a;
    }

    @Test
    public void aFoundDriverIsAssignedToTheOrder() throws Exception {
        JsonObject driver = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of()).getAsJsonArray("data").get(0).getAsJsonObject();
        String orderno = jobs.placeOrder("1", null);
        // Searching a listed driver's phone makes the search return that driver, whose dispatch
        // button is then used.
        Activity a = search(new Intent().putExtra("orderNo", orderno), driver.get("phone").getAsString());
        until(() -> a.findViewById(R.id.tv_paidan) != null);
        View dispatch = a.findViewById(R.id.tv_paidan);
        assertNotNull(XiaobanJobs.shown(a.getWindow().getDecorView()), dispatch);

        dispatch.performClick();
        until(a::isFinishing);

        JsonObject order = jobs.order(orderno);
        // Status 3 and the driver's id are what the server order is expected to hold once the
        // search result is dispatched.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(driver.get("driver_id").getAsString(), order.get("driver").getAsString());
    }

    @Test
    public void aPhoneNoDriverHasOffersTheInvitation() throws Exception {
        // No orderNo is passed, because nothing is assigned when the search finds no one.
        Activity a = search(new Intent(), "13712345678");
        TextView tip = a.findViewById(R.id.tvTip);
        // The tip stays empty until the answer arrives, so the test waits for any text before
        // comparing the exact message.
        until(() -> tip.getText().length() > 0);

        assertEquals("搜索结果：该手机号码未在拖车帝注册司机", tip.getText().toString());
        // llSend must be visible when nobody was found.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llSend).getVisibility());
    }
}
