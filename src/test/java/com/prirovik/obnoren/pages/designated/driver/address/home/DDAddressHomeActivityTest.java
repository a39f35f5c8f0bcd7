package com.prirovik.obnoren.pages.designated.driver.address.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.enums.EAddressType;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.AddressApi;

/** The pick-up address of a designated-driver order on the map: the place under the pin is confirmed and kept as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class DDAddressHomeActivityTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000029", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void thePlaceUnderThePinIsConfirmedAndSaved() throws Exception {
        LocationNewBean at = new LocationNewBean();
        at.setLatitude(39.908823);
        at.setLongitude(116.397470);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DDAddressHomeActivity.class)
                .putExtra("type", EAddressType.START).putExtra("data", at).putExtra("event", "dd_home_pick_test");
        DDAddressHomeActivity a = Robolectric.buildActivity(DDAddressHomeActivity.class, i).setup().get();
        LoggedInCustomer.settle(800);

        ((CheckBox) a.findViewById(R.id.cbSave)).setChecked(true);
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确认取车地址"));
        LoggedInCustomer.settle(800);

        List<JsonObject> saved = AddressApi.book(c.server.state).favourites(c.user);
        assertEquals(1, saved.size());
        // Stored as "longitude,latitude". The input longitude 116.397470 comes back as 116.39747,
        // so the value is written as a number without the trailing zero, not copied from the input
        // text.
        assertEquals("116.39747,39.908823", saved.get(0).get("locationLola").getAsString());
        // Confirming also closes the page.
        assertTrue(a.isFinishing());
    }
}
