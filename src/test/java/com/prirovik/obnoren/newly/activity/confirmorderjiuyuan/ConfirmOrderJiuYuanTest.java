package com.prirovik.obnoren.newly.activity.confirmorderjiuyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.bean.LocationNewBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.PayNewActivity;
import com.prirovik.obnoren.newly.bean.MyOrderBean;
import com.prirovik.obnoren.newly.bean.RescueVehicleBean;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.WalletApi;

/**
 * Confirming a rescue order: the rescue tab hands over the car model and the rescue and unloading
 * points; the screen quotes the trailer, and the customer pays ahead (the cashier opens) or pays on
 * arrival (the order is placed at once and its detail opens).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderJiuYuanTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000003", "500");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /**
     * Builds a Beijing place at the given coordinates, with the snippet made from the title plus a
     * fixed suffix.
     */
    private static LocationNewBean place(String title, double lng, double lat) {
        LocationNewBean b = new LocationNewBean();
        b.setTitle(title);
        b.setSnippet(title + "附近");
        b.setProvince("北京市");
        b.setCity("北京市");
        b.setLongitude(lng);
        b.setLatitude(lat);
        return b;
    }

    private ConfirmOrderJiuYuan open() throws Exception {
        // The quotes asserted below are for the first model in the server's list, so reordering
        // that list changes the expected prices.
        JsonArray models = c.call("GET", "/api/rescue/order/getRescueVehicleList", null).getAsJsonArray();
        MyOrderBean order = new MyOrderBean();
        order.chexing = new Gson().fromJson(models.get(0), RescueVehicleBean.class);
        order.fromBean = place("国贸桥", 116.4610, 39.9090);
        order.toBean = place("西单修理厂", 116.3000, 39.9100);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderJiuYuan.class).putExtra("alldata", order);
        ConfirmOrderJiuYuan a = Robolectric.buildActivity(ConfirmOrderJiuYuan.class, i).setup().get();
        // The price is read as soon as open() returns, so the quote must arrive within this wait.
        LoggedInCustomer.settle(2500);
        return a;
    }

    @Test
    public void payingAheadHandsTheQuotedOrderToTheCashier() throws Exception {
        ConfirmOrderJiuYuan a = open();
        // 14 km for the rescue trailer: 120, 6 a km, and 50 to load a car that cannot drive
        assertTrue(((TextView) a.findViewById(R.id.price)).getText().toString().startsWith("254"));
        LoggedInCustomer.click(a.findViewById(R.id.ivSelect));
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PayNewActivity.class.getName(), next.getComponent().getClassName());
        // The cashier receives the order request as a JSON string under httpdata. paymode 1 marks
        // paying ahead, and the contact phone equals the customer's own phone because the test
        // never types one.
        JsonObject sent = JsonParser.parseString(next.getStringExtra("httpdata")).getAsJsonObject();
        assertEquals("1", sent.get("paymode").getAsString());
        assertEquals(c.user.phone, sent.get("startphone").getAsString());
    }

    @Test
    public void theCouponIsTakenOffAndGoesToTheCashier() throws Exception {
        // The coupon is granted before the screen opens, so the quote fetched in open() already
        // has it taken off: 254 − 50 = 204.
        String coupon = WalletApi.grantCoupon(c.server.state, c.user, "救援券", new BigDecimal("50"), BigDecimal.ZERO, 30).get("id").getAsString();
        ConfirmOrderJiuYuan a = open();
        assertTrue(((TextView) a.findViewById(R.id.price)).getText().toString().startsWith("204"));
        LoggedInCustomer.click(a.findViewById(R.id.ivSelect));
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);

        // The chosen coupon reaches the cashier inside the serialized MyOrderBean under paydata.
        MyOrderBean paid = (MyOrderBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("paydata");
        assertEquals(coupon, paid.couponBean.getId());
    }

    @Test
    public void payingOnArrivalPlacesTheOrderAndOpensIt() throws Exception {
        ConfirmOrderJiuYuan a = open();
        // Switches the pay mode by its visible label and lets the screen settle before confirming.
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "到付"));
        LoggedInCustomer.settle(1500);
        LoggedInCustomer.click(a.findViewById(R.id.ivSelect));
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(2000);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderDetail.class.getName(), next.getComponent().getClassName());
        JsonObject placed = new JsonObject();
        placed.addProperty("orderno", next.getStringExtra("orderno"));
        // Reads the order back by the number handed to OrderDetail; status 2 and the full 254.00
        // total show it was placed with no payment step.
        JsonObject o = c.call("POST", "/api/order/customerOrderInfo", placed).getAsJsonObject();
        assertEquals(2, o.get("status").getAsInt());
        assertEquals("254.00", o.get("total").getAsString());
        assertEquals("国贸桥", o.get("origin").getAsString());
    }

    @Test
    public void aWrongContactPhoneIsRefused() throws Exception {
        ConfirmOrderJiuYuan a = open();
        ((EditText) a.findViewById(R.id.startphone)).setText("12345");
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(500);
        assertEquals("联系电话格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
