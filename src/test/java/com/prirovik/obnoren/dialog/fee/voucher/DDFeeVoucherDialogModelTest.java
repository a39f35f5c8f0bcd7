/*
 * Puts a surcharge and its description on a placed order, then opens the voucher dialog on a bare
 * host activity. It checks the kinds and amount shown, and that 申诉 brings up the appeal input.
 */
package com.prirovik.obnoren.dialog.fee.voucher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.DaiJiaApi;

/** The surcharge voucher of an order: shown once the fee detail is in, with its kinds and amount; the appeal opens from it. */
@RunWith(RobolectricTestRunner.class)
public class DDFeeVoucherDialogModelTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000032", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void theVoucherShowsTheSurchargeAndLeadsToTheAppeal() throws Exception {
        String no = c.placeDaiJiaOrder();
        JsonObject o = DaiJiaApi.data(c.server.state).orders.get(no);
        o.addProperty("surcharge", "25");
        // surchargeDesc is a JSON string whose type list the dialog joins with 、 into 停车费、过路费.
        o.addProperty("surchargeDesc", "{\"type\":[\"停车费\",\"过路费\"]}");

        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new DDFeeVoucherDialogModel(no, "7", true, () -> kotlin.Unit.INSTANCE).show(a);
        LoggedInCustomer.settle(500);

        assertNotNull(LoggedInCustomer.withText(a, "停车费、过路费"));
        assertNotNull(LoggedInCustomer.withText(a, "25元"));
        // The appeal input is absent until 申诉 is tapped.
        assertNull(LoggedInCustomer.withHint(a, "请描述对处理结果不认同原因"));
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "申诉"));
        LoggedInCustomer.settle(200);
        assertNotNull("the appeal asks for the reason", LoggedInCustomer.withHint(a, "请描述对处理结果不认同原因"));
    }
}
