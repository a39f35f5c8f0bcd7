/*
 * Sets a placed order's status on the server and fetches its detail into a bean. It then opens the
 * doubt dialog with that bean, an empty ConfirmFeeBean and a recording callback. The typed reason
 * must reach the order, the callback must get the expected values, and the dialog must close.
 */
package com.prirovik.obnoren.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.bean.ConfirmFeeBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.DaiJiaApi;

/** Doubting the surcharge of a fee to confirm: the reason typed is sent, the dialog closes and tells the caller. */
@RunWith(RobolectricTestRunner.class)
public class DDFeeDoubtDialogModelTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000028", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void theSurchargeIsDoubtedWithAReason() throws Exception {
        String no = c.placeDaiJiaOrder();
        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        // Status 35 is set before the detail is fetched, so the bean handed to the dialog carries
        // it.
        o.addProperty("status", "35");
        DaiJiaOrderBean.OrderList order = new Gson().fromJson(c.call("GET", "/valet-api/valet/customerOrder/detail/" + no, null), DaiJiaOrderBean.OrderList.class);

        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> told = new ArrayList<>();
        // The callback gets three values. The test keeps the first and third, which must come out
        // as "0" and true.
        new DDFeeDoubtDialogModel(no, new MutableLiveData<>(new ConfirmFeeBean()), order, (kind, id, appealed) -> {
            told.add(kind);
            told.add(appealed);
            return kotlin.Unit.INSTANCE;
        }).show(a);
        LoggedInCustomer.settle(300);

        LoggedInCustomer.withHint(a, "请输入原因").setText("附加费没有凭证");
        // 支付运费 is the button that submits the typed reason.
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "支付运费"));
        LoggedInCustomer.settle(500);

        // The reason is stored on the order as noPaySurchargeReason.
        assertEquals("附加费没有凭证", o.get("noPaySurchargeReason").getAsString());
        assertEquals(List.of("0", true), told);
        // The reason box is gone, so the dialog closed.
        assertNull("the dialog is gone", LoggedInCustomer.withHint(a, "请输入原因"));
    }
}
