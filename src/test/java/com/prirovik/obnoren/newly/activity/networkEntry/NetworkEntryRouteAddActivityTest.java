/*
 * Robolectric tests of NetworkEntryRouteAddActivity for an approved outlet. setUp posts the outlet
 * application and approves it. open() starts the screen with the outlet id and waits. pick() taps
 * a city row and answers the picker it started with a LocationNewBean, without building the
 * picker. The first test fills every field and sends the line, then finds it through the staffList
 * endpoint. The second test leaves the fee empty and expects a toast and no new line.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalriza.common.bean.LocationNewBean;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.server.DabanApi;

/** A network outlet publishes a line: cities picked, fee typed, the line listed to customers. */
@RunWith(RobolectricTestRunner.class)
public class NetworkEntryRouteAddActivityTest {
    private DabanJobs jobs;
    /**
     * The approved outlet's id; open() sends it as the String extra logisticsId.
     */
    private int outlet;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
        JsonObject f = new JsonObject();
        f.addProperty("networkName", "北京大板网点");
        f.addProperty("networkType", "1");
        f.addProperty("linkPerson", "赵经理");
        f.addProperty("networkPhone", "13900004444");
        f.addProperty("networkAddress", "北京市丰台区");
        assertEquals("0", jobs.post("/api/largeBoardLogisticsInfo/add", f).get("status").getAsString());
        outlet = jobs.get("/api/largeBoardLogisticsInfo/getInfo").getAsJsonObject("data").get("id").getAsInt();
        DabanApi.review(jobs.server.state, outlet, true);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity open() throws Exception {
        Intent i = new Intent().putExtra("logisticsId", String.valueOf(outlet));
        Activity a = Robolectric.buildActivity(NetworkEntryRouteAddActivity.class, i).setup().get();
        // Waits 500 before returning, so work begun in setup can finish before fields are filled.
        DabanJobs.settle(500);
        return a;
    }

    private static void pick(Activity a, int row, String city) throws Exception {
        Screen.tap(a.findViewById(row));
        // Taking the next activity started for a result shows that the tap opened a picker; null
        // fails the test here.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("the place picker is started", next);
        LocationNewBean bean = new LocationNewBean();
        bean.setCity(city);
        // The captured request intent lets Robolectric route this reply to the matching request;
        // the bean carries only a city.
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("locationBean", bean));
        DabanJobs.settle(200);
    }

    @Test
    public void lineIsPublishedAndCustomersSeeIt() throws Exception {
        Activity a = open();
        pick(a, R.id.origincity_ll, "北京市");
        pick(a, R.id.destcity_ll, "天津市");
        ((EditText) a.findViewById(R.id.etMileage)).setText("130");
        ((EditText) a.findViewById(R.id.etTransportFee)).setText("600");
        Screen.tap(a.findViewById(R.id.tv_ok));
        DabanJobs.until(a::isFinishing);

        assertTrue(a.isFinishing());
        JsonObject q = new JsonObject();
        q.addProperty("originCity", "北京市");
        q.addProperty("destinationCity", "天津市");
        // Queries the staffList endpoint with the same two cities the line was published with.
        JsonObject listed = jobs.post("/api/largeBoardLogisticsLine/staffList/1/10", q);
        // total arrives as a string in the reply, so "1" means exactly one matching line was
        // found.
        assertEquals("1", listed.get("total").getAsString());
        assertEquals("北京大板网点", listed.getAsJsonArray("data").get(0).getAsJsonObject().get("networkName").getAsString());
    }

    @Test
    public void lineWithoutAFeeIsNotSent() throws Exception {
        Activity a = open();
        pick(a, R.id.origincity_ll, "北京市");
        pick(a, R.id.destcity_ll, "天津市");
        // The line count is taken before tapping, so the check below shows the tap added no line.
        int before = jobs.book().lines.size();
        Screen.tap(a.findViewById(R.id.tv_ok));
        DabanJobs.settle(300);
        // Mileage and fee were never typed, and the toast names the fee field.
        assertEquals("请输入运费（元）", ShadowToast.getTextOfLatestToast());
        assertEquals(before, jobs.book().lines.size());
    }
}
