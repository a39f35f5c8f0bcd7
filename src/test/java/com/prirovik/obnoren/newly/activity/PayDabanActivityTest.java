/*
 * Tests PayDabanActivity, the payment screen for large-board orders, against DabanJobs. Orders are
 * set up through orderToPay with a 1500 quote, and the screen is opened with an order number, a
 * payGoodsType and a couponId. It is started either directly through open() or from the intent the
 * order detail screen produces. The outcomes checked are the shown amount, the user's balance, the
 * wallet money record, the coupon's use flag and the order's state, plus the next screen when the
 * balance is too small. The balances assume a starting wallet of 1000, which the cancelled-payment
 * test leaves untouched.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Paying a large-board order: the deposit from the wallet balance, and a balance that is too small. */
@RunWith(RobolectricTestRunner.class)
public class PayDabanActivityTest {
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
     * An empty couponId means that no coupon is applied.
     */
    private Activity open(String orderNo, String payGoodsType) throws Exception {
        Intent i = new Intent().putExtra("orderNo", orderNo).putExtra("payGoodsType", payGoodsType).putExtra("couponId", "");
        Activity a = Robolectric.buildActivity(PayDabanActivity.class, i).setup().get();
        DabanJobs.settle(1000);
        return a;
    }

    @Test
    public void depositIsPaidFromTheBalanceAndTheTransportStarts() throws Exception {
        String no = jobs.orderToPay("1500", 1);
        Activity a = open(no, "1");
        // The deposit is 20% of the quote: 1500 × 0.2 = 300.00.
        assertEquals("20% deposit", "300.00", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());

        Screen.tap(a.findViewById(R.id.tv_pay));
        // The screen finishes once the payment is done, so waiting for isFinishing waits for the
        // payment.
        DabanJobs.until(a::isFinishing);

        assertTrue(a.isFinishing());
        // payResult 1 in the result intent reports success to the caller.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("payResult", 0));
        // Starting at 1000, paying the 300 deposit leaves 700.00; setScale(2) lets the comparison
        // ignore the scale the server stored.
        assertEquals(new BigDecimal("700.00"), jobs.user.balance.setScale(2));
        stub.server.WalletApi.Record paid = stub.server.WalletApi.data(jobs.server.state).records(jobs.user.userid).get(0);
        // stripTrailingZeros then setScale(0) brings e.g. -300.00 to -300, so the record matches
        // whatever scale it was written with.
        assertEquals("the payment in the money record", new BigDecimal("-300"), paid.money.stripTrailingZeros().setScale(0));
        assertEquals(no, paid.orderno);
        // State 5 follows the deposit, as the message says.
        assertEquals("in transport, final payment open", 5, jobs.book().orders.get(no).state);
    }

    /** A large-board coupon is chosen in the order detail and taken off the deposit; a coupon of another business is not offered. */
    @Test
    public void aLargeBoardCouponIsTakenOffTheDeposit() throws Exception {
        com.google.gson.JsonObject coupon = stub.server.WalletApi.grantCoupon(jobs.server.state, jobs.user, "大板券", new BigDecimal("100"), BigDecimal.ZERO, 30);
        // Only this coupon is tagged businessType "3"; the second coupon is left untagged and must
        // not be offered here.
        coupon.addProperty("businessType", "3");
        stub.server.WalletApi.grantCoupon(jobs.server.state, jobs.user, "出行券", new BigDecimal("200"), BigDecimal.ZERO, 30);
        String no = jobs.orderToPay("1500", 1);
        Activity detail = Robolectric.buildActivity(OrderDetailDaBanActivity.class, new Intent().putExtra("orderNo", no)).setup().get();
        View root = detail.getWindow().getDecorView();
        // "-100元" shows that the detail screen picked the large-board coupon on its own.
        DabanJobs.until(() -> DabanJobs.text(root, "-100元") != null);
        Screen.tap(DabanJobs.text(root, "支付定金"));
        DabanJobs.settle(800);
        Screen.tap(root.findViewById(R.id.tv_confirm));
        DabanJobs.until(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The chosen coupon reaches the pay screen through the couponId extra.
        assertEquals(coupon.get("id").getAsString(), pay.getStringExtra("couponId"));

        // Built from the detail's own intent, so orderNo, payGoodsType and couponId arrive as the
        // detail set them.
        Activity a = Robolectric.buildActivity(PayDabanActivity.class, pay).setup().get();
        DabanJobs.settle(1000);
        // 300 less the 100 coupon gives 200.00.
        assertEquals("300 deposit less the coupon", "200.00", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        Screen.tap(a.findViewById(R.id.tv_pay));
        DabanJobs.until(a::isFinishing);
        // 1000 less 200 leaves 800.00.
        assertEquals(new BigDecimal("800.00"), jobs.user.balance.setScale(2));
        assertEquals("the coupon is used", 1, coupon.get("isUsed").getAsInt());
    }

    /** The WeChat circle tapped, then the Alipay row: one method is chosen, and paying goes to Alipay (which answers cancelled). */
    @Test
    public void aTappedCircleLeavesOneMethodChosen() throws Exception {
        String no = jobs.orderToPay("1500", 1);
        Activity a = open(no, "1");
        Screen.tap(a.findViewById(R.id.rb_wechat));
        // The Alipay row, the button's parent, is tapped instead of the button, after the WeChat
        // button itself.
        Screen.tap((View) a.findViewById(R.id.rb_alipay).getParent());
        assertFalse(((RadioButton) a.findViewById(R.id.rb_wechat)).isChecked());
        // Only one method stays checked in rg_pay after the two taps.
        assertEquals(R.id.rb_alipay, ((RadioGroup) a.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());

        Screen.tap(a.findViewById(R.id.tv_pay));
        DabanJobs.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // A cancelled payment leaves the 1000 balance untouched.
        assertEquals(new BigDecimal("1000"), jobs.user.balance.setScale(0));
    }

    @Test
    public void balanceTooSmallLeadsToTheRechargeScreen() throws Exception {
        // The balance is set before the order is made, so 100 is what the pay screen loads.
        jobs.user.balance = new BigDecimal("100");
        String no = jobs.orderToPay("1500", 2);
        Activity a = open(no, "3");
        View row = a.findViewById(R.id.tv_account);
        // Climbs from tv_account to the ancestor directly inside rg_pay, which is the balance row
        // that takes the tap.
        while (row.getParent() != a.findViewById(R.id.rg_pay)) {
            row = (View) row.getParent();
        }
        Screen.tap(row);
        Screen.tap(a.findViewById(R.id.tv_pay));
        DabanJobs.settle(500);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // Being sent to recharge changes nothing: the order stays at state 4 and the balance at
        // 100.
        assertEquals(4, jobs.book().orders.get(no).state);
        assertEquals(new BigDecimal("100"), jobs.user.balance);
    }
}
