package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.AccountApi;
import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** Binding the certified user's own bank card as the payout account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardActivityTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000105");
        // The real-name record and auth status 5 make the user certified for this screen; the card
        // is later looked up under the same userid.
        JsonObject real = new JsonObject();
        real.addProperty("name", "张三");
        real.addProperty("number", "110101199001011234");
        real.addProperty("handwrittenSignatureImage", "");
        AccountApi.data(server.state).realName.put(user.userid, real);
        user.authStatus = 5;
        PartHost.appConfig();
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    private Activity fill(String phone) {
        Activity a = Robolectric.buildActivity(CardActivity.class).setup().get();
        // Waits for the screen's own load first, so that load cannot overwrite the fields typed
        // below.
        PartHost.settle(1000);
        ((EditText) a.findViewById(R.id.et_code)).setText("6222020000000000001");
        ((EditText) a.findViewById(R.id.et_bank)).setText("中国银行");
        ((EditText) a.findViewById(R.id.et_bank2)).setText("北京分行");
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(1000);
        return a;
    }

    @Test
    public void savesTheCardOfTheCertifiedUser() {
        Activity a = fill("13800000105");
        // The card is stored under the user's id; its number and bankname come straight from the
        // first two fields.
        JsonObject card = WalletApi.data(server.state).bankCards.get(user.userid);
        assertEquals("6222020000000000001", card.get("number").getAsString());
        assertEquals("中国银行", card.get("bankname").getAsString());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aWrongPhoneIsNotSent() {
        // 12345 has only five digits, so the screen stops at the phone check with a toast.
        Activity a = fill("12345");
        assertEquals("手机号格式不正确", PartHost.toast());
        // No card on the server and the screen still open together show that no save went through.
        assertFalse(WalletApi.data(server.state).bankCards.containsKey(user.userid));
        assertFalse(a.isFinishing());
    }

    @Test
    public void comingBackKeepsTheNumberTheUserTyped() {
        JsonObject saved = new JsonObject();
        saved.addProperty("bankname", "中国银行");
        saved.addProperty("number", "6222020000000000001");
        saved.addProperty("subbranch", "北京分行");
        saved.addProperty("phone", "13800000105");
        // A card saved before the screen opens is loaded into its fields.
        WalletApi.data(server.state).bankCards.put(user.userid, saved);
        ActivityController<CardActivity> c = Robolectric.buildActivity(CardActivity.class).setup();
        PartHost.settle(1000);
        EditText code = c.get().findViewById(R.id.et_code);
        assertEquals("6222020000000000001", code.getText().toString());
        code.setText("6222020000000000002");
        // Walks the activity through pause, stop, restart, start and resume, as when coming back
        // from another screen; whatever runs on that path must not put the saved number back over
        // the typed one.
        c.pause().stop().restart().start().resume();
        PartHost.settle(1000);
        assertEquals("6222020000000000002", code.getText().toString());
    }

    @Test
    public void anEmptyCardNumberIsAskedFor() {
        Activity a = Robolectric.buildActivity(CardActivity.class).setup().get();
        PartHost.settle(500);
        // With every field empty, the prompt that comes back asks for the card number.
        Screen.tap(a.findViewById(R.id.tv_ok));
        assertEquals("请输入银行卡号", PartHost.toast());
    }
}
