/*
 * Exercises the HandCart form against the server state kept by DabanJobs. setUp starts the session
 * and the activity before each test. pick taps a city row, takes the place-picker intent the row
 * started and feeds back a LocationNewBean with only its city set. The first test fills both
 * cities and a car type, then submits with the prefilled phone and checks the single order the
 * server holds. The second enters a bad phone and checks that a toast is shown and no order
 * exists.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalriza.common.bean.LocationNewBean;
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

/** The vehicle-order form of the main screen's floating button: two cities, a car, a phone. */
@RunWith(RobolectricTestRunner.class)
public class HandCartTest {
    private DabanJobs jobs;
    private Activity a;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
        // The activity is built before each test and given time to finish its initial loading.
        a = Robolectric.buildActivity(HandCart.class).setup().get();
        DabanJobs.settle(800);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private void pick(int row, String city) throws Exception {
        Screen.tap(a.findViewById(row));
        // getNextStartedActivityForResult takes the latest request off the shadow's list; null
        // means the tap started nothing.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("the place picker is started", next);
        LocationNewBean bean = new LocationNewBean();
        bean.setCity(city);
        // Returning the same intent lets Robolectric match it to the original request, so
        // onActivityResult sees the right request code.
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("locationBean", bean));
        DabanJobs.settle(200);
    }

    @Test
    public void enquiryIsSentAndWaitsForTheAgent() throws Exception {
        // The city is picked without its suffix here, yet the sent form holds "临沂市" while "上海市"
        // stays as given, so the suffix is added by the form; the second test passes the full
        // name.
        pick(R.id.origincity_ll, "临沂");
        pick(R.id.destcity_ll, "上海市");
        Screen.tap(a.findViewById(R.id.carttype_ll));
        DabanJobs.settle(300);
        Screen.tap(DabanJobs.text(a.getWindow().getDecorView(), "SUV"));
        DabanJobs.settle(200);
        assertEquals("the signed-in phone is filled in", jobs.user.phone, ((EditText) a.findViewById(R.id.phone)).getText().toString());

        Screen.tap(a.findViewById(R.id.tv_ok));
        // Submission is asynchronous, so the test polls the server's order book until an order
        // shows up.
        DabanJobs.until(() -> !jobs.book().orders.isEmpty());
        assertEquals(1, jobs.book().orders.size());
        DabanApi.Order o = jobs.book().orders.values().iterator().next();
        assertEquals("临沂市", o.form.get("originCity"));
        assertEquals("上海市", o.form.get("destCity"));
        // Choosing "SUV" in the car-type list sends carTypeCode "2", and the new order is expected
        // in state 1.
        assertEquals("2", o.form.get("carTypeCode"));
        assertEquals("consulting: the agent quotes it", 1, o.state);
    }

    @Test
    public void wrongPhoneIsRefusedBeforeSending() throws Exception {
        pick(R.id.origincity_ll, "临沂市");
        pick(R.id.destcity_ll, "上海市");
        Screen.tap(a.findViewById(R.id.carttype_ll));
        DabanJobs.settle(300);
        Screen.tap(DabanJobs.text(a.getWindow().getDecorView(), "轿车"));
        ((EditText) a.findViewById(R.id.phone)).setText("12345");
        Screen.tap(a.findViewById(R.id.tv_ok));
        DabanJobs.settle(300);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // The order book stays empty, so the phone is refused before anything reaches the server.
        assertTrue(jobs.book().orders.isEmpty());
    }
}
