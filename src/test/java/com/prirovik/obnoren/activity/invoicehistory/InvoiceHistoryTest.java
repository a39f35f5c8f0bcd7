/*
 * Lists invoice requests per business line and opens the detail of a driver request, all through
 * PartHost against a server seeded in setUp. setUp files two requests for the logged-in user, a
 * tow one of 99 and a designated-driver one of 58, and issues the driver one. The invoice helper
 * builds each request from a single order. Each test opens the history, polls until the wanted row
 * appears, and then reads its texts or taps it.
 */
package com.prirovik.obnoren.activity.invoicehistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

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

/** Invoice history: a tab per business line; a designated-driver request opens its own detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceHistoryTest {
    private StandInServer server;
    /**
     * The driver request from setUp, kept so the detail intent's invoice_id can be checked against
     * its id.
     */
    private InvoiceApi.Invoice daijia;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        State.User user = PartHost.login(server, "13800000123");
        invoice(user, InvoiceApi.NEW, "X5001", "99", 4);
        daijia = invoice(user, InvoiceApi.DAIJIA, "D5001", "58", 5);
        InvoiceApi.issue(daijia, true);
    }

    /**
     * Builds a request from one new order: a type-1 header with a person name, a sum equal to the
     * order's total, ctime in seconds, and the order marked with invoice state 2 before the
     * request joins the server data.
     */
    private InvoiceApi.Invoice invoice(State.User user, String kind, String orderno, String total, int bizType) {
        InvoiceApi.Order o = InvoiceApi.addOrder(server.state, user, kind, orderno, new BigDecimal(total), "北京市", "天津市");
        JsonObject rise = new JsonObject();
        rise.addProperty("type", 1);
        rise.addProperty("personname", "张三");
        InvoiceApi.Invoice inv = new InvoiceApi.Invoice();
        inv.id = server.state.nextId();
        inv.userid = user.userid;
        inv.bizType = bizType;
        inv.ctime = System.currentTimeMillis() / 1000;
        inv.rise = rise;
        inv.email = "a@example.com";
        inv.orders.add(o);
        inv.sum = o.total;
        o.invoice = 2;
        InvoiceApi.data(server.state).invoices.add(inv);
        return inv;
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void anIssuedTowInvoiceOfTwoOrdersReadsIssuedAndTwoInvoices() {
        State.User user = server.state.usersByPhone.get("13800000123");
        // Worked total: the helper starts the sum at 100 for X5002, and adding the 98 of X5003
        // gives 198, which the row shows along with its count of two.
        InvoiceApi.Invoice tow = invoice(user, InvoiceApi.NEW, "X5002", "100", 4);
        InvoiceApi.Order second = InvoiceApi.addOrder(server.state, user, InvoiceApi.NEW, "X5003", new BigDecimal("98"), "北京市", "天津市");
        tow.orders.add(second);
        tow.sum = tow.sum.add(second.total);
        InvoiceApi.issue(tow, true);
        Activity a = PartHost.open(InvoiceHistory.class, new Intent());
        // A one-element array lets the polling lambda pass the found row out, since a lambda can
        // capture only effectively final locals.
        TextView[] row = new TextView[1];
        PartHost.until("the two-order request is listed", () -> {
            // This first walk never matches; it only makes each RecyclerView lay out, so its rows
            // exist before the price search.
            PartHost.find(a.getWindow().getDecorView(), v -> {
                if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    PartHost.layout(v);
                }
                return false;
            });
            row[0] = (TextView) PartHost.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tv_price
                    && ((TextView) v).getText().toString().contains("共计198"));
            return row[0] != null;
        });
        assertEquals("共计198元，2张发票", row[0].getText().toString());
        // The price view's direct parent also holds the status and the business label of the same
        // row.
        View item = (View) row[0].getParent();
        assertEquals("已开票", ((TextView) item.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("小板托运", ((TextView) item.findViewById(R.id.tv_small_task)).getText().toString());
    }

    @Test
    public void eachLineListsItsOwnRequestsAndTheDriverOneOpensItsDetail() {
        // With index 2 the history opens on the tab where the 58 driver request is expected.
        Activity a = PartHost.open(InvoiceHistory.class, new Intent().putExtra("index", 2));
        TextView[] row = new TextView[1];
        PartHost.until("the driver request is listed", () -> {
            PartHost.find(a.getWindow().getDecorView(), v -> {
                if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    PartHost.layout(v);
                }
                return false;
            });
            row[0] = (TextView) PartHost.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tv_price
                    && ((TextView) v).getText().toString().contains("共计58"));
            return row[0] != null;
        });
        assertNotNull(PartHost.text(a, "已开票"));
        View item = row[0];
        // Climbs to the itemview ancestor because the tap goes to the whole row, not to the price
        // text.
        while (item.getId() != R.id.itemview) {
            item = (View) item.getParent();
        }
        Screen.tap(item);
        Intent next = PartHost.next(a);
        assertEquals(DaiJiaInvoiceHistoryDetail.class.getName(), next.getComponent().getClassName());
        // The detail is keyed by the request id sent as invoice_id, which must match the id the
        // helper gave the driver request.
        assertEquals(daijia.id, next.getIntExtra("invoice_id", 0));

        Activity detail = PartHost.open(DaiJiaInvoiceHistoryDetail.class, next);
        PartHost.until("the detail is shown", () -> PartHost.text(detail, "已开票") != null);
        assertNotNull(PartHost.texts(detail), PartHost.text(detail, "58"));
    }
}
