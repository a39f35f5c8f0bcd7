/*
 * Robolectric tests of OrderSearchActivity as opened from the orders tab, with the server in
 * ShellJobs. setUp logs a user in and gives the account a balance. placeOrder posts orders that
 * differ only in their addresses. openFromTheOrdersTab opens the main screen and its orders tab
 * and picks a list by position. It taps the title bar's left button and builds the search from the
 * intent that tap produced. Each test types a keyword, taps search, and then checks the adapter
 * the results land in.
 */
package com.prirovik.obnoren.newly.activity.orderSearch;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalriza.common.acache.ACache;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;
import com.prirovik.obnoren.newly.fragment.OrderManagerFragment;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.UserUtil;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The order search of the orders tab: the customer's orders whose number or addresses hold the keyword. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchActivityTest {
    private ShellJobs jobs;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        user = jobs.login("13800000020");
        // The balance is set before any order is posted through orderSaveAndPay.
        user.balance = new BigDecimal("10000");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Posts one order and returns its orderno. Coordinates, vehicle and times are the same for
     * every order, so a keyword can only tell orders apart by their addresses.
     */
    private String placeOrder(String from, String to) throws Exception {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("origin_lola", "116.40,39.90");
        f.put("origin_addr", from);
        f.put("destination_lola", "117.20,39.13");
        f.put("destination_addr", to);
        f.put("vehicle", "1");
        // The times are in seconds, one and two hours from now: at a clock of 1000 seconds, start
        // is 4600 and end is 8200.
        f.put("carload_time_start", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        f.put("carload_time_end", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        f.put("cartype", "轿车");
        f.put("carstate", "1");
        f.put("startphone", user.phone);
        f.put("pickphone", "13900002222");
        f.put("paymode", "1");
        f.put("paytype", "1");
        f.put("driver_id", "");
        return jobs.post(user, "/api/order/orderSaveAndPay", f).getAsJsonObject().get("orderno").getAsString();
    }

    /** The search as the orders tab opens it (its title bar's left button, on the small-board list). */
    private OrderSearchActivity openFromTheOrdersTab() throws Exception {
        return openFromTheOrdersTab(0);
    }

    /** The same from the orders tab's list of that position (0 small-board, 2 designated driver). */
    private OrderSearchActivity openFromTheOrdersTab(int list) throws Exception {
        NewMainActivity main = ShellJobs.openMain();
        tap(main.findViewById(R.id.tbOrder));
        OrderManagerFragment orders = null;
        // Scans every attached fragment for OrderManagerFragment; if there were several, the last
        // one found would be used.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderManagerFragment) {
                orders = (OrderManagerFragment) f;
            }
        }
        // Picks the list by tab position before opening the search, so the search starts from that
        // list.
        tap(((com.flyco.tablayout.SlidingTabLayout) orders.getView().findViewById(R.id.mTabLayout)).getTitleView(list));
        CommonTitleBar bar = orders.getView().findViewById(R.id.titleBar);
        tap(bar.getLeftImageButton());
        Intent search = next(main);
        // Checks that the left button started the search screen before building it from the same
        // intent with its extras.
        assertEquals(OrderSearchActivity.class.getName(), search.getComponent().getClassName());
        return Robolectric.buildActivity(OrderSearchActivity.class, search).setup().get();
    }

    @Test
    public void aKeywordFindsTheOrdersWhoseAddressesHoldIt() throws Exception {
        String toTianjin = placeOrder("北京西站", "天津站");
        placeOrder("北京西站", "上海虹桥站");
        OrderSearchActivity a = openFromTheOrdersTab();

        ((EditText) a.findViewById(R.id.et_keyword)).setText("天津");
        tap(a.findViewById(R.id.tv_search));
        // Waits until the small-board adapter holds results.
        until(() -> !a.newOrderAdapter.getData().isEmpty());

        // Only one result is allowed: the order to 上海虹桥站 has no 天津 in either address.
        assertEquals(1, a.newOrderAdapter.getData().size());
        QuickOrderItemBean found = a.newOrderAdapter.getData().get(0);
        assertEquals(toTianjin, found.getOrderno());
        // The keyword is stored in ACache under the key "OrderSearchActivity".
        assertTrue(ACache.get(a).getAsString("OrderSearchActivity").contains("天津"));
    }

    @Test
    public void aSearchFromTheDesignatedDriverListShowsThoseOrders() throws Exception {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("bizType", "3");
        f.put("origin", "国贸大厦");
        f.put("originLola", "116.4610,39.9090");
        f.put("destination", "首都机场T3");
        f.put("destinationLola", "116.6100,40.0520");
        f.put("pickCarTime", "2030-01-01 10:00:00");
        f.put("startphone", user.phone);
        // A designated-driver order with bizType 3, posted to the valet endpoint; its origin holds
        // the keyword 国贸.
        jobs.post(user, "/valet-api/valet/customerOrder/placeOrderV2", f);
        OrderSearchActivity a = openFromTheOrdersTab(2);

        ((EditText) a.findViewById(R.id.et_keyword)).setText("国贸");
        tap(a.findViewById(R.id.tv_search));
        until(() -> !a.daijiaOrderAdapter.getData().isEmpty());

        // Results from list position 2 must go to the designated-driver adapter, and that adapter
        // must be the one the list shows.
        assertEquals(a.daijiaOrderAdapter, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void aKeywordNoOrderHoldsFindsNothing() throws Exception {
        placeOrder("北京西站", "天津站");
        OrderSearchActivity a = openFromTheOrdersTab();

        ((EditText) a.findViewById(R.id.et_keyword)).setText("广州");
        tap(a.findViewById(R.id.tv_search));
        // An empty result gives nothing to wait on, so a fixed pause of 1500 gives the search time
        // to return.
        ShellJobs.pause(1500);

        assertTrue(a.newOrderAdapter.getData().isEmpty());
        // The user is checked as still logged in after the empty search.
        assertTrue(UserUtil.getInstance().isLogin());
    }
}
