/*
 * Tests paying an unpaid order's freight in PayYunFeiActivity under Robolectric, with XiaobanJobs
 * serving the order and the wallet. open waits for the price text to load. With enough balance,
 * the pay button charges the order total and the order moves from status 1 to 2. With too little
 * balance, the same button is labelled for recharge and starts RechargeActivity, leaving the order
 * unpaid.
 */
package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying the freight of an unpaid order (the order detail and order list open this screen with its number). */
@RunWith(RobolectricTestRunner.class)
public class PayYunFeiActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity open(String orderno) throws Exception {
        Activity a = Robolectric.buildActivity(PayYunFeiActivity.class, new Intent().putExtra("orderno", orderno)).setup().get();
        TextView price = a.findViewById(R.id.tv_price);
        // An empty price means the order has not loaded yet, so the test polls until text appears.
        until(() -> price.getText().length() > 0);
        return a;
    }

    /** An order placed with WeChat pay, which never confirms: it stays unpaid. */
    private String unpaidOrder() throws Exception {
        return jobs.placeOrder("1", "2", null);
    }

    @Test
    public void walletPaysTheFreightAndPublishesTheOrder() throws Exception {
        String orderno = unpaidOrder();
        BigDecimal total = new BigDecimal(jobs.order(orderno).get("total").getAsString());
        BigDecimal before = jobs.user.balance;
        Activity a = open(orderno);
        // The shown price must equal the server's order total, compared as BigDecimal so a
        // different scale still matches.
        assertEquals(0, total.compareTo(new BigDecimal(((TextView) a.findViewById(R.id.tv_price)).getText().toString())));

        a.findViewById(R.id.tv_pay).performClick();
        // String.valueOf copes with no toast having been shown yet, when the latest toast text is
        // null.
        until(() -> "支付成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals(2, jobs.order(orderno).get("status").getAsInt());
        // With a balance of 100 and a total of 40, the wallet must end at 60.
        assertEquals(0, before.subtract(total).compareTo(jobs.user.balance));
    }

    @Test
    public void tooLittleBalanceLeadsToRecharge() throws Exception {
        String orderno = unpaidOrder();
        // Set before open so the screen reads the low balance when it loads and shows the recharge
        // label.
        jobs.user.balance = new BigDecimal("1");
        Activity a = open(orderno);
        TextView pay = a.findViewById(R.id.tv_pay);
        assertEquals("去充值", pay.getText().toString());

        pay.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // Status stays 1, so taking the recharge path did not pay the order.
        assertEquals(1, jobs.order(orderno).get("status").getAsInt());
    }
}
