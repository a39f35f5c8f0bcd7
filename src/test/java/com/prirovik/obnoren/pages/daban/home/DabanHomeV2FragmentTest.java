package com.prirovik.obnoren.pages.daban.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.server.DabanApi;

/** The large-board home tab: pick the two places and the car, see the price, place the order. */
@RunWith(RobolectricTestRunner.class)
public class DabanHomeV2FragmentTest {
    private DabanJobs jobs;
    private AppCompatActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the settle and
        // before root is captured.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DabanHomeV2Fragment.newInstance(false)).commitNow();
        // Lets the fragment's start-up loading finish, so each test starts from a filled-in
        // screen.
        DabanJobs.settle(1500);
        // The decor view covers the whole window, so id and text lookups also reach views outside
        // the fragment's own layout.
        root = host.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Sets one end of the route. The place picker is opened by tapping the field's parent row, not
     * the text view itself. The picker's result is then faked with a bean whose address is
     * province + city + title, for example 北京市 + 北京市 + 天安门.
     */
    private void pick(int field, String city, String province, String title, double lat, double lng) throws Exception {
        Screen.tap(((View) root.findViewById(field).getParent()));
        DabanJobs.settle(300);
        // Takes the launch off Robolectric's queue of for-result starts, so the second pick sees
        // only its own picker.
        ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the place picker is started", next);
        LocationNewBean bean = new LocationNewBean();
        bean.setCity(city);
        bean.setProvince(province);
        bean.setTitle(title);
        bean.setAddress(province + city + title);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        // Hands the fake result back under the same intent that started the picker; the extra key
        // "locationBean" must match the one the fragment reads.
        shadowOf(host).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("locationBean", bean));
        DabanJobs.settle(500);
    }

    /**
     * Opens the car type list, finds the option by its visible label, and taps it. The longer
     * settle afterwards leaves time for the price request the choice triggers.
     */
    private void pickCar(String name) throws Exception {
        Screen.tap(root.findViewById(R.id.llCarType));
        DabanJobs.settle(300);
        TextView label = DabanJobs.text(root, name);
        assertNotNull("car type " + name + " offered", label);
        Screen.tap(label);
        DabanJobs.settle(1000);
    }

    @Test
    public void pricedRouteIsOrderedAndOpensTheOrderDetail() throws Exception {
        pick(R.id.tvFromCity, "临沂市", "山东省", "临沂市人民政府", 35.1045, 118.3565);
        pick(R.id.tvToCity, "北京市", "北京市", "天安门", 39.908823, 116.397470);
        pickCar("轿车");
        // Polls until the order button appears rather than waiting a fixed time, because the
        // button is shown only once a price has come back.
        DabanJobs.until(() -> DabanJobs.text(root, "立即下单") != null);
        assertNotNull("price shown, order button offered", DabanJobs.text(root, "立即下单"));

        Screen.tap(DabanJobs.text(root, "立即下单"));
        // Waits on the server's order book, since placing the order is a network round trip.
        DabanJobs.until(() -> !jobs.book().orders.isEmpty());
        DabanJobs.settle(500);

        // Exactly one order is expected; a repeated submission would show up here as a count of
        // two.
        assertEquals(1, jobs.book().orders.size());
        DabanApi.Order order = jobs.book().orders.values().iterator().next();
        assertEquals(jobs.user.userid, order.userid);
        assertEquals("临沂市", order.form.get("originCity"));
        assertEquals("北京市", order.form.get("destCity"));
        assertEquals("waiting for confirmation at the price shown", 3, order.state);
        // The order detail screen must be opened for the order the server created, matched by its
        // orderNo extra.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailDaBanActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.orderNo, detail.getStringExtra("orderNo"));
    }

    @Test
    public void orderWithoutACarTypeIsRefused() throws Exception {
        pick(R.id.tvFromCity, "临沂市", "山东省", "临沂市人民政府", 35.1045, 118.3565);
        pick(R.id.tvToCity, "北京市", "北京市", "天安门", 39.908823, 116.397470);
        // Asks for the price without a car type; the fragment should refuse with a toast before
        // any request reaches the order book.
        Screen.tap(DabanJobs.text(root, "大板运价查询"));
        DabanJobs.settle(800);
        assertEquals("请选择被托运车型", ShadowToast.getTextOfLatestToast());
        assertTrue(jobs.book().orders.isEmpty());
    }

    @Test
    public void aClosedHomeTabIsFreed() throws Exception {
        // A weak reference lets the test observe whether the removed fragment can still be reached
        // from anywhere.
        java.lang.ref.WeakReference<Object> tab = new java.lang.ref.WeakReference<>(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        DabanJobs.settle(500);
        // Runs up to ten collection rounds, each followed by 100 ms of settling. The assertion
        // passes only if nothing outside still holds the removed fragment.
        for (int i = 0; i < 10 && tab.get() != null; i++) {
            System.gc();
            DabanJobs.settle(100);
        }
        assertNull(tab.get());
    }

    @Test
    public void routeInAProvinceNotServedCannotBeOrdered() throws Exception {
        pick(R.id.tvFromCity, "拉萨市", "西藏自治区", "布达拉宫", 29.6578, 91.1170);
        pick(R.id.tvToCity, "北京市", "北京市", "天安门", 39.908823, 116.397470);
        pickCar("轿车");
        DabanJobs.until(() -> DabanJobs.text(root, "当前城市暂未开通服务") != null);
        assertNotNull(DabanJobs.text(root, "当前城市暂未开通服务"));
        assertNull(DabanJobs.text(root, "立即下单"));
    }
}
