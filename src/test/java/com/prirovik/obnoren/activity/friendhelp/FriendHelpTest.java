/*
 * Checks the friend-booking screen against a customer session. The test first places an order
 * through the session's call helper, with another number in startphone, and then opens the screen
 * from home. It picks the first recent-passenger row, chooses that the passenger pays, and
 * confirms. The checks follow that phone from the order into the phone box and then into the
 * FriendHelpBean returned under data, with payer type 2 for the passenger-pays choice.
 */
package com.prirovik.obnoren.activity.friendhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.friendhelp.bean.FriendHelpBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Booking for a friend: a recent passenger's phone is offered, picked, and handed back with who pays. */
@RunWith(RobolectricTestRunner.class)
public class FriendHelpTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000023", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void aRecentPassengerIsPickedAndHandedBack() throws Exception {
        // startphone carries the passenger's phone; this is the number that later fills etPhone,
        // so the two must stay equal.
        JsonObject o = new JsonObject();
        o.addProperty("bizType", "3");
        o.addProperty("origin", "国贸大厦");
        o.addProperty("originLola", "116.4610,39.9090");
        o.addProperty("destination", "首都机场T3");
        o.addProperty("destinationLola", "116.6100,40.0520");
        o.addProperty("pickCarTime", "2030-01-01 10:00:00");
        o.addProperty("startphone", "13900000099");
        c.call("POST", "/valet-api/valet/customerOrder/placeOrderV2", o);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), FriendHelp.class).putExtra("from", "home");
        FriendHelp a = Robolectric.buildActivity(FriendHelp.class, i).setup().get();
        // The wait after setup comes before the click on itemview, the row that carries the recent
        // passenger.
        LoggedInCustomer.settle(800);

        LoggedInCustomer.click(a.findViewById(R.id.itemview));
        assertEquals("13900000099", ((EditText) a.findViewById(R.id.etPhone)).getText().toString());
        // Choosing who pays changes the description under the options; the payer type sent back
        // follows this choice.
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "乘车人付"));
        assertEquals("司机将会线下向实际乘车人收取费用。", ((android.widget.TextView) a.findViewById(R.id.topayDesc)).getText().toString());
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确定"));

        // Confirming ends the screen with RESULT_OK; payer type 2 is the value tied to the
        // passenger-pays option chosen above.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        FriendHelpBean b = (FriendHelpBean) shadowOf(a).getResultIntent().getSerializableExtra("data");
        assertNotNull(b);
        assertEquals("13900000099", b.getPassengerPhone());
        assertEquals("2", b.getPayerType());
    }
}
