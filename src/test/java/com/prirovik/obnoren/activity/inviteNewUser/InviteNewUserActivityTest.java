/*
 * Exercises the user-invite activity page, its share and reward-detail routes, and the login gate,
 * against the server state of WebPartScreenTest. seed registers two friends under the logged-in
 * user's phone and has the first finish a tow order. It keeps that order's number and the amount
 * the friend paid in fields the assertions reuse. Each test seeds first, opens screens, taps
 * through them, and checks tab counts, list contents, the started intent or the toast.
 */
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

    /**
     * Both fields are set by seed and read only after it; before seed runs they hold nothing.
     */
    private String finishedOrder;
    private java.math.BigDecimal paid;

    /** Two friends register with the user's invite code; the first finishes a tow order. */
    private InviteApi.Book seed() throws Exception {
        login("13800000100");
        // The invite.register argument is the new phone followed by the inviter's phone, joined by
        // a comma.
        server.act("invite.register", "13911112222,13800000100");
        server.act("invite.register", "13911113333,13800000100");
        stub.server.State.User friend = server.state.usersByPhone.get("13911112222");
        finishedOrder = com.prirovik.obnoren.Orders.finishedTow(server, friend, "1000");
        // paid is taken as 1000 less the friend's balance after the order; if that balance ends at
        // 0, paid is 1000 and the expected reward becomes 50.00 at 5%, rounded half up to two
        // places.
        paid = new java.math.BigDecimal("1000").subtract(friend.balance);
        return InviteApi.book(server.state);
    }

    @Test
    public void aPhoneAlreadyRegisteredIsNoInvitee() throws Exception {
        seed();
        String answer = server.act("invite.register", "13911112222,13800000100");

        // Registering an existing phone answers with a text that starts with not registered and
        // leaves the book at two invitees; the answer is passed as the message, so a failure shows
        // it.
        assertTrue(answer, answer.startsWith("not registered"));
        assertEquals(2, InviteApi.book(server.state).invitees.size());
    }

    @Test
    public void showsRewardAndCountsOfTheRunningActivity() throws Exception {
        seed();
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        // 5% of what the friend paid for the finished order
        assertEquals(paid.multiply(new java.math.BigDecimal("0.05")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), ((TextView) a.findViewById(R.id.tvInviteAwardAll)).getText().toString());
        assertEquals("元", ((TextView) a.findViewById(R.id.tvUnit)).getText().toString());
        // The tab titles carry the counts: two registered friends, one friend who placed an order,
        // one finished order.
        SlidingTabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("已注册(2)", tabs.getTitleView(0).getText().toString());
        assertEquals("已发单(1)", tabs.getTitleView(1).getText().toString());
        assertEquals("已完成(1)", tabs.getTitleView(2).getText().toString());
    }

    @Test
    public void finishedTabListsTheFinishedOrderWithItsReward() throws Exception {
        seed();
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        // fragments follow the tab order, so index 2 is the finished list and index 0 the
        // registered one.
        InviteNewFinishListFragment finished = (InviteNewFinishListFragment) a.fragments.get(2);
        assertEquals(1, finished.dataList.size());
        assertEquals(finishedOrder, finished.dataList.get(0).getOrderno());
        InviteNewRegistListFragment registered = (InviteNewRegistListFragment) a.fragments.get(0);
        assertEquals(2, registered.dataList.size());
        // Registered rows carry a masked value in orderNo rather than the raw one.
        assertTrue(registered.dataList.get(0).getOrderNo().contains("****"));
    }

    @Test
    public void sharePosterOpensTheShareScreenOfTheActivity() throws Exception {
        seed();
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        com.prirovik.obnoren.Screen.tap(a.findViewById(R.id.llSharePoint));
        settle();

        Intent next = next(a);
        assertNotNull(next);
        assertEquals(InviteNewUserShareActivity.class.getName(), next.getComponent().getClassName());
        // 101 is the id of the running user activity, which is passed to the share screen.
        assertEquals("101", next.getStringExtra("activeId"));
    }

    @Test
    public void anEndedActivityRefusesToShare() throws Exception {
        InviteApi.Book book = seed();
        // Ending the running activity before the page opens makes the share tap answer with a
        // toast.
        book.end(book.running(false));
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        com.prirovik.obnoren.Screen.tap(a.findViewById(R.id.llSharePoint));
        settle();

        assertEquals("该活动已结束", toast());
    }

    @Test
    public void aVisitorIsSentToLogInOnceAndTheClosedPageAsksNothingMore() throws Exception {
        seed();
        // Clearing the stored user after seeding opens the page as a visitor.
        com.prirovik.obnoren.utils.UserUtil.getInstance().setUserBean(null, false);
        InviteNewUserActivity a = start(InviteNewUserActivity.class);

        assertTrue(a.isFinishing());
        // Every started intent is drained and only those that name the login screen are counted,
        // so the test passes only with exactly one login launch.
        int logins = 0;
        for (Intent i = next(a); i != null; i = next(a)) {
            logins += com.prirovik.obnoren.activity.LoginNewActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, logins);
    }

    @Test
    public void rewardDetailsListTheRewardOfTheFriendsFinishedOrder() throws Exception {
        seed();
        Intent i = new Intent();
        // MingxiActivity is pointed at the award-details path through the url extra, with its
        // heading in title.
        i.putExtra("url", "/api/invite/awardDetails");
        i.putExtra("title", "收益明细");
        com.prirovik.obnoren.activity.MingxiActivity a = start(com.prirovik.obnoren.activity.MingxiActivity.class, i);

        // All texts under the window are joined with a bar and passed as the failure message, so a
        // miss shows what was on screen; the friend's phone appears with its middle four digits
        // masked.
        String shown = String.join("|", texts(a.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("邀请好友奖励 139****2222"));
        assertTrue(shown, shown.contains(finishedOrder));
    }
}
