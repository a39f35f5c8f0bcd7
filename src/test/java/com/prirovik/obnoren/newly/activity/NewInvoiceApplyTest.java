/*
 * Exercises NewInvoiceApplyActivity against invoice data seeded in setUp. That data is one
 * enterprise header, id 501, flagged as default, two NEW orders X3001 of 150 and X3002 of 50, and
 * a last-used email. open() launches the screen for both orders with a count of 2 and a total of
 * "200", then lets it load. The tests file an application, use a header picked from
 * NewInvoiceHeadMntActivity, and refuse a malformed email.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.InvoiceApi;
import stub.server.StandInServer;
import stub.server.State;

/** Applying for an invoice of selected orders (the current screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewInvoiceApplyTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000107");
        JsonObject rise = new JsonObject();
        rise.addProperty("id", 501);
        rise.addProperty("type", 2);
        rise.addProperty("enterprisename", "示例物流有限公司");
        rise.addProperty("taxNumber", "91110000MA00000001");
        rise.addProperty("defaultX", 1);
        InvoiceApi.data(server.state).rises(user.userid).add(rise);
        // Only X3001 is linked to header 501, so this order is where the screen's header comes
        // from; 150 plus 50 gives the 200 that open() passes.
        InvoiceApi.addOrder(server.state, user, InvoiceApi.NEW, "X3001", new BigDecimal("150"), "北京市", "天津市").riseId = "501";
        InvoiceApi.addOrder(server.state, user, InvoiceApi.NEW, "X3002", new BigDecimal("50"), "北京市", "廊坊市");
        InvoiceApi.data(server.state).lastEmail.put(user.userid, "finance@example.com");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    private Activity open() {
        // Order numbers are passed comma-separated, with the count and the total as separate
        // extras.
        Intent in = new Intent().putExtra("order_ids", "X3001,X3002").putExtra("selectCount", 2).putExtra("priceStr", "200");
        Activity a = Robolectric.buildActivity(NewInvoiceApplyActivity.class, in).setup().get();
        PartHost.settle(1500);
        return a;
    }

    @Test
    public void theOrdersHeaderAndLastEmailAreFilledInAndTheApplicationIsFiled() {
        Activity a = open();
        assertNotNull("header of the order", PartHost.text(a, "示例物流有限公司"));
        assertEquals("finance@example.com", ((EditText) a.findViewById(R.id.et_email)).getText().toString());
        // a customer with an enterprise header may attach papers
        assertEquals(View.VISIBLE, a.findViewById(R.id.fujianview).getVisibility());
        Screen.tap(a.findViewById(R.id.tvSubmit));
        PartHost.settle(300);
        // Submitting first opens a confirmation, and this second tap is what files the
        // application.
        Screen.tap(PartHost.text(a, "确认提交"));
        PartHost.settle(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_success).getVisibility());
        InvoiceApi.Invoice inv = InvoiceApi.data(server.state).invoices.get(0);
        assertEquals(2, inv.orders.size());
        assertEquals("示例物流有限公司", inv.rise.get("enterprisename").getAsString());
        // compareTo ignores scale, so 200 and 200.00 compare equal where BigDecimal.equals would
        // not.
        assertEquals(0, new BigDecimal("200").compareTo(inv.sum));
    }

    @Test
    public void aHeaderPickedFromTheManagerIsUsed() {
        // Unlinking the order's header leaves the header to be chosen through the manager.
        InvoiceApi.data(server.state).orders.get("X3001").riseId = null;
        Activity a = open();
        Screen.tap(a.findViewById(R.id.ll_taitou));
        Intent pick = PartHost.next(a);
        assertEquals(NewInvoiceHeadMntActivity.class.getName(), pick.getComponent().getClassName());
        TaiTouBean chosen = new TaiTouBean();
        chosen.setId(501);
        chosen.setType(2);
        chosen.setEnterprisename("示例物流有限公司");
        chosen.setTaxNumber("91110000MA00000001");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("taiTouBean", chosen));
        // The tax number on screen shows that the picked header replaced the one shown before.
        assertNotNull(PartHost.text(a, "91110000MA00000001"));
    }

    @Test
    public void aWrongEmailIsNotSent() {
        Activity a = open();
        ((EditText) a.findViewById(R.id.et_email)).setText("finance");
        Screen.tap(a.findViewById(R.id.tvSubmit));
        PartHost.settle(300);
        assertEquals("请输入正确的电子邮箱", PartHost.toast());
        // No invoice is recorded, so the email is refused before anything is sent.
        assertTrue(InvoiceApi.data(server.state).invoices.isEmpty());
    }
}
