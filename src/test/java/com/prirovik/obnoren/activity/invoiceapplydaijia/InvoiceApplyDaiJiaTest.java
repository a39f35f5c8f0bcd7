/*
 * Files a designated-driver invoice request end to end through PartHost, on a fixed screen of 360
 * by 640 dp. setUp gives the logged-in user one header with id 601 and one driver order D6001 of
 * 58. The test opens the apply screen for that order and picks the header by feeding back a result
 * from the header manager. It then types an email, submits and confirms, and reads the invoice
 * recorded in server state.
 */
package com.prirovik.obnoren.activity.invoiceapplydaijia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.InvoiceApi;
import stub.server.StandInServer;
import stub.server.State;

/** Applying for an invoice of designated-driver orders: a header from the manager, an email, the confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceApplyDaiJiaTest {
    /**
     * Created in setUp and stopped in tearDown; the test reads its state to see what the screen
     * filed.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        State.User user = PartHost.login(server, "13800000124");
        JsonObject rise = new JsonObject();
        rise.addProperty("id", 601);
        rise.addProperty("type", 1);
        rise.addProperty("personname", "张三");
        InvoiceApi.data(server.state).rises(user.userid).add(rise);
        InvoiceApi.addOrder(server.state, user, InvoiceApi.DAIJIA, "D6001", new BigDecimal("58"), "北京市", "北京市");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void theDriverOrderIsInvoicedToThePickedHeader() {
        // The extras name the seeded order, a count of one and its price, matching what setUp put
        // on the server.
        Intent in = new Intent().putExtra("order_ids", "D6001").putExtra("selectCount", 1).putExtra("priceStr", "58");
        Activity a = PartHost.open(InvoiceApplyDaiJia.class, in);
        Screen.tap(a.findViewById(R.id.ll_taitou));
        Intent pick = PartHost.next(a);
        assertEquals(NewInvoiceHeadMntActivity.class.getName(), pick.getComponent().getClassName());
        TaiTouBean chosen = new TaiTouBean();
        chosen.setId(601);
        chosen.setType(1);
        chosen.setPersonname("张三");
        // The header manager is never run: receiveResult hands the apply screen a header equal to
        // the seeded one, id 601, as if it had been picked there.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("taiTouBean", chosen));
        ((EditText) a.findViewById(R.id.et_email)).setText("me@example.com");
        PartHost.settle(100);
        Screen.tap(a.findViewById(R.id.tvSubmit));
        // Submitting only opens the confirmation, so the success block must stay hidden until that
        // is confirmed.
        PartHost.until("the confirmation", () -> PartHost.text(a, "确认提交") != null);
        assertEquals(View.GONE, a.findViewById(R.id.ll_success).getVisibility());
        Screen.tap(PartHost.text(a, "确认提交"));
        // The request is filed only after the confirm tap; the success block turning visible is
        // the sign to read server state.
        PartHost.until("the application is filed", () -> a.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        InvoiceApi.Invoice inv = InvoiceApi.data(server.state).invoices.get(0);
        assertEquals(5, inv.bizType);
        assertEquals("张三", inv.rise.get("personname").getAsString());
        // sum is compared with compareTo, which ignores scale, so 58 and 58.00 both pass where
        // equals would not.
        assertEquals(0, new BigDecimal("58").compareTo(inv.sum));
    }
}
