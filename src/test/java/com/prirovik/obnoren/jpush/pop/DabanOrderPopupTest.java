/*
 * Checks the quote popup that MyJPushMessageReceiver shows when a type 90 push arrives while
 * BanRoutesActivity is open on its collected lines. The push extras carry the number of an order
 * placed on the DabanJobs stub server, along with the route's cities. The popup shows a title and
 * the origin city, and tapping its body starts OrderDetailDaBanActivity with that order number.
 * The second test sends a news push right after the quote and checks that both popups exist and
 * that the quote's popup still opens its own order.
 */
package com.prirovik.obnoren.jpush.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.jpush.MyJPushMessageReceiver;
import com.prirovik.obnoren.newly.activity.BanRoutesActivity;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import cn.jpush.android.api.NotificationMessage;

/** The agent's quote is pushed: a popup over the open screen leads to the order. */
@RunWith(RobolectricTestRunner.class)
public class DabanOrderPopupTest {
    /**
     * Stub server with the user and its orders, started for each test.
     */
    private DabanJobs jobs;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        jobs = DabanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void pushedQuoteOpensTheOrder() throws Exception {
        // Places an order on the stub and keeps its number, which the push then names.
        String no = jobs.placeOrder(null);
        Activity a = Robolectric.buildActivity(BanRoutesActivity.class, new Intent().putExtra("isCollect", 1)).setup().get();
        DabanJobs.settle(100);

        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = "{\"type\":90,\"largeOrderNo\":\"" + no + "\",\"originCity\":\"临沂市\",\"destCity\":\"北京市\"}";
        // The receiver is called directly, with the open activity as its context.
        new MyJPushMessageReceiver().onNotifyMessageArrived(a, m);
        DabanJobs.settle(100);

        // Robolectric tracks popup windows on the application, and the latest one here is the
        // quote popup.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the popup is shown", p);
        assertTrue(p.isShowing());
        assertEquals("大板客服专员已为您报价，点击查看", ((TextView) p.getContentView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("临沂市", ((TextView) p.getContentView().findViewById(R.id.tvFrom)).getText().toString());

        // llBody is the tappable body of the popup.
        Screen.tap(p.getContentView().findViewById(R.id.llBody));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("the order is opened", next);
        assertEquals(OrderDetailDaBanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
    }

    /** A news push right after the quote gets its own popup; the quote's popup still leads to the order. */
    @Test
    public void aNewsPushRightAfterTheQuoteLeavesTheQuoteOnItsOrder() throws Exception {
        String no = jobs.placeOrder(null);
        Activity a = Robolectric.buildActivity(BanRoutesActivity.class, new Intent().putExtra("isCollect", 1)).setup().get();
        DabanJobs.settle(100);
        // what the screen asks for on opening (the location permission) is not looked at here
        while (shadowOf(a).getNextStartedActivity() != null) {
        }

        NotificationMessage quote = new NotificationMessage();
        quote.notificationExtras = "{\"type\":90,\"largeOrderNo\":\"" + no + "\",\"originCity\":\"临沂市\",\"destCity\":\"北京市\"}";
        NotificationMessage news = new NotificationMessage();
        news.notificationExtras = "{\"type\":47,\"title\":\"春运专场\",\"content\":\"大板运车立减50元\"}";
        // Both pushes arrive before any settle, so the news push is handled while the quote popup
        // is still new.
        new MyJPushMessageReceiver().onNotifyMessageArrived(a, quote);
        new MyJPushMessageReceiver().onNotifyMessageArrived(a, news);
        DabanJobs.settle(100);

        // The two popups are told apart by the text they show.
        assertNotNull("the news popup", Screen.find(a, Screen.shows("春运专场")));
        View title = Screen.find(a, Screen.shows("大板客服专员已为您报价，点击查看"));
        assertNotNull("the quote's popup", title);
        // Searching from the quote popup's own root makes tvFrom and llBody come from that popup,
        // not from the news popup.
        View quotePopup = title.getRootView();
        assertEquals("临沂市", ((TextView) quotePopup.findViewById(R.id.tvFrom)).getText().toString());
        Screen.tap(quotePopup.findViewById(R.id.llBody));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("the order is opened", next);
        assertEquals(OrderDetailDaBanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));
    }
}
