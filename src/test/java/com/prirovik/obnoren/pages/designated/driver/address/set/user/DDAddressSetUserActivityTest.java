package com.prirovik.obnoren.pages.designated.driver.address.set.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.enums.EDDUserAddressType;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.DaiJiaApi;

/** Setting the home address of designated driving from the search history: saved on the server, the page closes. */
@RunWith(RobolectricTestRunner.class)
public class DDAddressSetUserActivityTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000024", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void aHistoryAddressBecomesTheHomeAddress() throws Exception {
        // One history entry whose title, coordinates and region are the values asserted below
        // after the server save.
        com.dalriza.common.utils.MMKVUtils.INSTANCE.getMmkv().encode("DD_LOCATION_HISTORY",
                "[{\"title\":\"望京SOHO\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"朝阳区\","
                        + "\"address\":\"望京街10号\",\"latitude\":39.996,\"longitude\":116.481}]");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DDAddressSetUserActivity.class)
                .putExtra("type", EDDUserAddressType.HOME).putExtra("event", "dd_home_test");
        DDAddressSetUserActivity a = Robolectric.buildActivity(DDAddressSetUserActivity.class, i).setup().get();
        LoggedInCustomer.settle(800);

        RecyclerView rv = a.findViewById(R.id.rvHistory);
        // Row 0 is the only history row, the seeded entry.
        LoggedInCustomer.click(rv.findViewHolderForAdapterPosition(0).itemView);
        LoggedInCustomer.settle(800);

        // Exactly one address for this user, so the tap saved once and the server held none
        // before.
        List<JsonObject> saved = DaiJiaApi.data(c.server.state).addresses.get(c.user.userid);
        assertEquals(1, saved.size());
        assertEquals("望京SOHO", saved.get(0).get("locationName").getAsString());
        // The category the HOME type is sent as.
        assertEquals(1, saved.get(0).get("category").getAsInt());
        // Longitude first, then latitude: 116.481 and 39.996 from the seeded entry become
        // "116.481,39.996".
        assertEquals("116.481,39.996", saved.get(0).get("locationLola").getAsString());
        // The page closes once the address is saved.
        assertTrue(a.isFinishing());
    }
}
