/*
 * Tests changing the destination of a valet order that is under way. The test moves an order to
 * status 20 and fetches its detail as the bean the edit screen expects. It feeds the location
 * helper a fixed position, then opens the screen. There it searches by a word of a place name,
 * picks a result, confirms, and accepts the quote dialog. The stored order's destination must then
 * hold the picked place, and the screen must finish.
 */
package com.prirovik.obnoren.activity.ddaddressedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalriza.common.helper.LocationHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.tencent.map.geolocation.TencentLocation;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.DaiJiaApi;

/** Changing the destination of an order under way: a place near the old one is picked, quoted and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DDAddressEditTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000031", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /** The phone's position fix, as the location service hands it over. */
    private static TencentLocation fix(double lat, double lng) {
        // A dynamic proxy stands in for the position fix. It answers the fixed coordinates, zero
        // for altitude, direction, accuracy and speed, and one name for city and province. Any
        // other method returns an empty string when it returns a String, and null otherwise.
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class<?>[]{TencentLocation.class}, (p, m, args) -> {
            switch (m.getName()) {
                case "getLatitude": return lat;
                case "getLongitude": return lng;
                case "getAltitude": case "getDirection": return 0.0;
                case "getAccuracy": case "getSpeed": return 0f;
                case "getCity": case "getProvince": return "北京市";
                default: return m.getReturnType() == String.class ? "" : null;
            }
        });
    }

    @Test
    public void theDestinationIsChangedAfterTheQuote() throws Exception {
        String no = c.placeDaiJiaOrder();
        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        o.addProperty("status", "20");
        DaiJiaOrderBean.OrderList order = new Gson().fromJson(c.call("GET", "/valet-api/valet/customerOrder/detail/" + no, null), DaiJiaOrderBean.OrderList.class);
        // Pushed into the helper before the screen opens, so the screen has a current position to
        // search and quote from.
        LocationHelper.INSTANCE.onLocationChanged(fix(39.87, 116.38), 0, "");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), DDAddressEdit.class).putExtra("event", "dd_edit_test").putExtra("data", order);
        DDAddressEdit a = Robolectric.buildActivity(DDAddressEdit.class, i).setup().get();
        LoggedInCustomer.settle(800);
        // the customer searches the new destination by a word of its name
        android.widget.EditText search = (android.widget.EditText) com.prirovik.obnoren.Screen.find(a, v -> v instanceof android.widget.EditText && "您要去哪里".contentEquals(((android.widget.EditText) v).getHint()));
        com.prirovik.obnoren.Screen.reach(search, "search");
        search.setText("机场");
        LoggedInCustomer.settle(800);
        com.prirovik.obnoren.Screen.tap(a, "北京首都国际机场");

        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确定"));
        LoggedInCustomer.settle(500);
        // tv_ok is in the quote dialog shown after 确定, so it is looked up from the window's decor
        // view, not from the activity layout.
        LoggedInCustomer.click(a.getWindow().getDecorView().findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(500);

        // Checking that the placed destination is gone before checking the new name tells apart a
        // failure where nothing changed from one where a different place was stored.
        assertNotEquals("首都机场T3", o.get("destination").getAsString());
        assertEquals("北京首都国际机场", o.get("destination").getAsString());
        assertTrue(a.isFinishing());
    }
}
