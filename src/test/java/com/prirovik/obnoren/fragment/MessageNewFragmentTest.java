/*
 * Exercises the messages tab of NewMainActivity through ShellJobs, which runs a stub server whose
 * State holds each user's messages. Each test logs a user in, seeds messages straight into that
 * state, opens the main screen and taps the messages button. The assertions check two things: the
 * unread dot (vTip) in each row, and the read flag the server keeps for each message.
 */
package com.prirovik.obnoren.fragment;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.tapItem;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.OrderDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The messages tab of the main screen: the customer's messages by category, read by a tap. */
@RunWith(RobolectricTestRunner.class)
public class MessageNewFragmentTest {
    /**
     * Stub server and screen helpers, started before and stopped after each test.
     */
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void aTappedOrderMessageIsReadAndOpensItsOrder() throws Exception {
        State.User u = jobs.login("13800000021");
        // Two messages in categories 1 and 3; only the second gets an order number, so only
        // tapping it can open an order.
        jobs.server.state.addMessage(u, 1, "服务升级公告", "本周六凌晨系统维护");
        State.Message m = jobs.server.state.addMessage(u, 3, "司机已接单", "您的订单已被接单");
        m.orderno = "XB20261217001";
        NewMainActivity a = ShellJobs.openMain();

        tap(a.findViewById(R.id.xiaoxibt));
        until(() -> shown(a, "司机已接单") != null);
        assertNotNull(shown(a, "订单通知"));
        // The unread dot sits in the same row as the title, so it is found through the title's
        // parent.
        View dot = ((View) shown(a, "司机已接单").getParent()).findViewById(R.id.vTip);
        assertEquals(View.VISIBLE, dot.getVisibility());

        tapItem(a, "司机已接单");
        // next returns the activity intent that the tap started.
        Intent order = next(a);
        assertEquals(OrderDetail.class.getName(), order.getComponent().getClassName());
        assertEquals("XB20261217001", order.getStringExtra("orderno"));
        // Marking a message read reaches the stub asynchronously, so the test polls the stored
        // flag first and then the dot.
        until(() -> m.read);
        assertTrue(m.read);
        until(() -> dot.getVisibility() == View.GONE);
        assertEquals(View.GONE, dot.getVisibility());
        assertFalse(u.messages.get(1).read);
    }

    @Test
    public void readAllReadsTheShownCategoryOnly() throws Exception {
        State.User u = jobs.login("13800000023");
        State.Message notice = jobs.server.state.addMessage(u, 1, "服务升级公告", "本周六凌晨系统维护");
        State.Message first = jobs.server.state.addMessage(u, 3, "司机已接单", "您的订单已被接单");
        State.Message second = jobs.server.state.addMessage(u, 3, "司机已到达", "司机已到达起点");
        NewMainActivity a = ShellJobs.openMain();

        tap(a.findViewById(R.id.xiaoxibt));
        until(() -> shown(a, "司机已到达") != null);
        View dot = ((View) shown(a, "司机已到达").getParent()).findViewById(R.id.vTip);
        // Read-all acts on the order category on screen; the category 1 notice must stay unread,
        // which the last assertion checks.
        tap(shown(a, "全部已读"));
        until(() -> dot.getVisibility() == View.GONE);
        assertTrue(first.read && second.read);
        assertFalse(notice.read);
    }

    @Test
    public void theNoticeOverTheMessagesClosesByItsCloseButton() throws Exception {
        jobs.login("13800000022");
        NewMainActivity a = ShellJobs.openMain();
        // the log-in screen saves the customer with its event: the main screen then shows the notice
        com.prirovik.obnoren.utils.UserUtil.getInstance().setUserBean(com.prirovik.obnoren.utils.UserUtil.getInstance().getUserBean(), true);
        tap(a.findViewById(R.id.xiaoxibt));
        View decor = a.getWindow().getDecorView();
        // The notice appears asynchronously after the tab opens, so the test waits for its close
        // button.
        until(() -> ShellJobs.byId(decor, R.id.ivClose) != null);
        View close = ShellJobs.byId(decor, R.id.ivClose);
        // The close button carries a spoken label as its content description.
        assertEquals("关闭", close.getContentDescription());

        tap(close);
        until(() -> ShellJobs.byId(decor, R.id.ivClose) == null);
        assertNull(ShellJobs.byId(decor, R.id.ivClose));
        // Closing the notice leaves the message categories beneath it on screen.
        assertNotNull(shown(a, "订单通知"));
    }
}
