package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The list of one message category (as the message centre opens it): a tapped message, and all of them read. */
@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {
    private ShellJobs jobs;
    private State.User u;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        u = jobs.login("13800000022");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private static MsgListActivity open(String messageType) {
        return Robolectric.buildActivity(MsgListActivity.class, new Intent().putExtra("messageType", messageType)).setup().get();
    }

    /** The row (the list's child) showing that title. */
    private static View row(MsgListActivity a, String title) {
        // The title text sits deep inside its row, so the loop climbs parents until it reaches the
        // view whose parent is the RecyclerView.
        View v = shown(a, title);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aTappedSystemNoticeIsReadAndOpensItsDetail() throws Exception {
        State.Message m = jobs.server.state.addMessage(u, 1, "服务升级公告", "<p>本周六凌晨系统维护</p>");
        MsgListActivity a = open("1");
        until(() -> shown(a, "服务升级公告") != null);

        tap(row(a, "服务升级公告").findViewById(R.id.llType1));
        Intent detail = next(a);
        assertEquals(MsgSysDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the id as a string extra, so the message id is compared in its
        // string form.
        assertEquals(String.valueOf(m.id), detail.getStringExtra("msgId"));
        // Marking a message read is an asynchronous call, so the flag is polled before the
        // assertion.
        until(() -> m.read);
        assertTrue(m.read);
    }

    @Test
    public void aTappedActivityNoticeWithoutALinkIsOnlyRead() throws Exception {
        // The content holds no link, so the tap only marks the message read and the list stays
        // open.
        State.Message m = jobs.server.state.addMessage(u, 7, "周末洗车活动", "活动详情见门店");
        MsgListActivity a = open("7");
        until(() -> shown(a, "周末洗车活动") != null);

        tap(row(a, "周末洗车活动").findViewById(R.id.llType2));
        until(() -> m.read);
        assertTrue(m.read);
        assertFalse(a.isFinishing());
    }

    @Test
    public void readAllReadsTheWholeCategoryOnly() throws Exception {
        State.Message first = jobs.server.state.addMessage(u, 1, "服务升级公告", "本周六凌晨系统维护");
        State.Message second = jobs.server.state.addMessage(u, 1, "春节服务安排", "春节期间正常服务");
        // A category 3 message is added to show that reading all does not reach beyond the open
        // category.
        State.Message order = jobs.server.state.addMessage(u, 3, "司机已接单", "您的订单已被接单");
        MsgListActivity a = open("1");
        until(() -> shown(a, "春节服务安排") != null);

        tap(a.findViewById(R.id.ivMsgReadAll));
        until(() -> first.read && second.read);
        assertTrue(first.read && second.read);
        assertFalse(order.read);
    }
}
