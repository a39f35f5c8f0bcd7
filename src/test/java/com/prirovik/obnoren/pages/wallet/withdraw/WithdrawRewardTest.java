package com.prirovik.obnoren.pages.wallet.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalriza.common.utils.SpUtil;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.StartApp;
import com.prirovik.obnoren.pages.wallet.withdraw.record.WithdrawRecordActivity;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountApi;
import stub.server.State;
import stub.server.WalletApi;

/**
 * A friend's finished order earns the inviter a reward on the balance; from the invite reward's 去提现 a bank card
 * is bound (the in-app camera's picture read by the card recognition) and part of the reward is withdrawn to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawRewardTest extends AccountPartJobs {
    /**
     * The phone number of the inviter, used for login, the SMS code, the invite link and the bound
     * card.
     */
    private static final String PHONE = "13800000231";

    @Test
    public void aRewardIsWithdrawnToACardReadFromTheCamera() throws Exception {
        SpUtil.getInstance().getSharedPreferences().edit().clear().commit(); // no store of an earlier test
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true); // the agreement was accepted before
        StartApp phone = new StartApp();
        // Time given to each script step before the next one runs.
        phone.settleMs = 1000;
        // Each string is one step. This run ends on the wallet with a logged-in user, whom the
        // server now knows by this phone number.
        phone.run(server, Arrays.asList("click:tbMy", "click:qianbao", "type:et_phone=" + PHONE,
                "click:ivSelect", "click:tvSend", "sms:et_code=" + PHONE, "click:tv_ok", "tap:关闭"));
        // The user exists only after the login steps above, so it can be looked up by phone only
        // now.
        State.User user = server.state.usersByPhone.get(PHONE);
        // Certification has to be set before the card steps, since the card holder's name comes
        // from it.
        certified(user);
        for (String step : new String[]{"server:invite.register=13900000231," + PHONE, "server:service.finishedOrder=13900000231",
                "click:tbMy", "tap:邀请有礼", "tap:分享海报", "tap:我的奖励", "tap:去提现", "tap:到账银行卡", "click:tvBind",
                "server:wallet.bankCard=" + PHONE + ",中国银行,6222020000000000001", "tap:拍照识别", "click:llTakePhone",
                "type:请输入银行预留手机号=" + PHONE, "tap:确认绑定", "back", "type:et=5", "tap:确认提现"}) {
            phone.step(step);
        }
        assertEquals("已提交申请，请等待审核通过", ShadowToast.getTextOfLatestToast());
        JsonObject card = WalletApi.data(server.state).bankCards.get(user.userid);
        assertEquals("中国银行", card.get("bankname").getAsString());
        assertEquals("6222020000000000001", card.get("number").getAsString());
        // Exactly one withdrawal request was filed.
        assertEquals(1, WalletApi.data(server.state).withdrawals(user.userid).size());
        WalletApi.Record reward = WalletApi.data(server.state).records(user.userid).stream()
                .filter(r -> r.name.startsWith("邀请好友奖励")).findFirst().get();
        // Balance equals the reward minus the 5 withdrawn; for a reward of 10 the balance must be
        // 5. compareTo is used because BigDecimal equals would fail on a scale difference such as
        // 5 against 5.00.
        assertEquals(0, reward.money.subtract(new BigDecimal("5")).compareTo(user.balance));

        phone.step("tap:去提现");
        // The record list is reached from the withdraw page, so 去提现 is tapped again first.
        Activity records = phone.step("tap:提现记录");
        assertTrue(records instanceof WithdrawRecordActivity);
        // The record shows the amount with two decimals, so 5 appears as 5.00; the page's text is
        // also the failure message.
        assertTrue(shownText(records.getWindow().getDecorView()), shownText(records.getWindow().getDecorView()).contains("5.00"));
    }

    /** The real-name certification the card holder's name comes from. */
    private void certified(State.User user) {
        JsonObject sub = new JsonObject();
        sub.addProperty("name", "张三");
        sub.addProperty("number", "110101199001011234");
        sub.addProperty("numberValidDate", "长期");
        // An empty signature image is enough for the flow; only the name and status are read
        // later.
        sub.addProperty("handwrittenSignatureImage", "");
        AccountApi.data(server.state).realName.put(user.userid, sub);
        user.authStatus = 5;
        user.realName = "张三";
    }
}
