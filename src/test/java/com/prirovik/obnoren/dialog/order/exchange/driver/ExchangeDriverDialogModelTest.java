/*
 * Saves orders with and without an assigned driver through the app's own endpoints, then opens the
 * exchange dialog on a bare host activity. The order status, read back through customerOrderInfo,
 * shows the result. With a driver, picking a reason and confirming brings the order back to the
 * status of an order without one. Without a driver, the dialog never opens and the callback runs
 * straight away.
 */
package com.prirovik.obnoren.dialog.order.exchange.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Exchanging the assigned driver of an order not yet loaded: a reason picked, the order waits for a driver again. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDriverDialogModelTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000026", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /**
     * Saves an order with a fixed route, vehicle, load time and phones. When withDriver is true,
     * the first driver that allDriverList returns goes in as driver_id.
     */
    private String orderWithDriver(boolean withDriver) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("origin_lola", "116.4610,39.9090");
        o.addProperty("destination_lola", "117.2000,39.1300");
        o.addProperty("vehicle", "1");
        o.addProperty("carload_time_start", "2030-01-01 10:00:00");
        o.addProperty("startphone", c.user.phone);
        o.addProperty("pickphone", "13900000001");
        o.addProperty("paymode", "3");
        if (withDriver) {
            String driver = c.call("POST", "/api/favorite/users/allDriverList/1/10", new JsonObject())
                    .getAsJsonArray().get(0).getAsJsonObject().get("driverId").getAsString();
            o.addProperty("driver_id", driver);
        }
        return c.call("POST", "/api/order/orderSave", o).getAsJsonObject().get("orderno").getAsString();
    }

    /**
     * Reads the order's current status back from the server as an int.
     */
    private int status(String no) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("orderno", no);
        return c.call("POST", "/api/order/customerOrderInfo", q).getAsJsonObject().get("status").getAsInt();
    }

    @Test
    public void theDriverIsExchangedWithAReason() throws Exception {
        String no = orderWithDriver(true);
        // An order saved with a driver starts at status 3.
        assertEquals(3, status(no));

        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        new ExchangeDriverDialogModel(no, () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        }).show(a);
        LoggedInCustomer.settle(800);

        assertNotNull("the reasons are offered", LoggedInCustomer.withText(a, "司机迟迟未接单"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "司机迟迟未接单"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确定"));
        LoggedInCustomer.settle(800);

        // After the exchange the order is at status 2, the same as an order saved with no driver.
        assertEquals(2, status(no));
        assertTrue(done.get());
    }

    @Test
    public void anOrderWithoutADriverHasNoneToExchange() throws Exception {
        String no = orderWithDriver(false);
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        new ExchangeDriverDialogModel(no, () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        }).show(a);
        LoggedInCustomer.settle(500);

        // With no driver the dialog calls back at once without opening, and the order stays at
        // status 2.
        assertTrue("the caller is told at once", done.get());
        assertEquals("the dialog never shows", null, LoggedInCustomer.withText(a, "确定"));
        assertEquals(2, status(no));
    }
}
