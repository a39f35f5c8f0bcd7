package com.prirovik.obnoren.pages.designated.driver.address.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.FlowBusKt;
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

/** Picking an address on the map: the places near the pin are listed, the nearest is picked and handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class DDAddressMapSelectActivityTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000030", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void aPlaceNearThePinIsHandedBack() throws Exception {
        // A started activity is needed as the lifecycle owner the FlowBus subscription is bound
        // to.
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<LocationNewBean> got = new ArrayList<>();
        // The channel name must equal the "event" extra passed below; that shared key is the only
        // link between page and caller. The Kotlin-typed callback has to return Unit.INSTANCE.
        FlowBusKt.observe(FlowBus.INSTANCE.<LocationNewBean>with("dd_map_pick_test"), caller, true, b -> {
            got.add(b);
            return kotlin.Unit.INSTANCE;
        });

        LocationNewBean at = new LocationNewBean();
        at.setLatitude(39.908823);
        at.setLongitude(116.397470);
        at.setTitle("天安门");
        // The title of the bean passed in is what the test expects to receive back.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DDAddressMapSelectActivity.class)
                .putExtra("event", "dd_map_pick_test").putExtra("data", at);
        DDAddressMapSelectActivity a = Robolectric.buildActivity(DDAddressMapSelectActivity.class, i).setup().get();
        LoggedInCustomer.settle(800);

        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确定"));
        // A short settle is enough for the emitted event to reach the observer on the main looper.
        LoggedInCustomer.settle(100);

        assertTrue(a.isFinishing());
        // Exactly one delivery; a duplicate emission on confirm would fail this.
        assertEquals(1, got.size());
        assertEquals("天安门", got.get(0).getTitle());
    }
}
