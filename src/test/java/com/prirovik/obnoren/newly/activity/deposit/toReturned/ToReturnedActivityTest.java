package com.prirovik.obnoren.newly.activity.deposit.toReturned;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** Deposits waiting for a decision: returning one to the driver, refusing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToReturnedActivityTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000113");
        for (int id : new int[]{701, 702}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("driverName", "张师傅");
            o.addProperty("driverEarnestMoney", "50");
            o.addProperty("driverEarnestStatus", 2);
            o.addProperty("originCity", "北京市");
            o.addProperty("destinationCity", "天津市");
            WalletApi.data(server.state).deposits(user.userid).add(o);
        }
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    /**
     * Reads the status straight from server state; index i follows setUp's insertion order, so 0
     * is deposit 701.
     */
    private int status(int i) {
        return WalletApi.data(server.state).deposits(user.userid).get(i).get("driverEarnestStatus").getAsInt();
    }

    private void decide(int id, String confirm) {
        Activity a = Robolectric.buildActivity(ToReturnedActivity.class).setup().get();
        PartHost.settle(1500);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The button id picks the decision, tvSubmit to return and tvCancel to refuse, and both
        // pass through the same confirm dialog.
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(id));
        PartHost.settle(300);
        Screen.tap(PartHost.text(a, confirm));
        PartHost.settle(1000);
        assertEquals("the decided one leaves the list", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void returningADepositSendsItBackToTheDriver() {
        decide(R.id.tvSubmit, "确认");
        // 3 marks the first deposit returned, while the untouched second stays at 2, so only the
        // tapped row changed.
        assertEquals(3, status(0));
        assertEquals(2, status(1));
    }

    @Test
    public void refusingADepositKeepsItForTheUser() {
        decide(R.id.tvCancel, "确认");
        // 4 marks the refused deposit.
        assertEquals(4, status(0));
    }
}
