/*
 * Exercises the small-board home tab fragment, hosted alone in a FragmentActivity against a
 * stubbed server. setUp attaches the tab and lets its start-up loads finish. Each test then posts
 * an event: either one carrying an earlier order, so the tab refills its form and waits for the
 * server's quote, or the one that makes the tab ask for waiting orders. From the filled form the
 * tests place orders and build the started pages from the captured intents. They then check what
 * the server stored. The harness and the tab are new for each test, and tearDown stops the
 * harness.
 */
package com.prirovik.obnoren.newly.fragment;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalriza.common.bean.MessageEvent;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.XiaobanJobs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The small-board home tab: an order taken up again fills the form and is priced by the server. */
@RunWith(RobolectricTestRunner.class)
public class XiaoBanHomeFastFragmentTest {
    private XiaobanJobs jobs;
    /**
     * The fragment itself is kept so tests can read its view and hand results to onActivityResult
     * directly.
     */
    private XiaoBanHomeFastFragment tab;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new XiaoBanHomeFastFragment();
        // commitNow attaches the tab synchronously, so getView is usable in every test.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the tab loads its boards, car models, car states and pay modes first
        XiaobanJobs.settle(1500);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void orderAgainFillsTheRouteAndShowsTheQuote() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        // The server's total for the earlier order is the price the refilled form must quote.
        String total = jobs.order(orderno).get("total").getAsString();

        // the order list's "再来一单" hands the order number to the home tab
        EventBus.getDefault().post(new MessageEvent<>(3023, orderno));
        TextView price = tab.getView().findViewById(R.id.price);
        // The price is empty or -- until the quote answers. Waiting for both to clear keeps the
        // parse below from failing.
        until(() -> price.getText().length() > 0 && !"--".contentEquals(price.getText()));

        String shown = XiaobanJobs.shown(tab.getView());
        assertTrue(shown, shown.contains("天安门"));
        assertTrue(shown, shown.contains("天津站"));
        // Compared as doubles within 0.001, so a total of 1500 matches a shown 1500.00.
        assertEquals(Double.parseDouble(total), Double.parseDouble(price.getText().toString()), 0.001);
    }

    @Test
    public void theAgreementLinkShowsTheRules() throws Exception {
        EventBus.getDefault().post(new MessageEvent<>(3023, jobs.placeOrder("1", null)));
        TextView price = tab.getView().findViewById(R.id.price);
        until(() -> price.getText().length() > 0 && !"--".contentEquals(price.getText()));

        // The link is tapped by its text. The intent it starts is then used to build
        // HtmlTextActivity, because Robolectric only records the start.
        Screen.tap(tab.requireActivity(), "《车拖车平台货物运输交易规则》");
        android.content.Intent open = org.robolectric.Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(com.prirovik.obnoren.activity.HtmlTextActivity.class, open).setup().get();
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview));
        // The rules reach the web view after the page fetches them, so the test waits for
        // non-empty data before checking the text.
        until(() -> web.getLastLoadDataWithBaseURL() != null && web.getLastLoadDataWithBaseURL().data.length() > 0);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("货物运输交易规则"));
    }

    @Test
    public void placingAnOrderPaidOnArrival() throws Exception {
        String earlier = jobs.placeOrder("1", null);
        EventBus.getDefault().post(new MessageEvent<>(3023, earlier));
        TextView price = tab.getView().findViewById(R.id.price);
        until(() -> price.getText().length() > 0 && !"--".contentEquals(price.getText()));
        android.view.View screen = tab.requireActivity().getWindow().getDecorView();

        com.google.gson.JsonObject placed = placeOnArrival(screen);
        // With no chosen driver the stored status is 2, while the favourite-driver test below
        // expects 3. The destination comes from the refilled route.
        assertEquals(3, placed.get("paymode").getAsInt());
        assertEquals(2, placed.get("status").getAsInt());
        assertEquals("天津站", placed.get("destination").getAsString());
    }

    /** Pays on arrival, picks the loading time, agrees and places the order; answers the order the detail opens with. */
    private com.google.gson.JsonObject placeOnArrival(android.view.View screen) throws Exception {
        XiaobanJobs.tap(screen, "到付");
        Screen.tap(tab.getView().findViewById(R.id.ll_time));
        XiaobanJobs.settle(200);
        // The settle lets the picker opened from ll_time show before its 确定 closes it.
        XiaobanJobs.tapTop(screen, "确定");
        // ivSelect is the agreement tick, which has to be set before tv_ok places the order.
        Screen.tap(tab.getView().findViewById(R.id.ivSelect));
        // a user's next tap comes in a later frame (ButterKnife drops a second click in the same one)
        XiaobanJobs.settle(100);
        Screen.tap(tab.getView().findViewById(R.id.tv_ok));
        // Placing answers asynchronously. peekNextStartedActivity waits without taking the intent,
        // which leaves it for getNextStartedActivity below.
        until(() -> org.robolectric.Shadows.shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);

        android.content.Intent detail = org.robolectric.Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        // On failure the message carries the latest toast and the screen's text, which show why no
        // detail opened.
        org.junit.Assert.assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\n" + XiaobanJobs.shown(screen), detail);
        assertEquals(com.prirovik.obnoren.newly.activity.OrderDetail.class.getName(), detail.getComponent().getClassName());
        // The order is read back from the server by the detail's orderno, so callers check what
        // was stored, not what the form shows.
        return jobs.order(detail.getStringExtra("orderno"));
    }

    @Test
    public void aFavouriteDriverChosenOnTheFormCarriesTheOrder() throws Exception {
        // The first driver on the platform list is made a favourite, so the 指定司机 list has one to
        // pick.
        com.google.gson.JsonObject driver = jobs.post("/api/favorite/users/allDriverList/1/10", java.util.Map.of()).getAsJsonArray("data").get(0).getAsJsonObject();
        jobs.post("/api/favorite/users/addFavorite/" + driver.get("driver_id").getAsString(), java.util.Map.of());
        EventBus.getDefault().post(new MessageEvent<>(3023, jobs.placeOrder("1", null)));
        TextView price = tab.getView().findViewById(R.id.price);
        until(() -> price.getText().length() > 0 && !"--".contentEquals(price.getText()));
        android.view.View screen = tab.requireActivity().getWindow().getDecorView();

        // 指定司机 lists the favourites; the one picked comes back to the form (request 13)
        Screen.tap(tab.getView().findViewById(R.id.ll_driver));
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        // The driver list is built from the captured intent. Tapping its tv_paidan finishes it
        // with a result.
        android.app.Activity list = Robolectric.buildActivity(com.prirovik.obnoren.newly.activity.DriverNew.class, pick).setup().get();
        until(() -> list.findViewById(R.id.tv_paidan) != null);
        Screen.tap(list.findViewById(R.id.tv_paidan));
        until(list::isFinishing);
        // The list was built apart from the host, so its result reaches the tab only by passing
        // its code and intent to onActivityResult under request 13.
        tab.onActivityResult(13, org.robolectric.Shadows.shadowOf(list).getResultCode(), org.robolectric.Shadows.shadowOf(list).getResultIntent());
        assertTrue(XiaobanJobs.shown(screen), XiaobanJobs.shown(screen).contains(driver.get("name").getAsString()));
        // what the driver list asked the phone for (its permissions) is no screen of the form's
        org.robolectric.Shadows.shadowOf(tab.requireActivity()).clearNextStartedActivities();

        com.google.gson.JsonObject placed = placeOnArrival(screen);
        // The picked driver's id must reach the server as needpickDriver. Such an order stores
        // status 3, not the 2 of an order without a chosen driver.
        assertEquals(driver.get("driver_id").getAsString(), placed.get("needpickDriver").getAsString());
        assertEquals(3, placed.get("status").getAsInt());
    }

    @Test
    public void payingAheadOpensTheCashierAtTheQuotedPrice() throws Exception {
        String earlier = jobs.placeOrder("1", null);
        EventBus.getDefault().post(new MessageEvent<>(3023, earlier));
        TextView price = tab.getView().findViewById(R.id.price);
        until(() -> price.getText().length() > 0 && !"--".contentEquals(price.getText()));
        String quoted = price.getText().toString();
        android.view.View screen = tab.requireActivity().getWindow().getDecorView();

        // Same steps as placeOnArrival without tapping 到付, so the form's own pay mode opens the
        // cashier instead of the detail.
        Screen.tap(tab.getView().findViewById(R.id.ll_time));
        XiaobanJobs.settle(200);
        XiaobanJobs.tapTop(screen, "确定");
        Screen.tap(tab.getView().findViewById(R.id.ivSelect));
        XiaobanJobs.settle(100);
        Screen.tap(tab.getView().findViewById(R.id.tv_ok));
        until(() -> org.robolectric.Shadows.shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);

        android.content.Intent next = org.robolectric.Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(com.prirovik.obnoren.newly.activity.PayNewActivity.class.getName(), next.getComponent().getClassName());
        // the cashier quotes the small-board order again: same price, no "费用已更新"
        android.app.Activity cashier = Robolectric.buildActivity(com.prirovik.obnoren.newly.activity.PayNewActivity.class, next).setup().get();
        TextView toPay = cashier.findViewById(R.id.tv_price);
        // The cashier gets 1500 ms to quote again. Its price must then equal the form's within
        // 0.001.
        XiaobanJobs.settle(1500);
        assertEquals(Double.parseDouble(quoted), Double.parseDouble(toPay.getText().toString()), 0.001);
        org.junit.Assert.assertNotEquals("费用已更新", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWaitingOrderShowsThePendingStripWithItsQuotes() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        // A driver's quote on the waiting order makes the strip show a bid, read below as 出价+1.
        jobs.server.act("xiaoban.quote", "13900001111,300");
        // the operator's app configuration as the start loads it, then the tab asks again for the waiting orders
        com.dalriza.common.utils.AppConfigUtil.getInstance().setConfig(new com.google.gson.Gson().fromJson(
                jobs.get("/api/appConfig/list").get("data"), com.dalriza.common.bean.AppConfigBean.class));
        EventBus.getDefault().post(new MessageEvent<>(3014, null));
        android.view.View strip = tab.getView().findViewById(R.id.daijiedanview);
        // The strip shows only after the tab's request answers, so the test waits for VISIBLE.
        until(() -> strip.getVisibility() == android.view.View.VISIBLE);

        String shown = XiaobanJobs.shown(strip);
        assertTrue(shown, shown.contains("您有1笔订单等待司机接单"));
        assertTrue(shown, shown.contains("出价+1"));
        // Tapping the strip opens the waiting order's detail with its number as orderno.
        Screen.tap(strip);
        android.content.Intent detail = org.robolectric.Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(com.prirovik.obnoren.newly.activity.OrderDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderno, detail.getStringExtra("orderno"));
    }

    /** Once a driver takes the waiting order, the strip goes when the tab asks again. */
    @Test
    public void thePendingStripGoesOnceTheOrderIsTaken() throws Exception {
        jobs.placeOrder("1", null);
        com.dalriza.common.utils.AppConfigUtil.getInstance().setConfig(new com.google.gson.Gson().fromJson(
                jobs.get("/api/appConfig/list").get("data"), com.dalriza.common.bean.AppConfigBean.class));
        EventBus.getDefault().post(new MessageEvent<>(3014, null));
        android.view.View strip = tab.getView().findViewById(R.id.daijiedanview);
        until(() -> strip.getVisibility() == android.view.View.VISIBLE);

        // After the take, a second 3014 event makes the tab ask again. The strip must end up GONE,
        // not only hidden.
        jobs.server.act("xiaoban.take", "13900001111");
        EventBus.getDefault().post(new MessageEvent<>(3014, null));
        until(() -> strip.getVisibility() != android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, strip.getVisibility());
    }
}
