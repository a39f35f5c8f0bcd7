/*
 * Exercises adding to an order's price between OrderDetail and PayFeeActivity under Robolectric,
 * with XiaobanJobs serving orders and the wallet balance. addPrice drives the detail's popup. For
 * an order placed with mode "1", confirming starts PayFeeActivity, which the test builds from the
 * recorded intent and pays from the wallet. For mode "3" the addition only raises the order total,
 * with no pay screen and no charge. All money checks use compareTo, since BigDecimal equals would
 * also compare scale.
 */
package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.newly.activity.OrderDetail;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Adding to the price of an order from the order detail's add-price popup; a paid order's addition is paid here. */
@RunWith(RobolectricTestRunner.class)
public class PayFeeActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Opens the order detail, types the addition in its popup and confirms it. */
    private Activity addPrice(String orderno, String amount) throws Exception {
        Activity detail = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("orderno", orderno)).setup().get();
        // Waits until the order number is shown, meaning the detail has loaded, before the
        // add-price button is pressed.
        until(() -> XiaobanJobs.shown(detail.getWindow().getDecorView()).contains(orderno));
        detail.findViewById(R.id.jiajiabt).performClick();
        View root = detail.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.thankmoney)).setText(amount);
        XiaobanJobs.settle(700);
        root.findViewById(R.id.ok_bt).performClick();
        XiaobanJobs.settle(300);
        return detail;
    }

    @Test
    public void walletPaysTheAdditionToAPaidOrder() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        BigDecimal freight = new BigDecimal(jobs.order(orderno).get("total").getAsString());
        Activity detail = addPrice(orderno, "30");
        // peek leaves the intent recorded, so polling does not consume it and the next line can
        // still take it.
        until(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PayFeeActivity.class.getName(), next.getComponent().getClassName());

        // The balance is read after the detail step, so the check below measures only what the pay
        // screen charges.
        BigDecimal before = jobs.user.balance;
        Activity pay = Robolectric.buildActivity(PayFeeActivity.class, next).setup().get();
        until(() -> XiaobanJobs.shown(pay.getWindow().getDecorView()).contains("余额:"));
        // The amount typed in the detail's popup arrives prefilled in the pay screen's price
        // field.
        assertEquals("30", ((EditText) pay.findViewById(R.id.et_price)).getText().toString());
        XiaobanJobs.settle(700);
        pay.findViewById(R.id.tv_pay).performClick();
        until(pay::isFinishing);
        assertTrue(pay.isFinishing());

        // With a balance of 100 before, paying 30 must leave 70; the next line requires the order
        // total to grow by the same 30.
        assertEquals(0, before.subtract(new BigDecimal("30")).compareTo(jobs.user.balance));
        assertEquals(0, freight.add(new BigDecimal("30")).compareTo(new BigDecimal(jobs.order(orderno).get("total").getAsString())));
    }

    @Test
    public void anAmountTypedOnThePayScreenIsPaid() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        BigDecimal freight = new BigDecimal(jobs.order(orderno).get("total").getAsString());
        BigDecimal before = jobs.user.balance;
        // as the order list's fee button opens it: no amount passed in
        Activity pay = Robolectric.buildActivity(PayFeeActivity.class,
                new Intent().putExtra("orderno", orderno).putExtra("paymode", 1)).setup().get();
        // The balance label appearing marks the pay screen as loaded before the amount is typed.
        until(() -> XiaobanJobs.shown(pay.getWindow().getDecorView()).contains("余额:"));
        ((EditText) pay.findViewById(R.id.et_price)).setText("20");
        XiaobanJobs.settle(700);
        pay.findViewById(R.id.tv_pay).performClick();
        until(pay::isFinishing);
        assertTrue(pay.isFinishing());

        // Here the typed 20, not an amount passed in, is both charged and added to the total.
        assertEquals(0, before.subtract(new BigDecimal("20")).compareTo(jobs.user.balance));
        assertEquals(0, freight.add(new BigDecimal("20")).compareTo(total(orderno)));
    }

    @Test
    public void anAdditionToAPayOnArrivalOrderJoinsWhatItOwes() throws Exception {
        // Mode "3" is the pay-on-arrival case the test name describes; the addition must change
        // the total but not the wallet.
        String orderno = jobs.placeOrder("3", null);
        BigDecimal freight = new BigDecimal(jobs.order(orderno).get("total").getAsString());
        BigDecimal before = jobs.user.balance;
        Activity detail = addPrice(orderno, "25");
        // There is no pay screen to wait on, so the test polls the server total until it equals
        // freight plus 25.
        until(() -> freight.add(new BigDecimal("25")).compareTo(total(orderno)) == 0);

        // Nothing was started from the detail, so no pay step ran.
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals(0, before.compareTo(jobs.user.balance));
    }

    /**
     * Reads the order total and turns the checked exception from jobs.order into an
     * AssertionError, so the call can sit inside the lambda passed to until.
     */
    private BigDecimal total(String orderno) {
        try {
            return new BigDecimal(jobs.order(orderno).get("total").getAsString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
