package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stub.server.DabanApi;

/** The order detail: confirm the agent's quote, pay the deposit, cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailDaBanActivityTest {
    private DabanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * The screen reads the order number from the "orderNo" extra; settle(1500) lets the detail
     * load before callers inspect it.
     */
    private Activity open(String orderNo) throws Exception {
        Intent i = new Intent().putExtra("orderNo", orderNo);
        Activity a = Robolectric.buildActivity(OrderDetailDaBanActivity.class, i).setup().get();
        DabanJobs.settle(1500);
        return a;
    }

    /**
     * Fails with the text in the message when it is not shown, so a missing button is named
     * instead of causing a null tap.
     */
    private static void click(View root, String text) throws Exception {
        View v = DabanJobs.text(root, text);
        assertNotNull("\"" + text + "\" shown", v);
        Screen.tap(v);
        DabanJobs.settle(800);
    }

    @Test
    public void quoteIsConfirmedThenTheDepositIsPaid() throws Exception {
        String no = jobs.placeOrder(null);
        DabanApi.quote(jobs.server.state, no, new BigDecimal("1500"), 1);
        Activity a = open(no);
        View root = a.getWindow().getDecorView();
        // A quoted order shows "待确认" until the customer confirms.
        assertNotNull(DabanJobs.text(root, "待确认"));

        click(root, "确认订单");
        // "确定" answers the dialog that "确认订单" opens; confirming takes both taps.
        click(root, "确定");
        // State 4 is the confirmed order waiting for payment, as the assertion message says.
        DabanJobs.until(() -> jobs.book().orders.get(no).state == 4);
        assertEquals("confirmed: waiting for payment", 4, jobs.book().orders.get(no).state);
        DabanJobs.until(() -> DabanJobs.text(root, "支付定金") != null);

        click(root, "支付定金");
        // The agreement must be accepted through tv_confirm before the pay screen is started.
        View agree = a.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertNotNull("the transport agreement is shown before paying", agree);
        Screen.tap(agree);
        DabanJobs.until(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PayDabanActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(no, pay.getStringExtra("orderNo"));
        // payGoodsType "1" marks the deposit.
        assertEquals("deposit", "1", pay.getStringExtra("payGoodsType"));
    }

    @Test
    public void quoteChangedSinceTheScreenWasLoadedIsNotConfirmed() throws Exception {
        String no = jobs.placeOrder(null);
        DabanApi.quote(jobs.server.state, no, new BigDecimal("1500"), 1);
        Activity a = open(no);
        View root = a.getWindow().getDecorView();
        // Re-quoting after the screen loaded leaves it showing 1500 while the server holds 1800,
        // so confirming is refused.
        DabanApi.quote(jobs.server.state, no, new BigDecimal("1800"), 1);

        click(root, "确认订单");
        click(root, "确定");
        DabanJobs.until(() -> DabanJobs.text(root, "您的报价信息有更新") != null);
        assertNotNull(DabanJobs.text(root, "您的报价信息有更新"));
        // The order stays at state 3, the quoted but unconfirmed state.
        assertEquals(3, jobs.book().orders.get(no).state);
    }

    @Test
    public void orderWaitingForItsQuoteIsCancelledWithAReason() throws Exception {
        String no = jobs.placeOrder(null);
        Activity a = open(no);
        View root = a.getWindow().getDecorView();
        // Without a quote, the order shows "咨询中".
        assertNotNull(DabanJobs.text(root, "咨询中"));

        Screen.tap(root.findViewById(R.id.llBottomCancel));
        DabanJobs.settle(500);
        // The reason's parent row is tapped because the row, not its label, takes the tap.
        Screen.tap(((View) DabanJobs.text(root, "不需要托运了").getParent()));
        DabanJobs.settle(300);
        // last() picks the final tvCancel in the tree, since more than one view there can carry
        // that id.
        Screen.tap(DabanJobs.last(root, R.id.tvCancel));
        // State 7 is the cancelled order.
        DabanJobs.until(() -> jobs.book().orders.get(no).state == 7);
        assertEquals(7, jobs.book().orders.get(no).state);
    }
}
