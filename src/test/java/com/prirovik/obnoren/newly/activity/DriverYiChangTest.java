/*
 * Seeds one abnormal report for waybill W100 in the server state held by DaiJiaApi, then opens
 * DriverYiChang with that waybill number. It checks that the list shows a numbered heading, the
 * description and the time of the report.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.DaiJiaApi;

/** The abnormal reports the driver filed on a waybill, listed for the customer. */
@RunWith(RobolectricTestRunner.class)
public class DriverYiChangTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own logged-in customer, and tearDown stops it.
        c = LoggedInCustomer.start("13800000021", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void theDriversReportsOfTheWaybillAreListed() throws Exception {
        List<JsonObject> reports = new ArrayList<>();
        JsonObject r = new JsonObject();
        r.addProperty("description", "车辆左前门有划痕");
        r.addProperty("createTime", "2030-01-01 10:05:00");
        reports.add(r);
        // Reports are keyed by waybill number, so this key has to match the waybillNo extra below;
        // any other key would leave the screen with nothing to list.
        DaiJiaApi.data(c.server.state).abnormalReports.put("W100", reports);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), DriverYiChang.class).putExtra("waybillNo", "W100");
        DriverYiChang a = Robolectric.buildActivity(DriverYiChang.class, i).setup().get();
        // Lets the report list load before the text is looked up.
        LoggedInCustomer.settle(1000);

        // Headings count from 1, so the only report is shown as "异常上报1".
        assertNotNull(LoggedInCustomer.withText(a, "异常上报1"));
        assertNotNull(LoggedInCustomer.withText(a, "车辆左前门有划痕"));
        assertNotNull(LoggedInCustomer.withText(a, "2030-01-01 10:05:00"));
    }
}
