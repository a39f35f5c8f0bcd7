/*
 * Drives the designated-driver picker under Robolectric against a customer session that is started
 * before and stopped after each test. Each test opens the picker with an order licence class,
 * searches one phone, and assigns the row that carries the driver's name. It then checks either
 * the result the picker hands back or the refusal it leaves on screen.
 */
package com.prirovik.obnoren.activity.driverdaijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverSCBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the driver of a designated-driver order: search by phone, then assign; the driver's licence must cover the order's. */
@RunWith(RobolectricTestRunner.class)
public class DriverDaiJiaTest {
    /**
     * Opened in setUp and closed in tearDown; the static helpers on its class do the clicking,
     * waiting and text lookup.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000007", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /**
     * Passes the order's licence class as the driverLicense extra, types the phone into the
     * keyword box and taps search; settle follows the tap, so callers read rows only after that
     * wait.
     */
    private DriverDaiJia searchFor(String license, String phone) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DriverDaiJia.class).putExtra("driverLicense", license);
        DriverDaiJia a = Robolectric.buildActivity(DriverDaiJia.class, i).setup().get();
        ((EditText) a.findViewById(R.id.keyword)).setText(phone);
        LoggedInCustomer.click(a.findViewById(R.id.search));
        LoggedInCustomer.settle(1000);
        return a;
    }

    private static void assign(DriverDaiJia a, String name) {
        View row = LoggedInCustomer.withText(a, name);
        assertNotNull(name + " found", row);
        // Climbs from the matched text to the direct child of the RecyclerView, the item row, so
        // the assign button is taken from that row alone; the name must sit inside a list row for
        // the climb to stop.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        LoggedInCustomer.click(row.findViewById(R.id.tv_paidan));
    }

    @Test
    public void theDriverFoundByPhoneIsChosen() throws Exception {
        DriverDaiJia a = searchFor("C1", "13800009001");
        assign(a, "张师傅");
        LoggedInCustomer.settle(1000);

        // Acceptance shows as the picker finishing with RESULT_OK and the driver serialised under
        // driverBean; the expected id 9001 is the last four digits of the searched phone.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        DriverSCBean d = (DriverSCBean) shadowOf(a).getResultIntent().getSerializableExtra("driverBean");
        assertEquals("9001", d.driverId);
    }

    @Test
    public void aDriverWhoseLicenceFallsShortIsRefused() throws Exception {
        DriverDaiJia a = searchFor("B2", "13800009002");
        assign(a, "李师傅");
        LoggedInCustomer.settle(1000);

        // A refusal keeps the picker open and puts the licence message on screen instead of
        // returning a result.
        assertNotNull(LoggedInCustomer.withText(a, "该司机的驾照不满足车辆要求"));
        assertFalse(a.isFinishing());
    }
}
