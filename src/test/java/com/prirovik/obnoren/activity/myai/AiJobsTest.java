/*
 * Drives the AI order assistant against the test server and checks two things: the cards that come
 * back into the chat list, and the session records the server keeps. Most tests go through send,
 * which skips the first-use guide and fills the text-mode fields, and then wait on lastCard for
 * the server's answer. The wallet test builds the session, answer and quote by direct posts
 * instead, then hands them to the pay screen. stopPolling runs after every test.
 */
package com.prirovik.obnoren.activity.myai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.myai.adapter.AiServiceAdapter;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.OrderFeeBean;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.AiApi;
import stub.server.State;

/**
 * The AI assistant: what the customer writes becomes an order card the server worked out from the
 * message; a message that leaves something out gets a card asking for it; the session shows up in
 * the chat history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AiJobsTest extends AccountPartJobs {
    /**
     * The one account every test logs in as. The wallet test registers it first so it can set the
     * certification before logging in.
     */
    private static final String PHONE = "13800000004";

    @After
    public void stopPolling() {
        // PollingOpenApiUtil is reached through getInstance, so it outlives each activity.
        // stopMethod5 runs after every test so that its polling does not carry on into the next
        // one.
        com.prirovik.obnoren.activity.myai.util.PollingOpenApiUtil.getInstance().stopMethod5();
    }

    /** Opens the assistant (past its first-use guide), writes the message parts in text mode and sends them. */
    private AiServiceV2Activity send(String from, String car, String to) throws Exception {
        // Marks the guide as seen, so the page opens straight into the chat and starts its session
        // without waiting for tv_ok.
        SpUtil.getInstance().setBooleanValue("KEY_AI_ORDER_NOT_FIRST", true);
        AiServiceV2Activity ai = open(AiServiceV2Activity.class, new Intent());
        // Waits until the server has recorded the session this page opened, before the message is
        // written.
        until(() -> !AiApi.data(server.state).sessions.isEmpty());
        tap(ai, R.id.ivKeyboard);
        tap(ai, R.id.tvTxtSend);
        // the address and time pickers would fill these in
        ai.stvLoadAddr.setText(from);
        ai.stvUnloadAddr.setText(to);
        ai.stvLoadTime.setText("立即用车");
        ai.etContent.setText(car);
        // Picks the car state by its shown text. aFullMessageBecomesAnOrderCard expects this same
        // text back as the card's carstateName.
        tap(ai, "无法行驶");
        tap(ai, R.id.tvFasong);
        return ai;
    }

    /**
     * Walks the adapter's list from its end and returns the newest item of type 1 or 2. It returns
     * null until the server's answer has arrived, which is what the tests' until loops wait on.
     */
    private static AiChatMultiBean lastCard(AiServiceV2Activity ai) {
        List<AiChatMultiBean> data = ((AiServiceAdapter) ai.rcv.getAdapter()).getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getItemType() == 1 || data.get(i).getItemType() == 2) {
                return data.get(i);
            }
        }
        return null;
    }

    @Test
    public void theGuideShowsOnceAndTheNextPageHasItsSession() throws Exception {
        loggedIn(PHONE);
        // Without KEY_AI_ORDER_NOT_FIRST the guide shows first, and tapping tv_ok on it is what
        // starts the first session.
        tap(open(AiServiceV2Activity.class, new Intent()), R.id.tv_ok);
        until(() -> AiApi.data(server.state).sessions.size() == 1);
        // 新订单 opens another page: no guide now, its session starts at once
        open(AiServiceV2Activity.class, new Intent());
        until(() -> AiApi.data(server.state).sessions.size() == 2);
    }

    @Test
    public void backLeavesTheGuideUntilItsButtonStartsTheSession() throws Exception {
        loggedIn(PHONE);
        AiServiceV2Activity ai = open(AiServiceV2Activity.class, new Intent());
        // Back is sent as a full press, down then up, through the decor view. The guide is still
        // there afterwards for tv_ok to be tapped.
        ai.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ai.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        tap(ai, R.id.tv_ok);
        until(() -> !AiApi.data(server.state).sessions.isEmpty());
    }

    @Test
    public void aFullMessageBecomesAnOrderCard() throws Exception {
        loggedIn(PHONE);
        AiServiceV2Activity ai = send("临沂站", "宝马X5", "临沂市人民公园");
        until(() -> lastCard(ai) != null);

        AiChatMultiBean card = lastCard(ai);
        // A message that names everything gives type 2; aMessageWithoutDestinationAsksForIt gets
        // type 1 instead.
        assertEquals(2, card.getItemType());
        assertEquals("临沂站", card.getSessionOrderInfo().getOrigin_addr());
        assertEquals("临沂市人民公园", card.getSessionOrderInfo().getDestination_addr());
        assertEquals("宝马X5", card.getSessionOrderInfo().getCartype());
        assertEquals("无法行驶", card.getSessionOrderInfo().getCarstateName());
    }

    @Test
    public void theSenderTypedOnTheCardsPickerIsTheOrders() throws Exception {
        loggedIn(PHONE);
        AiServiceV2Activity ai = send("临沂站", "宝马X5", "临沂市人民公园");
        // llOrigin only exists once the recycler has laid out the card, so the wait covers both
        // the data and the view.
        until(() -> lastCard(ai) != null && ai.rcv.findViewById(R.id.llOrigin) != null);
        tap(ai.rcv.findViewById(R.id.llOrigin));
        // Robolectric records the started intent rather than launching it, so the map picker is
        // built by hand from that same intent.
        Intent pick = shadowOf(ai).getNextStartedActivity();
        MapNewAllActivity map = Robolectric.buildActivity(MapNewAllActivity.class, pick).setup().get();
        ((EditText) map.findViewById(R.id.et_name)).setText("李四");
        ((EditText) map.findViewById(R.id.et_phone)).setText("13900000002");
        tap(map, R.id.tvBtnStr);
        until(map::isFinishing);
        // Robolectric does not pass results between activities built separately, so the picker's
        // result code and intent are handed back to the assistant explicitly.
        shadowOf(ai).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        // The order object is read once and then polled, so the wait relies on the server updating
        // this same JsonObject. startphone is checked only after startman has arrived.
        JsonObject order = AiApi.data(server.state).sessions.values().iterator().next().order;
        until(() -> "李四".equals(order.get("startman").getAsString()));
        assertEquals("13900000002", order.get("startphone").getAsString());
    }

    @Test
    public void aMessageWithoutDestinationAsksForIt() throws Exception {
        loggedIn(PHONE);
        AiServiceV2Activity ai = send("临沂站", "宝马X5", "");
        until(() -> lastCard(ai) != null);

        AiChatMultiBean card = lastCard(ai);
        assertEquals(1, card.getItemType());
        assertTrue(card.getTipMessageStr(), card.getTipMessageStr().contains("卸车地址"));
    }

    @Test
    public void theAiOrderIsPaidFromTheWallet() throws Exception {
        State.User user = server.state.register(PHONE);
        user.authStatus = 5; // publishing an order needs the real-name certification (appConfig releaseOrderRealman)
        user = loggedIn(PHONE);
        user.balance = new java.math.BigDecimal("1000");
        // the assistant's card for a full message, and its quote, as the chat screen holds them
        String session = post(user, "/smart/Order/create/session", "{}").get("data").getAsString();
        // The message names origin, car, destination, car state and time, so the answer carries a
        // full sessionOrderInfo, which is posted as it is to orderFeeV4 for the quote.
        String msg = post(user, "/smart/Order/sendSessionMessage", "{\"sessionId\":\"" + session
                + "\",\"message\":\"我需要从临沂站，托运一辆宝马X5，到临沂市人民公园，我的车辆状况是正常行驶，今天立即托运\"}").get("data").getAsString();
        JsonObject answer = post(user, "/smart/Order/queryMessageAnswer", "{\"sessionId\":\"" + session + "\",\"sessionMsgId\":\"" + msg + "\"}")
                .getAsJsonObject("data");
        JsonObject fee = post(user, "/api/order/orderFeeV4", answer.getAsJsonObject("sessionOrderInfo").toString()).getAsJsonObject("data");
        Gson gson = new Gson();
        Bundle b = new Bundle();
        b.putSerializable("paydata", gson.fromJson(answer, AiChatMultiBean.class));
        b.putSerializable("orderFeeBean", gson.fromJson(fee, OrderFeeBean.class));

        PayAiActivity pay = open(PayAiActivity.class, new Intent().putExtras(b));
        settle(500);
        // the wallet row of the pay channels
        View wallet = pay.findViewById(R.id.rb_wallet);
        // Climbs from the wallet radio button to its ancestor that sits directly in rg_pay, so the
        // tap lands on the whole channel row.
        while (wallet.getParent() != pay.findViewById(R.id.rg_pay)) {
            wallet = (View) wallet.getParent();
        }
        tap(wallet);
        tap(pay, R.id.tv_pay);
        // the server has the order before its answer reaches the screen: wait for the screen to move on
        until(() -> !AiApi.data(server.state).sessions.get(Integer.parseInt(session)).orderNo.isEmpty()
                && shadowOf(pay).peekNextStartedActivity() != null);

        String orderNo = AiApi.data(server.state).sessions.get(Integer.parseInt(session)).orderNo;
        java.math.BigDecimal paid = new java.math.BigDecimal(fee.get("fee").getAsString());
        // The wallet pays the whole quote: with a fee of 300, for example, the balance must go
        // from 1000 to 700. compareTo ignores scale, so 700.00 also matches.
        assertEquals(0, new java.math.BigDecimal("1000").subtract(paid).compareTo(user.balance));
        JsonObject order = post(user, "/api/order/customerOrderInfo", "{\"orderno\":\"" + orderNo + "\"}").getAsJsonObject("data");
        assertEquals("临沂站", order.get("origin").getAsString());
        assertEquals(OrderDetail.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSessionIsInTheChatHistory() throws Exception {
        State.User user = loggedIn(PHONE);
        AiServiceV2Activity ai = send("临沂站", "宝马X5", "临沂市人民公园");
        until(() -> lastCard(ai) != null);

        AiChatHistoryActivity history = open(AiChatHistoryActivity.class, new Intent());
        settle(800);
        String shown = shownText(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("我需要从临沂站"));
        // listed once: the app sorts the flat list into the groups itself
        assertEquals(shown, shown.indexOf("我需要从临沂站"), shown.lastIndexOf("我需要从临沂站"));
    }
}
