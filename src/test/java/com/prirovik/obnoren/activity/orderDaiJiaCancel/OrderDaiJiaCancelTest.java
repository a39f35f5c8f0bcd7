package com.prirovik.obnoren.activity.orderDaiJiaCancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.DaiJiaApi;

/** Cancelling a designated-driver order: the customer gives a reason and confirms the free cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderDaiJiaCancelTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000001", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    private OrderDaiJiaCancel open(String orderNo) throws Exception {
        DaiJiaOrderBean.OrderList order = new Gson().fromJson(c.call("GET", "/valet-api/valet/customerOrder/detail/" + orderNo, null), DaiJiaOrderBean.OrderList.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDaiJiaCancel.class).putExtra("data", order);
        OrderDaiJiaCancel a = Robolectric.buildActivity(OrderDaiJiaCancel.class, i).setup().get();
        LoggedInCustomer.settle(1500);
        return a;
    }

    @Test
    public void anOrderWaitingForADriverIsCancelledWithTheGivenReason() throws Exception {
        String no = c.placeDaiJiaOrder();
        OrderDaiJiaCancel a = open(no);
        ((android.widget.EditText) a.findViewById(R.id.et_input)).setText("临时有事");
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);

        assertEquals("50", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
        assertTrue(DaiJiaApi.data(c.server.state).orders.get(no).get("cancelReason").getAsString().contains("临时有事"));
        assertEquals("0.00", DaiJiaApi.data(c.server.state).orders.get(no).get("cancelOrderFineAmount").getAsString());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void cancellingLongAfterTheDriverTookTheOrderAsksToPayTheFine() throws Exception {
        String no = c.placeDaiJiaOrder();
        DaiJiaApi.data(c.server.state).orders.get(no).addProperty("status", "20");
        DaiJiaApi.data(c.server.state).orders.get(no).addProperty("acceptTime", System.currentTimeMillis() - 30 * 60_000L);
        OrderDaiJiaCancel a = open(no);
        ((android.widget.EditText) a.findViewById(R.id.et_input)).setText("等太久了");
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1500);
        assertNotNull("the fine prompt", LoggedInCustomer.withText(a, "确定要取消吗？取消成功后需要赔付司机10.00元"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "确定"));
        LoggedInCustomer.settle(1500);

        assertEquals("50", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
        assertEquals("10.00", DaiJiaApi.data(c.server.state).orders.get(no).get("cancelOrderFineAmount").getAsString());
    }

    @Test
    public void withNoReasonNothingIsSent() throws Exception {
        String no = c.placeDaiJiaOrder();
        OrderDaiJiaCancel a = open(no);
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(500);
        assertEquals("请选择或输入取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals("10", DaiJiaApi.data(c.server.state).orders.get(no).get("status").getAsString());
    }

    @Test
    public void anOrderCancelledElsewhereClosesTheScreen() throws Exception {
        String no = c.placeDaiJiaOrder();
        OrderDaiJiaCancel a = open(no);
        DaiJiaApi.data(c.server.state).orders.get(no).addProperty("status", "50");
        ((android.widget.EditText) a.findViewById(R.id.et_input)).setText("不需要了");
        LoggedInCustomer.click(a.findViewById(R.id.tv_ok));
        LoggedInCustomer.settle(1000);
        assertEquals("当前订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
