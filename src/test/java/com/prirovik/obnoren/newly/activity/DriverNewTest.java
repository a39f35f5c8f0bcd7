/*
 * Exercises DriverNew in driver-picking mode against the server session held by XiaobanJobs. setUp
 * takes the first driver of the all-drivers list and adds him as a favourite, so the favourites
 * screen has a row for him. pickFirst opens the screen, waits for a dispatch button, checks that
 * the driver's name is shown, taps the button and waits until the activity finishes. The two tests
 * differ only in the extra they pass: with isFromConfirm the DriverBean comes back as the result,
 * and with orderNo the server's order is assigned to that driver.
 */
package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.bean.DriverBean;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a favourite driver: for a new order (he comes back to the order form), and for a placed order (he is assigned). */
@RunWith(RobolectricTestRunner.class)
public class DriverNewTest {
    private XiaobanJobs jobs;
    private JsonObject driver;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
        // Takes element 0 of the "data" array; an empty list would make get(0) throw before any
        // test runs.
        driver = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of()).getAsJsonArray("data").get(0).getAsJsonObject();
        // The favourite is added by driver_id, the same key the tests later compare against.
        jobs.post("/api/favorite/users/addFavorite/" + driver.get("driver_id").getAsString(), Map.of());
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Opens the favourite drivers for picking and taps the first row's dispatch button once the list is in. */
    private Activity pickFirst(Intent intent) throws Exception {
        // isSelectDriver is added to every intent here, so both callers get the picking mode.
        Activity a = Robolectric.buildActivity(DriverNew.class, intent.putExtra("isSelectDriver", true)).setup().get();
        // The rows arrive asynchronously, so the dispatch button exists only once the list has
        // been bound; until polls for it.
        until(() -> a.findViewById(R.id.tv_paidan) != null);
        View dispatch = a.findViewById(R.id.tv_paidan);
        // The dump of the visible text serves as the failure message, so a missing button shows
        // what the screen held instead.
        assertNotNull(XiaobanJobs.shown(a.getWindow().getDecorView()), dispatch);
        // findViewById returns the first tv_paidan in the tree, so this name check is what ties
        // the tap to the favoured driver.
        assertTrue(XiaobanJobs.shown(a.getWindow().getDecorView()).contains(driver.get("name").getAsString()));
        dispatch.performClick();
        // Results are read only after the activity finishes, so waiting here keeps callers from
        // seeing a result that has not been set yet.
        until(a::isFinishing);
        return a;
    }

    @Test
    public void aDriverChosenForANewOrderGoesBackToTheForm() throws Exception {
        Activity a = pickFirst(new Intent().putExtra("isFromConfirm", true));

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        DriverBean chosen = (DriverBean) shadowOf(a).getResultIntent().getSerializableExtra("driverBean");
        // driver_id is read as an int here and compared with the bean's int field; the other test
        // compares it as a string.
        assertEquals(driver.get("driver_id").getAsInt(), chosen.getDriver_id());
        assertEquals(driver.get("name").getAsString(), chosen.getName());
    }

    @Test
    public void aDriverChosenForAPlacedOrderIsAssignedToIt() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        pickFirst(new Intent().putExtra("orderNo", orderno));

        JsonObject order = jobs.order(orderno);
        // After assignment the order is expected to have status 3 and the chosen driver's id.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(driver.get("driver_id").getAsString(), order.get("driver").getAsString());
    }
}
