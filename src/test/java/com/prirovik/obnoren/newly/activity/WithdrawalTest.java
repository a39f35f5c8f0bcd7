package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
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
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** Withdrawing the balance to the bound bank card (the withdraw home page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawalTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000103");
        // Every test starts from a balance of 100, which the amounts below are chosen against: 60
        // fits, 150 does not.
        user.balance = new BigDecimal("100");
        // Clearing the cached card makes each test start with no card until the screen loads one
        // from the server.
        com.prirovik.obnoren.helper.WalletHelper.INSTANCE.getBankCardData().setValue(null);
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    /**
     * Stores the card on the server under the user's id; tests that skip this call leave the user
     * without a card.
     */
    private void bindCard() {
        JsonObject card = new JsonObject();
        card.addProperty("id", "1");
        card.addProperty("name", "张三");
        card.addProperty("bankname", "中国银行");
        card.addProperty("number", "6222020000000000001");
        WalletApi.data(server.state).bankCards.put(user.userid, card);
    }

    private Activity withdraw(String money) {
        Activity a = Robolectric.buildActivity(Withdrawal.class).setup().get();
        PartHost.settle(1500);
        ((EditText) a.findViewById(R.id.et)).setText(money);
        PartHost.settle(200);
        // Takes the first Button in the window as the confirm button.
        Button confirm = (Button) PartHost.find(a.getWindow().getDecorView(), v -> v instanceof Button);
        Screen.tap(confirm);
        PartHost.settle(1000);
        return a;
    }

    @Test
    public void withdrawsToTheBoundCardAndWaitsForReview() {
        bindCard();
        Activity a = withdraw("60");
        assertEquals("已提交申请，请等待审核通过", PartHost.toast());
        // 100 − 60 leaves 40; compareTo ignores scale, so 40 and 40.00 both match.
        assertEquals(0, new BigDecimal("40").compareTo(user.balance));
        assertEquals(1, WalletApi.data(server.state).withdrawals(user.userid).size());
        assertTrue(a.isFinishing());
        // the records page lists it
        Activity records = PartHost.open(com.prirovik.obnoren.pages.wallet.withdraw.record.WithdrawRecordActivity.class, new android.content.Intent());
        androidx.recyclerview.widget.RecyclerView rv = records.findViewById(R.id.rv);
        PartHost.until("the withdrawal is listed", () -> {
            // The list is laid out on every poll so that the RecyclerView binds rows arriving
            // after the first pass.
            PartHost.layout(rv);
            return PartHost.text(records, "60") != null;
        });
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        bindCard();
        Activity a = withdraw("150");
        // 150 is over the 100 balance, so it is refused with no withdrawal stored.
        assertEquals("可提现金额不足", PartHost.toast());
        assertEquals(0, new BigDecimal("100").compareTo(user.balance));
        assertTrue(WalletApi.data(server.state).withdrawals(user.userid).isEmpty());
    }

    @Test
    public void withoutABankCardNothingIsWithdrawn() {
        withdraw("60");
        // With no card bound, the screen asks for one and the balance stays at 100.
        assertEquals("请选择到账银行卡", PartHost.toast());
        assertEquals(0, new BigDecimal("100").compareTo(user.balance));
    }

    @Test
    public void anAmountTypedBeforeTheWalletLoadsShowsWhatArrives() {
        Activity a = Robolectric.buildActivity(Withdrawal.class).setup().get();
        ((EditText) a.findViewById(R.id.et)).setText("60");
        PartHost.settle(1500);
        // The arriving amount must still show "60元"; the failure message lists the texts on
        // screen.
        assertNotNull(PartHost.texts(a), PartHost.text(a, "60元"));
    }

    @Test
    public void theCardRowAndTheTitleBarLeadToTheCardAndTheRecords() {
        Activity a = Robolectric.buildActivity(Withdrawal.class).setup().get();
        PartHost.settle(1500);
        // The card row leads to BankCardHomeActivity and the "提现记录" title-bar entry leads to
        // WithdrawRecordActivity.
        Screen.tap(a, "到账银行卡");
        assertEquals(com.prirovik.obnoren.pages.wallet.bankcard.home.BankCardHomeActivity.class.getName(), PartHost.next(a).getComponent().getClassName());
        Screen.tap(a, "提现记录");
        assertEquals(com.prirovik.obnoren.pages.wallet.withdraw.record.WithdrawRecordActivity.class.getName(), PartHost.next(a).getComponent().getClassName());
    }
}
