/*
 * Hosts the large-board order list fragment in a bare AppCompatActivity and checks it against a
 * stubbed server. Orders are placed, quoted or cancelled through the DabanJobs harness, and then
 * open() attaches the fragment and waits for it. The tests read texts from the window, tap rows
 * and delete buttons, and check the next started activity or the server's book of orders. Each
 * test gets its own harness from setUp, which tearDown stops. open() sets host, so it must run
 * before any check on started activities.
 */
package com.prirovik.obnoren.newly.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The large-board orders of the order tab: listed by status, opened, deleted. */
@RunWith(RobolectricTestRunner.class)
public class OrderAllDaBanFragmentTest {
    private DabanJobs jobs;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Builds a plain host and adds a new fragment into its content frame with commitNow, so the
     * view exists at once. It then lets 1500 ms settle so the first list load has answered, and
     * returns the decor view for text lookups. Any server state the list should show must be set
     * before calling it.
     */
    private View open() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderAllDaBanFragment.newInstance()).commitNow();
        DabanJobs.settle(1500);
        return host.getWindow().getDecorView();
    }

    @Test
    public void placedOrderIsListedAndOpensItsDetail() throws Exception {
        // placeOrder(null) answers the new order's number, which the detail intent must carry as
        // orderNo.
        String no = jobs.placeOrder(null);
        View root = open();
        assertNotNull("order count", DabanJobs.text(root, "1个订单"));
        View from = DabanJobs.text(root, "临沂市人民政府");
        assertNotNull("the order's place of loading", from);

        // This order is the only one here, so the first llBody found is its row.
        Screen.tap(root.findViewById(com.prirovik.obnoren.R.id.llBody));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailDaBanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
    }

    /** A status tab loads its list on its first visit, also after a log-in reloaded the lists (an order quoted since then is 待确认). */
    @Test
    public void aStatusTabLoadsOnItsFirstVisit() throws Exception {
        View root = open();
        // Posts the code-3001 MessageEvent, which stands for the reload after a log-in that the
        // description speaks of. The order is placed and quoted only after it, so 待确认 can show the
        // order only if the tab loads on its own first visit.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalriza.common.bean.MessageEvent<>(3001));
        DabanJobs.settle(500);
        String no = jobs.placeOrder(null);
        // Quoting at 1500 for one car puts the order in the state the 待确认 tab lists.
        stub.server.DabanApi.quote(jobs.server.state, no, new java.math.BigDecimal("1500"), 1);
        Screen.tap(DabanJobs.text(root, "待确认"));
        DabanJobs.until(() -> DabanJobs.text(root, "1个订单") != null);
        assertNotNull(DabanJobs.text(root, "1个订单"));
    }

    /** An order of an earlier month: its first row opens with that month's header (count and total). */
    @Test
    public void anEarlierMonthsRowsOpenWithTheirMonth() throws Exception {
        // The first order is quoted at 1500 and then made an earlier month's order by the
        // daban.placed action. The second order stays current, so the earlier month's row is
        // reached by scrolling to position 1.
        stub.server.DabanApi.quote(jobs.server.state, jobs.placeOrder(null), new java.math.BigDecimal("1500"), 1);
        jobs.server.act("daban.placed", jobs.user.phone + ",40");
        jobs.placeOrder(null);
        View root = open();
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(com.prirovik.obnoren.R.id.recycler_view)).scrollToPosition(1);
        DabanJobs.settle(300);
        // last takes the final timeview in the tree, the header of that row. It must count the one
        // order and total its 1500 quote.
        View header = DabanJobs.last(root, com.prirovik.obnoren.R.id.timeview);
        assertNotNull("the earlier month's header: " + DabanJobs.shown(root), header);
        assertNotNull(DabanJobs.shown(header), DabanJobs.text(header, "1个订单，共1500元"));
    }

    @Test
    public void cancelledOrderIsDeletedFromTheList() throws Exception {
        String no = jobs.placeOrder(null);
        // The order is cancelled through the API before open(), so the list loads it already
        // cancelled, showing 删除 and not 待支付.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("orderNo", no);
        body.addProperty("reason", "不需要托运了");
        jobs.post("/order/vehicleOrder/cancel", body);
        View root = open();
        View row = root.findViewById(com.prirovik.obnoren.R.id.llBody);
        assertNotNull("a cancelled order reads as cancelled", DabanJobs.text(row, "已取消"));
        assertEquals(null, DabanJobs.text(row, "待支付"));

        // 删除 asks for confirmation. The settle lets the dialog show, and the last tvSubmit in the
        // tree confirms it.
        Screen.tap(DabanJobs.text(root, "删除"));
        DabanJobs.settle(300);
        Screen.tap(DabanJobs.last(root, com.prirovik.obnoren.R.id.tvSubmit));
        DabanJobs.until(() -> DabanJobs.text(root, "临沂市人民政府") == null);
        // Checks that the server marked the order deleted, not only that the row vanished.
        assertEquals(true, jobs.book().orders.get(no).deleted);
    }

    /** Another row tapped after a delete was confirmed and before its answer: the deleted order's row goes, not that one. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    public void theDeletedOrdersRowGoesThoughAnotherRowWasTapped() throws Exception {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("orderNo", jobs.placeOrder(null));
        body.addProperty("reason", "不需要托运了");
        jobs.post("/order/vehicleOrder/cancel", body);
        jobs.placeOrder(null);
        View root = open();
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(com.prirovik.obnoren.R.id.recycler_view);
        // Picks whichever of the first two children has no 删除, which is the waiting order's row.
        View waiting = list.getChildAt(DabanJobs.text(list.getChildAt(0), "删除") == null ? 0 : 1);

        Screen.tap(DabanJobs.text(root, "删除"));
        DabanJobs.settle(300);
        Screen.tap(DabanJobs.last(root, com.prirovik.obnoren.R.id.tvSubmit));
        // This tap lands after the delete is confirmed but before its answer comes back. The row
        // removed must still be the cancelled one, and the waiting order's loading place must
        // stay.
        Screen.tap(waiting.findViewById(com.prirovik.obnoren.R.id.llBody));
        DabanJobs.until(() -> DabanJobs.text(root, "删除") == null);
        assertEquals(DabanJobs.shown(root), null, DabanJobs.text(root, "删除"));
        assertNotNull("the waiting order stays", DabanJobs.text(root, "临沂市人民政府"));
    }
}
