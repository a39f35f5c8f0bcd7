package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.bean.LocationNewBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;
import com.prirovik.obnoren.activity.payDaiJia.PayDaiJia;
import com.prirovik.obnoren.bean.AllTypeFeeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.DaiJiaApi;

/**
 * Placing a designated-driver order: the home tab hands the route, the chosen service and its
 * default car types to the confirmation screen, which quotes it; the customer gives the car's VIN
 * and the licence the driver must hold, accepts the terms and places the order.
 */
@RunWith(RobolectricTestRunner.class)
public class NewConfirmOrderDaiJiaTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000002", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /**
     * Both ends share the same address fields; only the title, coordinates and contact phone
     * differ.
     */
    private static LocationNewBean place(String title, double lng, double lat, String phone) {
        LocationNewBean b = new LocationNewBean();
        b.setTitle(title);
        b.setAddress(title);
        b.setProvince("北京市");
        b.setCity("北京市");
        b.setDistrict("朝阳区");
        b.setLongitude(lng);
        b.setLatitude(lat);
        b.setContactName("王先生");
        b.setContactPhone(phone);
        return b;
    }

    /** The screen as the home tab opens it, with the pick-up-and-delivery service the server offers. */
    private NewConfirmOrderDaiJia open() throws Exception {
        LocationNewBean from = place("国贸大厦", 116.4610, 39.9090, c.user.phone);
        LocationNewBean to = place("首都机场T3", 116.6100, 40.0520, "13900000000");
        JsonObject q = new JsonObject();
        // Coordinates are given as "longitude,latitude", matching the values in the two places.
        q.addProperty("originLola", "116.4610,39.9090");
        q.addProperty("destinationLola", "116.6100,40.0520");
        q.addProperty("pickCarTime", "2030-01-01 10:00:00");
        AllTypeFeeBean fees = new Gson().fromJson(c.call("POST", "/valet-api/valet/customerOrderFee/allTypeFee", q), AllTypeFeeBean.class);
        // The pick-up flat fee entry is what gets passed as bizType.
        AllTypeFeeBean.Fee fee = fees.getPickupFlatFee();
        Bundle b = new Bundle();
        b.putSerializable("fromBean", from);
        b.putSerializable("toBean", to);
        b.putSerializable("bizType", fee);
        // The time slot is a start and an end joined by a comma, and timedesc is its display form.
        b.putString("time", "2030-01-01 10:00:00,2030-01-01 10:30:00");
        b.putString("timedesc", "01月01日 10:00-10:30");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewConfirmOrderDaiJia.class).putExtras(b);
        NewConfirmOrderDaiJia a = Robolectric.buildActivity(NewConfirmOrderDaiJia.class, i).setup().get();
        // The screen fetches its quote after creation, so this wait lets the price arrive.
        LoggedInCustomer.settle(2000);
        return a;
    }

    private void fillIn(NewConfirmOrderDaiJia a) throws Exception {
        // qiehuanView is tapped before chejiaEditText takes the VIN; the short-VIN test follows
        // the same order.
        LoggedInCustomer.click(a.findViewById(R.id.qiehuanView));
        ((EditText) a.findViewById(R.id.chejiaEditText)).setText("LSVAM4187C2184847");
        LoggedInCustomer.click(a.findViewById(R.id.jiazhaodescview));
        LoggedInCustomer.settle(1000);
        // The licence list appears after the tap on jiazhaodescview, so the wait lets it show
        // before C1 is picked.
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "C1"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确定"));
        LoggedInCustomer.settle(1000);
        assertEquals("C1", ((TextView) a.findViewById(R.id.jiazhaodesc)).getText().toString());
        LoggedInCustomer.click(a.findViewById(R.id.ivSelect));
    }

    /** Pay now chosen, the form filled in and 确定 tapped: answers the cashier it opens. */
    private Intent payNow(NewConfirmOrderDaiJia a) throws Exception {
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "现在支付"));
        LoggedInCustomer.settle(1000);
        fillIn(a);
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);

        Intent cashier = shadowOf(a).getNextStartedActivity();
        assertNotNull(cashier);
        assertEquals(PayDaiJia.class.getName(), cashier.getComponent().getClassName());
        return cashier;
    }

    @Test
    public void theQuotedOrderIsPlacedAndItsDetailOpens() throws Exception {
        NewConfirmOrderDaiJia a = open();
        // 20.3 km by day: 39 for the first 10 km, then 3 for each of the 11 km begun after them
        assertEquals("72", ((TextView) a.findViewById(R.id.price)).getText().toString().replace(".00", ""));
        fillIn(a);
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DaiJiaOrderDetail.class.getName(), next.getComponent().getClassName());
        String no = next.getStringExtra("valetOrderNo");
        JsonObject order = DaiJiaApi.data(c.server.state).orders.get(no);
        assertEquals("LSVAM4187C2184847", order.get("carVin").getAsString());
        assertEquals("C1", order.get("driverLicense").getAsString());
        // Status "10" is the same here as after paying now, as the next test also asserts.
        assertEquals("10", order.get("status").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void payingNowTakesTheFareFromTheWallet() throws Exception {
        // With 100 in the wallet and a 72 fare, paying should leave 28.00.
        c.user.balance = new java.math.BigDecimal("100");
        NewConfirmOrderDaiJia a = open();
        Intent cashier = payNow(a);
        PayDaiJia p = Robolectric.buildActivity(PayDaiJia.class, cashier).setup().get();
        LoggedInCustomer.settle(1500);
        assertEquals("确认支付", ((TextView) p.findViewById(R.id.tv_pay)).getText().toString());
        LoggedInCustomer.click(p.findViewById(R.id.tv_pay));
        LoggedInCustomer.settle(1500);

        Intent detail = shadowOf(p).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(DaiJiaOrderDetail.class.getName(), detail.getComponent().getClassName());
        JsonObject order = DaiJiaApi.data(c.server.state).orders.get(detail.getStringExtra("valetOrderNo"));
        assertEquals("72.00", order.get("payAmount").getAsString());
        assertEquals("10", order.get("status").getAsString());
        // BigDecimal equals also compares scale, so the balance must be exactly 28.00 with two
        // decimal places.
        assertEquals(new java.math.BigDecimal("28.00"), c.user.balance);
    }

    @Test
    public void aCouponCoveringTheFareStillPlacesTheOrder() throws Exception {
        // A coupon of 100 is granted, above the 72 fare, so the price shown should drop to 0.
        stub.server.WalletApi.grantCoupon(c.server.state, c.user, "出行券", new java.math.BigDecimal("100"), java.math.BigDecimal.ZERO, 30);
        NewConfirmOrderDaiJia a = open();
        payNow(a);
        // payNow asserts the cashier still opens, so a fare covered in full does not block the
        // order.
        assertEquals("0", ((TextView) a.findViewById(R.id.price)).getText().toString().replace(".00", ""));
    }

    @Test
    public void aShortVinIsRefused() throws Exception {
        NewConfirmOrderDaiJia a = open();
        LoggedInCustomer.click(a.findViewById(R.id.qiehuanView));
        ((EditText) a.findViewById(R.id.chejiaEditText)).setText("LSVAM4187");
        // The VIN has 9 characters, short of the 17 required, so the screen refuses it and no
        // order reaches the server.
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(500);
        assertEquals("请输入17位有效车架号", ShadowToast.getTextOfLatestToast());
        assertTrue(DaiJiaApi.data(c.server.state).orders.isEmpty());
        assertFalse(a.isFinishing());
    }
}
