package com.prirovik.obnoren.newly.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.invoice.apply.NewInvoiceApplyActivity;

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

/** The invoice manager: the customer's finished tow orders become invoiceable in the first tab, are picked and taken to the application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewInvoiceActivityTest {
    private StandInServer server;
    /**
     * Order numbers of the two tow orders, matched against the order_ids extra.
     */
    private String first, second;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        State.User user = PartHost.login(server, "13800000114");
        first = com.prirovik.obnoren.Orders.finishedTow(server, user, "1000");
        second = com.prirovik.obnoren.Orders.finishedTow(server, user, "1000");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    private Activity open() {
        Activity a = Robolectric.buildActivity(NewInvoiceActivity.class).setup().get();
        PartHost.settle(2500);
        return a;
    }

    /**
     * Finds the list by its item count rather than by id, so no list matches when the invoiceable
     * rows number anything other than two.
     */
    private RecyclerView orders(Activity a) {
        return (RecyclerView) PartHost.find(a.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() == 2);
    }

    @Test
    public void pickedOrdersGoToTheApplicationWithTheirTotal() {
        Activity a = open();
        RecyclerView list = orders(a);
        // On failure the message lists every text on screen, showing what loaded instead.
        assertNotNull(PartHost.texts(a), list);
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        PartHost.settle(200);
        Screen.tap(list.findViewHolderForAdapterPosition(1).itemView);
        PartHost.settle(200);
        assertNotNull(PartHost.text(a, "已选2个订单"));
        // The expected total is rebuilt from the server's own order totals and formatted with
        // PriceUtil, so it matches however the server prices the orders.
        BigDecimal sum = InvoiceApi.data(server.state).orders.get(first).total.add(InvoiceApi.data(server.state).orders.get(second).total);
        assertNotNull(PartHost.texts(a), PartHost.text(a, "共计" + com.dalriza.common.utils.PriceUtil.getPrice(sum.doubleValue() + "") + "元"));
        View submit = PartHost.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tvSubmit);
        Screen.tap(submit);
        PartHost.settle(300);
        Intent next = PartHost.next(a);
        assertEquals(NewInvoiceApplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("selectCount", 0));
        // order_ids is a comma-joined list; only its size and members are checked, not their
        // order.
        assertEquals(2, next.getStringExtra("order_ids").split(",").length);
        assertTrue(next.getStringExtra("order_ids").contains(first) && next.getStringExtra("order_ids").contains(second));
    }

    @Test
    public void nothingPickedIsRefused() {
        Activity a = open();
        Screen.tap(PartHost.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tvSubmit));
        PartHost.settle(200);
        assertEquals("请选择至少一个订单", PartHost.toast());
    }

    @Test
    public void aRescueCustomersFinishedRescueOrderIsInvoicedToTheRescueCustomers() throws Exception {
        // A finished rescue order for company 102 makes a third invoiceable row.
        String no = com.prirovik.obnoren.Orders.finishedRescue(server, server.state.usersByPhone.get("13800000114"), "102");

        Activity a = open();
        RecyclerView list = (RecyclerView) PartHost.find(a.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() == 3);
        assertNotNull(PartHost.texts(a), list);
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The rescue order's row is located by its order number instead of by an assumed position.
        int rescue = 0;
        while (!no.equals(((com.prirovik.obnoren.bean.InvoiceOrderBean) rows.get(rescue)).getOrderno())) {
            rescue++;
        }
        Screen.tap(list.findViewHolderForAdapterPosition(rescue).itemView);
        PartHost.settle(200);
        Screen.tap(PartHost.find(a.getWindow().getDecorView(), v -> v.getId() == R.id.tvSubmit));
        PartHost.settle(300);
        Intent next = PartHost.next(a);
        assertEquals(no, next.getStringExtra("order_ids"));
        assertTrue(next.getBooleanExtra("isRescueCustomerInvoice", false));
        // The company id travels as a long extra alongside the rescue-invoice flag.
        assertEquals(102, next.getLongExtra("rescueCompanyId", 0));

        // the application takes the header of the rescue customer the company added, picked from its list
        Activity apply = PartHost.open(NewInvoiceApplyActivity.class, next);
        Screen.tap(apply, R.id.ll_taitou);
        Intent pick = PartHost.next(apply);
        Activity headers = PartHost.open(com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity.class, pick);
        PartHost.until("the rescue customers' headers", () -> PartHost.text(headers, "王五") != null);
        Screen.tap(headers, "王五");
        // Hands the header picker's result to the application manually, since the two activities
        // were built separately.
        org.robolectric.Shadows.shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(headers).getResultIntent());
        ((android.widget.EditText) apply.findViewById(R.id.et_email)).setText("me@example.com");
        Screen.tap(apply, R.id.tvSubmit);
        PartHost.until("the confirmation", () -> PartHost.text(apply, "确认提交") != null);
        Screen.tap(apply, "确认提交");
        // The filing is complete once ll_success is visible; the stored invoice's header must then
        // be the one picked.
        PartHost.until("the application is filed", () -> apply.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals("王五", InvoiceApi.data(server.state).invoices.get(0).rise.get("enterprisename").getAsString());
    }
}
