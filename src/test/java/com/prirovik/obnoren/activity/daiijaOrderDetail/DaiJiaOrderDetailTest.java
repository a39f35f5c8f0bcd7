/*
 * Runs the valet order detail screen for a logged-in customer whose wallet starts at 50, with the
 * stub server's valet data holding each order. Helpers put orders into a given state: they place
 * them, then move them on by server actions (take, finish, abnormal), by direct edits to the
 * stored JSON, or by the API calls the app itself makes (cancel, confirm delivery, pay). Each test
 * opens the detail by order number and waits for it to load. It taps through the screen's buttons
 * and dialogs, then checks the stored order, the wallet balance or the next started activity.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.DaiJiaApi;

/**
 * The order detail of a designated-driver order cancelled late: it asks for the cancellation
 * fine, and the customer pays it from the wallet in the cashier.
 */
@RunWith(RobolectricTestRunner.class)
public class DaiJiaOrderDetailTest {
    /**
     * Created per test with a balance of 50, which every balance assertion counts down from.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000008", "50");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    /** An order the driver took half an hour ago, cancelled now: the fine is owed. */
    private String cancelledLate() throws Exception {
        String no = c.placeDaiJiaOrder();
        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        o.addProperty("status", "20");
        // The long literal keeps the product in long: 30 * 60 000 = 1 800 000 ms before now.
        o.addProperty("acceptTime", System.currentTimeMillis() - 30 * 60_000L);
        JsonObject cancel = new JsonObject();
        cancel.addProperty("orderNo", no);
        cancel.addProperty("reason", "行程有变，不需要了");
        // Cancelled through the API rather than the screen, so the detail opens on an order that
        // already owes the fine.
        c.call("POST", "/valet-api/valet/customerOrder/cancelOrder", cancel);
        return no;
    }

    @Test
    public void theFineOfALateCancelIsPaidFromTheWallet() throws Exception {
        String no = cancelledLate();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        LoggedInCustomer.settle(2000);
        assertNotNull(LoggedInCustomer.withText(a, "请支付取消订单违约金10元"));

        LoggedInCustomer.click(a.findViewById(R.id.cancelOrderFineAmountPay));
        LoggedInCustomer.settle(1500);
        assertNotNull("the cashier shows the fine", LoggedInCustomer.withText(a, "10.00"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确认支付"));
        LoggedInCustomer.settle(2000);

        assertEquals("0.00", DaiJiaApi.data(c.server.state).orders.get(no).get("cancelOrderFineAmount").getAsString());
        // 50 minus the fine of 10 leaves 40.00. BigDecimal.equals compares scale too, so the
        // expected value must be written as "40.00", not "40".
        assertEquals(new BigDecimal("40.00"), c.user.balance);
        assertNull("the detail no longer asks for it", LoggedInCustomer.withText(a, "请支付取消订单违约金10元"));
    }

    @Test
    public void aThankFeeJoinsTheBillOfAnOrderPaidOnDelivery() throws Exception {
        String no = c.placeDaiJiaOrder();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        LoggedInCustomer.settle(2000);
        LoggedInCustomer.click(a.findViewById(R.id.tv_jiajia));
        LoggedInCustomer.settle(1000);
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "30元"));
        LoggedInCustomer.click(a.getWindow().getDecorView().findViewById(R.id.ok_bt));
        LoggedInCustomer.settle(1500);

        // The tip is stored on the order while the balance stays at 50, since adding it charges
        // nothing from the wallet.
        assertEquals("30.00", DaiJiaApi.data(c.server.state).orders.get(no).get("totalTipAmount").getAsString());
        assertEquals(new BigDecimal("50"), c.user.balance);
    }

    /** The driver delivered the car and set the fee: the customer confirms the delivery in the detail, then pays the fee. */
    @Test
    public void deliveryConfirmedInTheDetailThenTheFeeIsPaid() throws Exception {
        String no = c.placeDaiJiaOrder();
        c.server.act("daijia.take", c.user.phone);
        // The finish argument is the phone and the fee, here 40.
        c.server.act("daijia.finish", c.user.phone + ",40");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        LoggedInCustomer.settle(2000);
        LoggedInCustomer.click(a.findViewById(R.id.tv_songda));
        LoggedInCustomer.settle(500);
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确认"));
        LoggedInCustomer.settle(2000);
        // The delivery is confirmed, but the fee is still unpaid.
        assertEquals("the fee is left to pay", "30", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());

        LoggedInCustomer.click(a.findViewById(R.id.tv_ok_view));
        LoggedInCustomer.settle(1500);
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确认支付"));
        LoggedInCustomer.settle(2000);
        assertEquals("40", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
        // 50 minus the fee of 40 leaves 10.00, again compared with its scale.
        assertEquals(new BigDecimal("10.00"), c.user.balance);
    }

    /** An order delivered and paid: the detail shows its amount and offers 评价; the rating is kept and then shown. */
    @Test
    public void theDriverOfADoneOrderIsRated() throws Exception {
        String no = doneOrder();
        DaiJiaOrderDetail a = open(no);
        String price = ((android.widget.TextView) a.findViewById(R.id.tv_price)).getText().toString();
        // endsWith accepts any label in front of the amount.
        assertTrue(price, price.endsWith("金额40元"));
        Screen.tap(a, "评价");
        LoggedInCustomer.settle(1000);
        Screen.tap(a, "超级赞");
        LoggedInCustomer.settle(1000);
        LoggedInCustomer.click(a.getWindow().getDecorView().findViewById(R.id.ok_bt));
        LoggedInCustomer.settle(2000);

        // The rating tapped is stored as satisfaction level 3, and the screen then offers to view
        // it.
        assertEquals(3, DaiJiaApi.data(c.server.state).appraisals.get(no).get("satisfactionLevel").getAsInt());
        assertNotNull(LoggedInCustomer.withText(a, "查看评价"));
    }

    /** After the rating window the done order offers no 评价. */
    @Test
    public void noRatingAfterItsWindow() throws Exception {
        String no = doneOrder();
        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        // Finish time moved eight days back (8 * 86 400 000 = 691 200 000 ms), enough to fall
        // outside the rating window.
        o.addProperty("finishTime", System.currentTimeMillis() - 8 * 86_400_000L);
        DaiJiaOrderDetail a = open(no);
        assertNull(LoggedInCustomer.withText(a, "评价"));
        assertNotNull("a complaint still can be made", LoggedInCustomer.withText(a, "投诉反馈"));
    }

    /** An order placed to pay now by WeChat and left unpaid: the detail's pay button opens the pay page, as the order list does. */
    @Test
    public void anUnpaidOrderIsPaidFromTheDetail() throws Exception {
        String no = c.payDaiJiaOrder("2", "");
        DaiJiaOrderDetail a = open(no);
        // On an order placed to pay now but never paid, tv_ok_view acts as the pay button.
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok_view));
        LoggedInCustomer.settle(1500);
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertNotNull("the pay page opens", next);
        assertEquals(com.prirovik.obnoren.activity.payDaiJia.PayDaiJiaAgain.class.getName(), next.getComponent().getClassName());
    }

    /** The driver reported something abnormal: the detail's 司机异常 opens the report list by the waybill. */
    @Test
    public void theDriversAbnormalReportOpens() throws Exception {
        String no = c.placeDaiJiaOrder();
        c.server.act("daijia.take", c.user.phone);
        // The abnormal report carries its text after the phone.
        c.server.act("daijia.abnormal", c.user.phone + ",车辆故障灯亮");
        DaiJiaOrderDetail a = open(no);
        Screen.tap(a, "司机异常");
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.prirovik.obnoren.newly.activity.DriverYiChang.class.getName(), next.getComponent().getClassName());
    }

    /** An order the driver delivered for 40, confirmed and paid from the balance. */
    private String doneOrder() throws Exception {
        String no = delivered("40");
        JsonObject pay = new JsonObject();
        pay.addProperty("orderNo", no);
        pay.addProperty("payChannel", "1");
        // Paid through the API, so the order is done without going through the cashier screen.
        c.call("POST", "/valet-api/valet/orderPay/customer/commit", pay);
        return no;
    }

    /** An order the driver delivered with the fees (AMOUNT[,SURCHARGE,TEXT]), its delivery confirmed by the customer. */
    private String delivered(String fees) throws Exception {
        String no = c.placeDaiJiaOrder();
        c.server.act("daijia.take", c.user.phone);
        // fees is passed on unchanged, so "40,15,过路费" gives the amount 40, the surcharge 15 and
        // the surcharge's text.
        c.server.act("daijia.finish", c.user.phone + "," + fees);
        JsonObject confirm = new JsonObject();
        confirm.addProperty("orderNo", no);
        c.call("POST", "/valet-api/valet/customerOrder/confirmDelivery", confirm);
        return no;
    }

    private DaiJiaOrderDetail open(String no) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        LoggedInCustomer.settle(2000);
        return a;
    }

    /** The fee of a surcharged order, opened to pay from the list: its surcharge is doubted with a reason, then the cashier opens. */
    @Test
    public void theSurchargeIsDoubtedInTheFeeConfirmation() throws Exception {
        String no = delivered("40,15,过路费");
        // The detail is fetched from the server and passed as the fromdata extra, which opens the
        // screen on the fee confirmation.
        DaiJiaOrderBean.OrderList bean = new com.google.gson.Gson().fromJson(c.call("GET", "/valet-api/valet/customerOrder/detail/" + no, null), DaiJiaOrderBean.OrderList.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no).putExtra("fromdata", bean);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        LoggedInCustomer.settle(2000);
        Screen.tap(a, "附加费疑问");
        LoggedInCustomer.settle(500);
        ((android.widget.EditText) LoggedInCustomer.withHint(a, "请输入原因")).setText("附加费没有凭证");
        Screen.tap(a, "支付运费");
        LoggedInCustomer.settle(1500);

        // The typed reason is stored on the order before the cashier starts.
        assertEquals("附加费没有凭证", DaiJiaApi.data(c.server.state).orders.get(no).get("noPaySurchargeReason").getAsString());
        Intent cashier = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.prirovik.obnoren.activity.payDaiJia.OrderPayDaiJia.class.getName(), cashier.getComponent().getClassName());
    }
}
