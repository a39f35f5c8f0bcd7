/*
 * Tests paying the price difference after a driver quotes above an order's freight. Each test
 * places an order through `XiaobanJobs` and adds a quote 40 over the freight on the server. It
 * then opens `OrderDetail` and follows the intent it starts into `ChaJiaPay`. Money values are
 * compared with `BigDecimal.compareTo`, so scale differences such as "40" against "40.00" do not
 * fail an assert.
 */
package com.prirovik.obnoren.activity;

import com.prirovik.obnoren.Screen;
import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.newly.activity.OrderDetail;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.server.XiaobanApi;

/** Paying the price difference of a driver's quote that the customer agreed to on the order detail. */
@RunWith(RobolectricTestRunner.class)
public class ChaJiaPayTest {
    /**
     * It holds the server, the user and the order helpers for one test; it is made in `setUp` and
     * stopped in `tearDown`.
     */
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** A paid order waiting for a driver, one of whom quotes 40 more than its freight; answers its number. */
    private String quotedOrder() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        BigDecimal freight = new BigDecimal(jobs.order(orderno).get("total").getAsString());
        // The quote is the order's own total plus 40, so the difference to pay is exactly 40.
        XiaobanApi.driverQuote(jobs.server.state, orderno, 1, freight.add(new BigDecimal("40")));
        return orderno;
    }

    private Activity detail(String orderno) throws Exception {
        Activity detail = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("orderno", orderno)).setup().get();
        // The detail screen is ready only once its text shows the order number.
        until(() -> XiaobanJobs.shown(detail.getWindow().getDecorView()).contains(orderno));
        return detail;
    }

    @Test
    public void agreeingAHigherQuoteLeadsToPayingTheDifference() throws Exception {
        String orderno = quotedOrder();
        BigDecimal freight = new BigDecimal(jobs.order(orderno).get("total").getAsString());
        Activity detail = detail(orderno);
        // The agree button only exists once the quote list has loaded.
        until(() -> detail.findViewById(R.id.tongyi) != null);

        // the quotes lie below the collapsed sheet: the arrow opens it
        Screen.tap(detail.findViewById(R.id.iv_bottom_arrow));
        // The wait lets the sheet finish opening before the agree button is tapped.
        XiaobanJobs.settle(700);
        Screen.tap(detail.findViewById(R.id.tongyi));
        until(() -> XiaobanJobs.text(detail.getWindow().getDecorView(), "确认") != null);
        // The confirm dialog's "确认" is tapped through `tapTop`, not the plain `tap` used
        // elsewhere.
        XiaobanJobs.tapTop(detail.getWindow().getDecorView(), "确认");
        until(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ChaJiaPay.class.getName(), next.getComponent().getClassName());
        // the quote's driver waits for the difference
        assertEquals(1, jobs.order(orderno).get("quotePayStatus").getAsInt());

        // The balance is read before paying, so the payment can be checked as exactly 40 less.
        BigDecimal before = jobs.user.balance;
        Activity pay = Robolectric.buildActivity(ChaJiaPay.class, next).setup().get();
        TextView price = pay.findViewById(R.id.tv_price);
        until(() -> price.getText().length() > 0);
        // The amount shown must be the difference of 40, not the full quoted price.
        assertEquals(0, new BigDecimal("40").compareTo(new BigDecimal(price.getText().toString())));
        XiaobanJobs.settle(700);
        Screen.tap(pay.findViewById(R.id.tv_pay));
        until(pay::isFinishing);

        // Paying takes the difference from the balance and raises the order total to freight plus
        // 40.
        assertEquals(0, before.subtract(new BigDecimal("40")).compareTo(jobs.user.balance));
        JsonObject order = jobs.order(orderno);
        assertEquals(0, freight.add(new BigDecimal("40")).compareTo(new BigDecimal(order.get("total").getAsString())));
        // After payment the order's status is 3, and it carries a driver name.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("李师傅", order.get("driverName").getAsString());
    }

    @Test
    public void theDetailOffersTheDifferenceStillOwed() throws Exception {
        String orderno = quotedOrder();
        // The quote's record id is read from the order and agreed through the API, so the detail
        // opens with the difference still owed.
        String quote = jobs.order(orderno).getAsJsonArray("driverQuoteRecordList").get(0).getAsJsonObject().get("id").getAsString();
        jobs.post("/api/orderQuote/agreeQuote", Map.of("orderNo", orderno, "driverQuoteRecordId", quote));
        Activity detail = detail(orderno);

        XiaobanJobs.tap(detail.getWindow().getDecorView(), "支付差价");
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ChaJiaPay.class.getName(), next.getComponent().getClassName());
        // The pay screen receives the order number through the "orderno" extra.
        assertEquals(orderno, next.getStringExtra("orderno"));
    }
}
