/*
 * Covers the driver-invite pages on top of WebPartScreenTest, whose server state seed fills
 * through the InviteApi book. seed logs in and gives the running activity (opened later as 201)
 * one invitee with three orders, in states 6, 3 and 7. It gives the earlier activity 200 a second
 * invitee with one state-6 order. The tests read the activity page, the reward record and the
 * history, and check that a page opened without a user sends to login once.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;

import stub.server.InviteApi;

/** Inviting drivers: the activity page, the invite record with its three lists, the history of activities. */
public class InviteNewDriverActivityTest extends WebPartScreenTest {

    /**
     * Only the state-6 order DB200 reaches the finished list, so its 1000.00 is the base of the
     * reward; DB100 belongs to activity 200 and shows only in the history total.
     */
    private void seed() {
        login("13800000600");
        InviteApi.Book book = InviteApi.book(server.state);
        InviteApi.Invitee d = book.invite(user, book.running(true), "13722223333");
        book.order(d, "DB200", 6, "1000.00");
        book.order(d, "DB201", 3, "500.00");
        book.order(d, "DB202", 7, "300.00");
        InviteApi.Invitee old = book.invite(user, book.activity("200"), "13722224444");
        book.order(old, "DB100", 6, "100.00");
    }

    @Test
    public void showsTheIncomeAndCountsOfTheRunningActivity() {
        seed();
        InviteNewDriverActivity a = start(InviteNewDriverActivity.class);

        // 3% of the finished 1000.00; the cancelled order counts for nothing
        assertEquals("30.00", ((TextView) a.findViewById(R.id.tvInviteAwardAll)).getText().toString());
        SlidingTabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("已注册(1)", tabs.getTitleView(0).getText().toString());
        assertEquals("已接单(2)", tabs.getTitleView(1).getText().toString());
        assertEquals("已完成(1)", tabs.getTitleView(2).getText().toString());
    }

    @Test
    public void aVisitorIsSentToLogInOnceAndTheClosedPageAsksNothingMore() {
        seed();
        // Clearing the stored user after seeding makes the page start as a visitor, so it has to
        // finish at once.
        com.prirovik.obnoren.utils.UserUtil.getInstance().setUserBean(null, false);
        InviteNewDriverActivity a = start(InviteNewDriverActivity.class);

        org.junit.Assert.assertTrue(a.isFinishing());
        // Drains every intent the page started and counts those aimed at the login screen, so a
        // second login launch from a later callback would push the count above one.
        int logins = 0;
        for (Intent i = next(a); i != null; i = next(a)) {
            logins += com.prirovik.obnoren.activity.LoginNewActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, logins);
    }

    @Test
    public void theInviteRecordListsTheInvitedDriversAndTheirOrders() {
        seed();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InviteNewDriverRewardActivity.class);
        intent.putExtra("activeId", "201");
        intent.putExtra("color", "#3268F5");
        InviteNewDriverRewardActivity a = start(InviteNewDriverRewardActivity.class, intent);

        assertEquals("30.00", ((TextView) a.findViewById(R.id.tvInviteAwardAll)).getText().toString());
        // The fragments follow the tab order of registered, orders taken and finished; the
        // registered list holds the one invitee of activity 201, and the send list holds all three
        // of DB200 to DB202.
        assertEquals(1, ((InviteNewDriverRegistListFragment) a.fragments.get(0)).dataList.size());
        assertEquals(3, ((InviteNewDriverSendListFragment) a.fragments.get(1)).dataList.size());
        InviteNewDriverFinishListFragment finished = (InviteNewDriverFinishListFragment) a.fragments.get(2);
        assertEquals(1, finished.dataList.size());
        assertEquals("DB200", finished.dataList.get(0).getOrderNo());
    }

    @Test
    public void theHistoryTotalsEveryActivityAndOpensOne() {
        seed();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InviteNewDriverHistoryActivity.class);
        intent.putExtra("activeId", "201");
        InviteNewDriverHistoryActivity a = start(InviteNewDriverHistoryActivity.class, intent);

        // 30.00 now and 3.00 in the ended activity
        assertEquals("33.00", a.tvInviteAwardAll.getText().toString());
        // 3.00 is 3% of the old invitee's finished 100.00, which is added to the 30.00 of the
        // running activity; the list holds one entry per activity.
        assertEquals(2, a.dataList.size());
        // Tapping the ended activity's entry must start a page for activity 200, the activity the
        // old invitee was booked under.
        com.prirovik.obnoren.Screen.tap(a, "推荐司机 第一期");
        settle();
        Intent next = next(a);
        assertNotNull(next);
        assertEquals("200", next.getStringExtra("activeId"));
    }
}
