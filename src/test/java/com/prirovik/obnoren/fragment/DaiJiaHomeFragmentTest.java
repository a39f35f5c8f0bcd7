/*
 * Drives the designated-driver home tab inside a bare host activity, against the stub server that
 * LoggedInCustomer starts. The route is set through the shared SelectLocationUtils singleton
 * before the tab is added and loaded. One test waits for the quoted price, taps the visible
 * order-now button and checks the intent that button starts. The other removes the tab and checks
 * that it can be garbage collected.
 */
package com.prirovik.obnoren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.NewConfirmOrderDaiJia;
import com.prirovik.obnoren.bean.AllTypeFeeBean;
import com.prirovik.obnoren.utils.SelectLocationUtils;

import stub.server.DaiJiaApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The designated-driver tab of the home screen: for the chosen route the price panel quotes the services, and ordering now opens the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class DaiJiaHomeFragmentTest {
    /**
     * The signed-in customer and its stub server, made fresh for each test and stopped in
     * tearDown.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000013", "0");
    }

    @After
    public void tearDown() {
        // SelectLocationUtils is a singleton, so a route set by one test would otherwise still be
        // there in the next.
        SelectLocationUtils.getInstance().setFromBean(null);
        SelectLocationUtils.getInstance().setToBean(null);
        c.stop();
    }

    /**
     * Builds a Beijing place with the given title and coordinates, longitude first, and sets only
     * the fields these tests need.
     */
    private static LocationNewBean place(String title, double lng, double lat) {
        LocationNewBean b = new LocationNewBean();
        b.setTitle(title);
        b.setCity("北京市");
        b.setProvince("北京市");
        b.setLongitude(lng);
        b.setLatitude(lat);
        return b;
    }

    @Test
    public void theRouteIsQuotedAndOrderingNowOpensTheConfirmation() throws Exception {
        SelectLocationUtils.getInstance().setFromBean(place("国贸大厦", 116.4610, 39.9090));
        SelectLocationUtils.getInstance().setToBean(place("首都机场T3", 116.6100, 40.0520));
        // the same starting fee by day and by night: the quote does not depend on the hour the test runs
        DaiJiaApi.data(c.server.state).nightStartingFee = DaiJiaApi.data(c.server.state).dayStartingFee;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DaiJiaHomeFragment tab = new DaiJiaHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the home screen loads a business tab when it is selected
        tab.setDefaultData();
        // The tab loads asynchronously, so ShellJobs.until polls until a view showing 72 appears.
        com.prirovik.obnoren.ShellJobs.until(() -> LoggedInCustomer.withText(host, "72") != null);

        assertNotNull("the pick-up-and-delivery price", LoggedInCustomer.withText(host, "72"));
        View now = null;
        // Scans every touchable view of the window; the isShown check skips any view with the
        // tv_ok_2 id that is not on screen.
        for (View v : host.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.tv_ok_2 && v.isShown()) {
                now = v;
            }
        }
        assertNotNull(now);
        LoggedInCustomer.click(now);
        // Gives the work behind the click time to finish before the started intent is read.
        LoggedInCustomer.settle(1500);

        // Robolectric records started activities instead of launching them; the recorded intent
        // carries the chosen service and destination as extras.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewConfirmOrderDaiJia.class.getName(), next.getComponent().getClassName());
        // the pick-up-and-delivery service, checked first
        assertEquals("1", ((AllTypeFeeBean.Fee) next.getSerializableExtra("bizType")).getBizType());
        assertEquals("首都机场T3", ((LocationNewBean) next.getSerializableExtra("toBean")).getTitle());
    }

    @Test
    public void aClosedTabIsFreed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DaiJiaHomeFragment()).commitNow();
        LoggedInCustomer.settle(1500);
        // A weak reference lets the test see whether the removed fragment is still reachable,
        // without keeping it alive itself.
        java.lang.ref.WeakReference<Object> tab = new java.lang.ref.WeakReference<>(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        LoggedInCustomer.settle(500);
        // One System.gc call may not collect, so collection is retried up to ten times and stops
        // early once the reference is cleared.
        for (int i = 0; i < 10 && tab.get() != null; i++) {
            System.gc();
            LoggedInCustomer.settle(100);
        }
        org.junit.Assert.assertNull(tab.get());
    }
}
