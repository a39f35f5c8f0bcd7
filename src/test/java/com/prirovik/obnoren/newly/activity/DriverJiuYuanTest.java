/*
 * Exercises DriverJiuYuan on a rescue order read back from the server. placeRescueOrder places and
 * pays the order, then fetches its detail as an OrderBean. The test starts the activity with that
 * bean, switches to the company tab and taps the check control inside the row that shows a given
 * company name. It then checks that the server state kept by RescueApi holds the assignment under
 * the order number, and that the activity finished with RESULT_OK and the chosen company as a
 * result extra.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.newly.bean.JiuYuanGongSiBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.RescueApi;

/**
 * Assigning a placed rescue order to a rescue company: the order's "assign" menu opens the two
 * tabs; the companies tab lists the companies nearest the rescue point first, and choosing one
 * assigns the order to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverJiuYuanTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped in tearDown, so no customer session outlives a
        // test; the server state read later is reached through c.server.
        c = LoggedInCustomer.start("13800000004", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /** A rescue order paid on arrival, waiting for a driver, as its detail screen holds it. */
    private OrderBean placeRescueOrder() throws Exception {
        // Request body of the save-and-pay call; each "_lola" value is two comma-separated
        // coordinates, and the start phone is the logged-in customer's own.
        JsonObject o = new JsonObject();
        o.addProperty("paymode", "3");
        o.addProperty("origin_lola", "116.4610,39.9090");
        o.addProperty("destination_lola", "116.3000,39.9100");
        o.addProperty("origin_addr", "国贸桥");
        o.addProperty("destination_addr", "西单修理厂");
        o.addProperty("startphone", c.user.phone);
        o.addProperty("cartypeCode", "sedan");
        // The save call answers with an object whose orderNo is read; the detail call then fetches
        // the order by that number, so the bean the activity gets is what the server holds rather
        // than the request above.
        String no = c.call("POST", "/api/rescue/order/rescueOrderSaveAndPay", o).getAsJsonObject().get("orderNo").getAsString();
        JsonObject q = new JsonObject();
        q.addProperty("orderno", no);
        return new Gson().fromJson(c.call("POST", "/api/order/customerOrderInfo", q), OrderBean.class);
    }

    /**
     * Depth-first, pre-order search for the first visible view with the given id; the root itself
     * is tested before its children, and null means none was found. A matching but hidden view is
     * skipped while its children are still searched, so a hidden check above a visible one still
     * yields the visible one.
     */
    private static View first(View root, int id) {
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void theNearestRescueCompanyTakesTheOrder() throws Exception {
        OrderBean order = placeRescueOrder();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DriverJiuYuan.class)
                .putExtra("order", order).putExtra("needPickDriverScene", 3);
        DriverJiuYuan a = Robolectric.buildActivity(DriverJiuYuan.class, i).setup().get();
        // Gives the screen time to load the order before its tabs are used.
        LoggedInCustomer.settle(1500);
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "指定救援公司"));
        LoggedInCustomer.settle(1500);
        // After the tab switch the company list has to be loaded before its row can be looked up.
        assertNotNull(LoggedInCustomer.withText(a, "城东道路救援服务站"));

        View row = LoggedInCustomer.withText(a, "城东道路救援服务站");
        // Climbs from the name's text view to the direct child of the RecyclerView, which is the
        // whole row, so first() searches only that company's row and cannot hit another row's
        // check. If the text were not inside a RecyclerView, the climb would reach a parent that
        // is not a View and the cast would fail.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        LoggedInCustomer.click(first(row, R.id.check));
        LoggedInCustomer.settle(1500);

        // The server keys assignments by order number; the expected value is that company's id in
        // the server data.
        assertEquals("101", RescueApi.data(c.server.state).assignedCompany.get(order.getOrderno()));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The company comes back as a serializable extra, and its name ties the result to the
        // tapped row.
        JiuYuanGongSiBean chosen = (JiuYuanGongSiBean) shadowOf(a).getResultIntent().getSerializableExtra("assignRescueCompany");
        assertEquals("城东道路救援服务站", chosen.getName());
    }
}
