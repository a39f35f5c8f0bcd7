package com.prirovik.obnoren.activity.inviteNewUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;

import stub.server.InviteApi;

/** Inviting users: the activity page shows what the user's invitees earned and how many registered, ordered, finished. */
public class InviteNewUserActivityTest extends WebPartScreenTest {

    private InviteApi.Book seed() {
        login("13800000100");
        InviteApi.Book book = InviteApi.book(server.state);
        InviteApi.Activity running = book.running(false);
        InviteApi.Invitee a = book.invite(user, running, "13911112222");
        book.order(a, "XB100", 6, "200.00");
        book.order(a, "XB101", 2, "80.00");
        book.invite(user, running, "13911113333");
        return book;
    }

    @Test
    public void showsRewardAndCountsOfTheRunningActivity() {
        seed();
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        // 5% of the finished order's 200.00
        assertEquals("10.00", ((TextView) a.findViewById(R.id.tvInviteAwardAll)).getText().toString());
        assertEquals("元", ((TextView) a.findViewById(R.id.tvUnit)).getText().toString());
        SlidingTabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("已注册(2)", tabs.getTitleView(0).getText().toString());
        assertEquals("已发单(2)", tabs.getTitleView(1).getText().toString());
        assertEquals("已完成(1)", tabs.getTitleView(2).getText().toString());
    }

    @Test
    public void finishedTabListsTheFinishedOrderWithItsReward() {
        seed();
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        InviteNewFinishListFragment finished = (InviteNewFinishListFragment) a.fragments.get(2);
        assertEquals(1, finished.dataList.size());
        assertEquals("XB100", finished.dataList.get(0).getOrderno());
        InviteNewRegistListFragment registered = (InviteNewRegistListFragment) a.fragments.get(0);
        assertEquals(2, registered.dataList.size());
        assertTrue(registered.dataList.get(0).getOrderNo().contains("****"));
    }

    @Test
    public void sharePosterOpensTheShareScreenOfTheActivity() {
        seed();
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        click(a.findViewById(R.id.llSharePoint));

        Intent next = next(a);
        assertNotNull(next);
        assertEquals(InviteNewUserShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("activeId"));
    }

    @Test
    public void anEndedActivityRefusesToShare() {
        InviteApi.Book book = seed();
        book.end(book.running(false));
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        click(a.findViewById(R.id.llSharePoint));

        assertEquals("该活动已结束", toast());
    }
}
