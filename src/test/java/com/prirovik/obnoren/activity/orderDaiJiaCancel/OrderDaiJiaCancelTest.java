/*
 * Cancels designated-driver orders through their detail page and checks what the server state
 * holds afterwards. An order still waiting for a driver is cancelled through the reasons popup in
 * place. A taken order goes through the cancel form, which detail starts for a result and
 * cancelForm rebuilds. Every test starts from a fresh logged-in customer, which is stopped after
 * it.
 */
package com.prirovik.obnoren.activity.orderDaiJiaCancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.activity.daiijaOrderDetail.DaiJiaOrderDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stub.server.DaiJiaApi;
import stub.server.WalletApi;

/**
 * Cancelling a designated-driver order from its detail: the reasons popup while it waits for a driver,
 * the cancel form with its fine and refund once a driver took it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDaiJiaCancelTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        // The customer starts with a balance of 200. The money tests check against that figure:
        // 190 after a fine of 10, and still 200 after a coupon-paid cancel.
        c = LoggedInCustomer.start("13800000001", "200");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    private DaiJiaOrderDetail detail(String no) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DaiJiaOrderDetail.class).putExtra("valetOrderNo", no);
        DaiJiaOrderDetail a = Robolectric.buildActivity(DaiJiaOrderDetail.class, i).setup().get();
        // The detail loads its order after setup, so it is given time before its views are read.
        LoggedInCustomer.settle(2000);
        return a;
    }

    /** The order, paid ahead from the balance, that a driver took half an hour ago. */
    private String paidAndTakenLongAgo() throws Exception {
        String no = c.payDaiJiaOrder("1", "");
        // The trailing 30 makes the take half an hour old. At that age the cancel form asks for a
        // fine of 10.00.
        c.server.act("daijia.take", c.user.phone + ",,30");
        return no;
    }

    /** The cancel form the detail's 取消 opened, started as the phone starts it. */
    private OrderDaiJiaCancel cancelForm(DaiJiaOrderDetail a) throws Exception {
        // On a taken order, 取消 starts the cancel form for a result. Robolectric only records that
        // start, so the form is rebuilt from the recorded intent.
        LoggedInCustomer.click(a.findViewById(R.id.quxiao));
        LoggedInCustomer.settle(1000);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(OrderDaiJiaCancel.class.getName(), started.getComponent().getClassName());
        OrderDaiJiaCancel f = Robolectric.buildActivity(OrderDaiJiaCancel.class, started).setup().get();
        LoggedInCustomer.settle(1500);
        return f;
    }

    @Test
    public void anOrderWaitingForADriverIsCancelledWithAReasonPicked() throws Exception {
        String no = c.placeDaiJiaOrder();
        DaiJiaOrderDetail a = detail(no);
        // On an order still waiting, tv_quxiao opens the reasons popup, whose choices are tapped
        // by their shown text.
        Screen.tap(a, R.id.tv_quxiao);
        LoggedInCustomer.settle(1500);
        Screen.tap(a, "行程有变，不需要了");
        Screen.tap(a, "确认取消");
        LoggedInCustomer.settle(1500);

        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        assertEquals("50", o.get("status").getAsString());
        assertTrue(o.get("cancelReason").getAsString().contains("行程有变"));
        // A cancel made before any driver took the order carries no fine.
        assertEquals("0.00", o.get("cancelOrderFineAmount").getAsString());
    }

    @Test
    public void withNoReasonThePopupRefuses() throws Exception {
        String no = c.placeDaiJiaOrder();
        DaiJiaOrderDetail a = detail(no);
        Screen.tap(a, R.id.tv_quxiao);
        LoggedInCustomer.settle(1500);
        Screen.tap(a, "确认取消");
        LoggedInCustomer.settle(500);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // The status is still 10, so the refused popup cancelled nothing.
        assertEquals("10", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
    }

    @Test
    public void aLateCancelOfAPaidOrderKeepsTheFineAndRefundsTheRest() throws Exception {
        String no = paidAndTakenLongAgo();
        BigDecimal paid = new BigDecimal(DaiJiaApi.data(c.server.state).orders.get(no).get("payAmount").getAsString());
        OrderDaiJiaCancel f = cancelForm(detail(no));
        Screen.tap(f.findViewById(R.id.et_input));
        ((android.widget.EditText) f.findViewById(R.id.et_input)).setText("等太久了");
        LoggedInCustomer.click(f.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);
        // The fine must be confirmed in this prompt before the cancel goes through.
        assertNotNull("the fine prompt", LoggedInCustomer.withText(f, "确定要取消吗？取消成功后需要赔付司机10.00元"));
        LoggedInCustomer.click(LoggedInCustomer.withText(f, "确定"));
        LoggedInCustomer.settle(1500);

        assertEquals("50", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
        // Worked through: 200, minus the payment, plus a refund of the payment less 10, leaves
        // 190, whatever the order cost.
        assertEquals(0, new BigDecimal("190").compareTo(c.user.balance));
        List<String> lines = new ArrayList<>();
        for (WalletApi.Record r : WalletApi.data(c.server.state).records(c.user.userid)) {
            lines.add(r.name + " " + r.money.toPlainString());
        }
        // The refund is listed before the payment. A payment of 30, for example, gives 代驾订单退款 20
        // and then 代驾订单支付 -30.
        assertEquals(List.of("代驾订单退款 " + paid.subtract(BigDecimal.TEN).toPlainString(), "代驾订单支付 -" + paid.toPlainString()), lines);
    }

    @Test
    public void aCancelOfAnOrderPaidWithACouponGivesTheCouponBack() throws Exception {
        JsonObject coupon = WalletApi.grantCoupon(c.server.state, c.user, "出行券", new BigDecimal("100"), BigDecimal.ZERO, 30);
        String no = c.payDaiJiaOrder("1", coupon.get("id").getAsString());
        // This take has no age given, and tv_ok alone finishes the cancel below with no fine
        // prompt to confirm.
        c.server.act("daijia.take", c.user.phone);
        // The coupon covered the order and is marked used. It goes back to 0 on cancel, and the
        // balance never moves.
        assertEquals(1, coupon.get("isUsed").getAsInt());
        OrderDaiJiaCancel f = cancelForm(detail(no));
        ((android.widget.EditText) f.findViewById(R.id.et_input)).setText("不需要了");
        LoggedInCustomer.click(f.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);

        assertEquals("50", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
        assertEquals(0, coupon.get("isUsed").getAsInt());
        assertEquals(0, new BigDecimal("200").compareTo(c.user.balance));
    }

    @Test
    public void anOrderCancelledElsewhereClosesTheForm() throws Exception {
        String no = paidAndTakenLongAgo();
        OrderDaiJiaCancel f = cancelForm(detail(no));
        // The order is cancelled on the server behind the open form, so the form's submit meets an
        // order already at status 50.
        DaiJiaApi.data(c.server.state).orders.get(no).addProperty("status", "50");
        ((android.widget.EditText) f.findViewById(R.id.et_input)).setText("不需要了");
        LoggedInCustomer.click(f.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1000);
        assertEquals("当前订单已取消", ShadowToast.getTextOfLatestToast());
        // The form shows why with a toast and closes itself.
        assertTrue(f.isFinishing());
    }
}
