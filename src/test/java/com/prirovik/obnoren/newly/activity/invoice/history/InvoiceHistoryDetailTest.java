/*
 * Robolectric tests of NewInvoiceHistoryDetailActivity, run against the server from
 * PartHost.server(). setUp logs a user in and builds one invoice request by hand, covering one
 * order. It then adds the request to the server state's invoice list. Each test may first mark the
 * request issued through InvoiceApi.issue. It then calls open(), which starts the activity with
 * the request's id and waits before the screen is checked. tearDown stops the server after every
 * test.
 */
package com.prirovik.obnoren.newly.activity.invoice.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.R;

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

/** One invoice request: its header, amount and state; the PDF only once it is issued. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceHistoryDetailTest {
    private StandInServer server;
    /**
     * The single invoice request the tests share; the tests hand it to InvoiceApi.issue and read
     * its sentTo list.
     */
    private InvoiceApi.Invoice invoice;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        State.User user = PartHost.login(server, "13800000109");
        // The order the request covers; its total is copied into invoice.sum further down, so sum
        // and order agree.
        InvoiceApi.Order o = InvoiceApi.addOrder(server.state, user, InvoiceApi.NEW, "X4001", new BigDecimal("99"), "北京市", "天津市");
        // The invoice header, of type 2, with an enterprise name and tax number; the issued test
        // expects this enterprise name on screen.
        JsonObject rise = new JsonObject();
        rise.addProperty("type", 2);
        rise.addProperty("enterprisename", "样本运输有限公司");
        rise.addProperty("taxNumber", "91440000MA00000003");
        invoice = new InvoiceApi.Invoice();
        // The id comes from the server state's nextId, and open() sends this same id as the
        // invoice_id extra.
        invoice.id = server.state.nextId();
        invoice.userid = user.userid;
        invoice.bizType = 4;
        // ctime is in seconds, so the milliseconds clock is divided by 1000.
        invoice.ctime = System.currentTimeMillis() / 1000;
        invoice.rise = rise;
        invoice.email = "a@example.com";
        invoice.orders.add(o);
        invoice.sum = o.total;
        o.invoice = 2;
        // Registers the request in the server state's invoice list; without this the request
        // exists only inside the test.
        InvoiceApi.data(server.state).invoices.add(invoice);
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    private Activity open() {
        // invoice_id and bizType 4 match the id and bizType given to the request in setUp.
        Intent in = new Intent().putExtra("invoice_id", invoice.id).putExtra("bizType", 4);
        Activity a = Robolectric.buildActivity(NewInvoiceHistoryDetailActivity.class, in).setup().get();
        // Waits 1500 through PartHost.settle so that what the activity loads on start is shown
        // before any assertion.
        PartHost.settle(1500);
        return a;
    }

    @Test
    public void anIssuedInvoiceShowsItsHeaderAndCanBeViewed() {
        // The request is issued before the activity opens, so the first load already finds it
        // issued.
        InvoiceApi.issue(invoice, true);
        Activity a = open();
        assertNotNull(PartHost.text(a, "样本运输有限公司"));
        assertNotNull(PartHost.text(a, "已开票"));
        assertTrue(a.findViewById(R.id.tvLookBtn).isEnabled());
    }

    @Test
    public void aRequestInProgressHasNoFileYet() {
        // No issue call is made here, so the request stays as setUp left it; the test expects 开票中
        // and a disabled view button.
        Activity a = open();
        assertNotNull(PartHost.text(a, "开票中"));
        assertFalse(a.findViewById(R.id.tvLookBtn).isEnabled());
    }

    @Test
    public void anIssuedInvoiceIsSentToTheAddressTyped() {
        InvoiceApi.issue(invoice, true);
        Activity a = open();
        com.prirovik.obnoren.Screen.tap(a, R.id.tvEmailBtn);
        PartHost.settle(300);
        android.widget.EditText address = (android.widget.EditText) com.prirovik.obnoren.Screen.find(a, v -> v.getId() == R.id.edText);
        // An empty address is submitted first so the validation toast can be checked before a real
        // address is sent.
        address.setText("");
        com.prirovik.obnoren.Screen.tap(a, "提交");
        PartHost.settle(300);
        assertEquals("请输入电子邮箱", PartHost.toast());

        address.setText("li@example.com");
        PartHost.settle(600);
        com.prirovik.obnoren.Screen.tap(a, "提交");
        // Polls until the request's sentTo holds the typed address; the label names what is being
        // waited for.
        PartHost.until("the invoice is sent", () -> invoice.sentTo.contains("li@example.com"));
    }
}
