/*
 * Follows a tapped order push from MyJPushMessageReceiver through OpenClickJumpActivity to the
 * order detail screen, with ShellJobs' stub server and a logged-in user. When NewMainActivity is
 * already running, the jump activity opens the order directly. When it is not, the jump activity
 * starts AppStart, whose next intent leads to the main screen, which then opens the order. Each
 * step is read from Robolectric's record of started activities, and each next activity is built by
 * hand.
 */
package com.prirovik.obnoren.jpush;

import static com.prirovik.obnoren.ShellJobs.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.splash.AppStart;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification: the receiver, the jump activity, and the screen its extras name. */
@RunWith(RobolectricTestRunner.class)
public class OpenClickJumpActivityTest {
    /**
     * A push carrying an order number and a status; the tests check that both arrive as extras on
     * the order screen.
     */
    private static final String ORDER_PUSH = "{\"type\":10,\"orderno\":\"XB20261217001\",\"status\":2}";

    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
        jobs.login("13800000031");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** The push service reports the notification opened; the jump activity the receiver starts. */
    private static OpenClickJumpActivity tapNotification() {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = ORDER_PUSH;
        // The receiver is called directly, in place of the push service, and the jump activity's
        // intent is recorded on the application.
        new MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), m);
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OpenClickJumpActivity.class.getName(), jump.getComponent().getClassName());
        return Robolectric.buildActivity(OpenClickJumpActivity.class, jump).setup().get();
    }

    @Test
    public void anOrderPushOpensThatOrderOverTheRunningApp() throws Exception {
        // A running main screen is what lets the jump go straight to the order.
        Robolectric.buildActivity(NewMainActivity.class).setup();

        Intent page = next(tapNotification());

        assertEquals(OrderDetail.class.getName(), page.getComponent().getClassName());
        assertEquals("XB20261217001", page.getStringExtra("orderno"));
        assertEquals(2, page.getIntExtra("status", -1));
    }

    @Test
    public void anOrderPushStartsTheAppAndThenOpensThatOrder() throws Exception {
        Intent toStart = next(tapNotification());
        assertEquals(AppStart.class.getName(), toStart.getComponent().getClassName());
        // AppStart forwards to the main screen, whose intent still leads it on to the pushed
        // order.
        Intent toMain = next(Robolectric.buildActivity(AppStart.class, toStart).setup().get());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, toMain).setup().get();

        Intent page = next(main);

        assertEquals(OrderDetail.class.getName(), page.getComponent().getClassName());
        assertEquals("XB20261217001", page.getStringExtra("orderno"));
    }
}
