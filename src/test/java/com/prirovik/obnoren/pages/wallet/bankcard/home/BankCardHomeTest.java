package com.prirovik.obnoren.pages.wallet.bankcard.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.helper.WalletHelper;
import com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** The bound bank card page the withdraw home opens: the card the server holds, or an offer to bind one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BankCardHomeTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000121");
        // WalletHelper is a singleton that outlives a test, so its card value is reset here,
        // before any page reads it.
        WalletHelper.INSTANCE.getBankCardData().setValue(null);
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void theBoundCardIsShown() {
        JsonObject card = new JsonObject();
        card.addProperty("id", "1");
        card.addProperty("name", "张三");
        card.addProperty("bankname", "中国银行");
        card.addProperty("number", "6222020000000000001");
        // The card is put on the server before the page opens, so the page's first request already
        // returns it.
        WalletApi.data(server.state).bankCards.put(user.userid, card);
        Activity a = PartHost.open(BankCardHomeActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        // Lays the list out inside the poll, because rows are bound only at layout; the text
        // cannot be found until then.
        PartHost.until("the card is shown", () -> {
            PartHost.layout(rv);
            return PartHost.text(a, "中国银行") != null;
        });
    }

    @Test
    public void withoutACardTheUserIsOfferedToBindOne() {
        Activity a = PartHost.open(BankCardHomeActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waits for the adapter to show exactly one row, the one offering to bind a card, before
        // laying out and tapping.
        PartHost.until("the empty row", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        PartHost.layout(rv);
        Screen.tap(a.findViewById(R.id.tvBind));
        // The tap must start the add-card page and nothing else.
        Intent next = PartHost.next(a);
        assertEquals(BankCardAddActivity.class.getName(), next.getComponent().getClassName());
    }
}
