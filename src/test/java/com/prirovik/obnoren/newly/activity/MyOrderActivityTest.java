/*
 * Opens MyOrderActivity with the intent that AccountLogOffActivity starts from its
 * unfinished-order row, so the list is launched as that screen launches it. Both tests first place
 * an order so that the row exists. The first checks that the order's places and its type label are
 * listed and that the title bar's back button finishes the screen. The second clears the logged-in
 * customer before opening, checks the list stays empty, then restores the customer and waits for
 * the rows to appear.
 */
package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.activity.AccountLogOffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order list on its own screen, as the account log-off check opens it from an unfinished-order row. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void theCustomersOrdersAreListedAndBackCloses() throws Exception {
        // Placing an order makes the log-off check show the unfinished-order row that is tapped
        // next.
        jobs.placeOrder("1", "");
        AccountLogOffActivity off = Robolectric.buildActivity(AccountLogOffActivity.class).setup().get();
        ShellJobs.tapItem(off, "请先完成或取消订单");
        Intent in = ShellJobs.next(off);

        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, in).setup().get();
        // Orders load asynchronously, so the test polls for one of the order's place names before
        // checking the rest.
        until(() -> shown(a, "天津站") != null);
        assertNotNull(shown(a, "小板订单"));
        assertNotNull(shown(a, "天安门"));

        // Back is the title bar's left image button.
        tap(((CommonTitleBar) a.findViewById(R.id.titleBar)).getLeftImageButton());
        assertTrue(a.isFinishing());
    }

    @Test
    public void loggingInFillsTheListThatWasOpenedLoggedOut() throws Exception {
        jobs.placeOrder("1", "");
        AccountLogOffActivity off = Robolectric.buildActivity(AccountLogOffActivity.class).setup().get();
        ShellJobs.tapItem(off, "请先完成或取消订单");
        Intent in = ShellJobs.next(off);
        // The customer is kept aside and cleared before the list opens, so the list starts logged
        // out.
        com.prirovik.obnoren.bean.UserBean customer = com.prirovik.obnoren.utils.UserUtil.getInstance().getUserBean();
        com.prirovik.obnoren.utils.UserUtil.getInstance().setUserBean(null, false);

        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, in).setup().get();
        XiaobanJobs.settle(500);
        // After the pause, no order is listed while no customer is set.
        org.junit.Assert.assertNull(shown(a, "天津站"));
        // the login screen hands over the customer and announces the login (event 3001): the pages reload
        com.prirovik.obnoren.utils.UserUtil.getInstance().setUserBean(customer, true);
        until(() -> shown(a, "天津站") != null);
        assertNotNull(shown(a, "天安门"));
    }
}
