/*
 * Checks the extra charge a designated-driver order owes after its destination is moved further
 * away. The order is paid with a covering coupon and taken. The destination is then changed
 * through the app's endpoints, and the difference is worked out from the order's amounts. The test
 * follows that difference from the detail button into its cashier, where both pay channels fail,
 * and confirms nothing was paid.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.DaiJiaApi;
import stub.server.WalletApi;

/**
 * A designated-driver order paid now with a coupon that covers it (nothing from the empty balance); the
 * driver took it and the customer moved its destination further: the detail asks for the difference.
 */
@RunWith(RobolectricTestRunner.class)
public class ChaJiaPayDaiJiaTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        // Balance 0, so the difference cannot come from the wallet.
        c = LoggedInCustomer.start("13800000041", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void theDifferenceOfAFurtherDestinationOpensItsCashierAndStaysUnpaid() throws Exception {
        JsonObject coupon = WalletApi.grantCoupon(c.server.state, c.user, "出行券", new BigDecimal("100"), BigDecimal.ZERO, 30);
        String no = c.payDaiJiaOrder("1", coupon.get("id").getAsString());
        c.server.act("daijia.take", c.user.phone);
        JsonObject change = new JsonObject();
        change.addProperty("orderNo", no);
        change.addProperty("destination", "天津站");
        change.addProperty("destinationLola", "117.2100,39.1360");
        // Changing the destination takes two calls. changeDestinationCheck returns a key, and the
        // v2 change is sent with that key in the same body.
        change.addProperty("changeDestinationKey", c.call("POST", "/valet-api/valet/customerOrder/changeDestinationCheck", change)
                .getAsJsonObject().get("changeDestinationKey").getAsString());
        c.call("POST", "/valet-api/valet/customerOrder/changeDestination/v2", change);
        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        // The difference is orderAmount less discountAmount, written without trailing zeros:
        // 130.00 less 100.00 gives 30, so the button would read 支付差价30元.
        String diff = new BigDecimal(o.get("orderAmount").getAsString()).subtract(new BigDecimal(o.get("discountAmount").getAsString())).stripTrailingZeros().toPlainString();

        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        TextView ok = a.findViewById(R.id.tv_ok);
        // The detail loads after setup, so the label is waited for before it is compared in full.
        until(() -> ok.getText().toString().startsWith("支付差价"));
        assertEquals("支付差价" + diff + "元", ok.getText().toString());
        // The tap goes to tv_ok_view, the view that starts the cashier, while the label is read
        // from tv_ok.
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok_view));
        LoggedInCustomer.settle(1000);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ChaJiaPayDaiJia.class.getName(), started.getComponent().getClassName());

        ChaJiaPayDaiJia pay = Robolectric.buildActivity(ChaJiaPayDaiJia.class, started).setup().get();
        // The channels appear after setup. Waiting for 支付宝支付 makes sure the page has its data
        // before the amount is looked for.
        until(() -> LoggedInCustomer.withText(pay, "支付宝支付") != null);
        assertNotNull("the difference to pay", LoggedInCustomer.withText(pay, diff));
        // the empty balance cannot pay it: WeChat is chosen, and the phone has no WeChat
        Screen.tap(pay.findViewById(R.id.tv_pay));
        LoggedInCustomer.settle(1500);
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        Screen.tap(pay, "支付宝支付");
        LoggedInCustomer.click(pay.findViewById(R.id.tv_pay));
        // The Alipay attempt ends in the 取消支付 toast, which is what this wait looks for.
        until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // The order keeps status 20 and a payAmount of 0.00, so the difference stays unpaid.
        assertEquals("20", o.get("status").getAsString());
        assertEquals("0.00", o.get("payAmount").getAsString());
    }
}
