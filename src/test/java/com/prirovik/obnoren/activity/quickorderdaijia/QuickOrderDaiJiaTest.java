/*
 * Checks quick re-ordering: a placed designated-driver order shows in the past-orders list, and
 * 再来一单 returns it as this screen's result.
 */
package com.prirovik.obnoren.activity.quickorderdaijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/** Quick re-order: the customer's past orders listed, "再来一单" hands the chosen order back to the booking form. */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderDaiJiaTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000022", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void aPastOrderIsHandedBackToOrderAgain() throws Exception {
        String no = c.placeDaiJiaOrder();
        // bizType is passed as an ArrayList, which putExtra takes as a Serializable.
        ArrayList<Integer> bizType = new ArrayList<>(List.of(3));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), QuickOrderDaiJia.class).putExtra("bizType", bizType);
        QuickOrderDaiJia a = Robolectric.buildActivity(QuickOrderDaiJia.class, i).setup().get();
        LoggedInCustomer.settle(1000);

        // The placed order shows in the list by the text 首都机场T3.
        assertNotNull(LoggedInCustomer.withText(a, "首都机场T3"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "再来一单"));

        // 再来一单 finishes the screen at once with RESULT_OK and the order number under orderno.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(no, shadowOf(a).getResultIntent().getStringExtra("orderno"));
    }
}
