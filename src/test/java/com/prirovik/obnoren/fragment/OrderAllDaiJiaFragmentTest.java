/*
 * Places two designated-driver orders on the stub server, cancels the first through the server's
 * cancel endpoint, and then shows OrderAllDaiJiaFragment in a bare activity. The header still
 * counts both orders. The first row opens the detail of the second order, so the later order is
 * listed first.
 */
package com.prirovik.obnoren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The designated-driver orders of the orders tab: the customer's orders listed by month, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderAllDaiJiaFragmentTest {
    /**
     * Signed-in customer with its stub server, fresh for each test.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000010", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void theCustomersOrdersAreListedAndOpen() throws Exception {
        String first = c.placeDaiJiaOrder();
        String second = c.placeDaiJiaOrder();
        JsonObject cancel = new JsonObject();
        cancel.addProperty("orderNo", first);
        cancel.addProperty("reason", "行程有变，不需要了");
        // The cancellation goes straight to the stub server, so the fragment sees it only through
        // its own load.
        c.call("POST", "/valet-api/valet/customerOrder/cancelOrder", cancel);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OrderAllDaiJiaFragment.newInstance()).commitNow();
        // The list loads asynchronously; settling lets it finish before any views are searched.
        LoggedInCustomer.settle(2000);

        assertNotNull(LoggedInCustomer.withText(host, "2个订单"));
        // findViewById returns the first row with that id, which is the row tapped.
        View row = host.findViewById(R.id.myitemview);
        assertNotNull(row);
        LoggedInCustomer.click(row);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DaiJiaOrderDetail.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra("valetOrderNo"));
    }
}
