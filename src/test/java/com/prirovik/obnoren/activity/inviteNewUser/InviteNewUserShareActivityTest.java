/*
 * Opens the user-invite poster screen for activity 101 after giving the logged-in user one invitee
 * with two orders: a state-6 order of 300.00 and a state-2 order of 50.00. One test follows the
 * share button through its text popup to the clipboard and the WeChat attempt. The other follows
 * the reward link into the invite record and reads its reward, tabs and lists.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.server.InviteApi;

/** The poster page of inviting users (as the activity page opens it): sharing a poster, and the invite record it leads to. */
public class InviteNewUserShareActivityTest extends WebPartScreenTest {

    /**
     * Logs in and seeds before the screen starts, so the poster list and the record it leads to
     * already see the invitee.
     */
    private InviteNewUserShareActivity open() {
        login("13800000700");
        InviteApi.Book book = InviteApi.book(server.state);
        InviteApi.Invitee i = book.invite(user, book.running(false), "13911114444");
        book.order(i, "XB300", 6, "300.00");
        book.order(i, "XB301", 2, "50.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteNewUserShareActivity.class);
        intent.putExtra("activeId", "101");
        return start(InviteNewUserShareActivity.class, intent);
    }

    @Test
    public void sharingAPosterCopiesItsInviteTextAndFindsNoWeChat() {
        InviteNewUserShareActivity a = open();
        assertEquals(3, a.bannerList.size());

        com.prirovik.obnoren.Screen.tap(a.findViewById(R.id.llShareBtn));
        settle();
        // The popup's views are searched under the activity's own decor view; its text must equal
        // the describe text of the first poster.
        View popup = a.getWindow().getDecorView();
        TextView text = popup.findViewById(R.id.editTextTextMultiLine);
        assertNotNull(text);
        assertEquals(a.bannerList.get(0).getDescribe(), text.getText().toString());
        com.prirovik.obnoren.Screen.tap(popup.findViewById(R.id.tv_ok));
        settle();

        // Confirming the popup has already put the first poster's text on the clipboard, before
        // sharing is tried.
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(a.bannerList.get(0).getDescribe(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        // the WeChat stand-in is not installed
        assertEquals("分享失败，请先安装微信", toast());
        // the picture shared is the poster holding the shown poster image and QR code
        assertSame(a.ivimg, a.shareView.findViewById(R.id.ivimg));
        assertSame(a.iv_qr_code, a.shareView.findViewById(R.id.iv_qr_code));
    }

    @Test
    public void theInviteRecordListsTheRewardsOfTheActivity() {
        InviteNewUserShareActivity a = open();

        com.prirovik.obnoren.Screen.tap(a.findViewById(R.id.tvReward));
        settle();
        Intent next = next(a);
        assertEquals(InviteNewUserRewardActivity.class.getName(), next.getComponent().getClassName());
        InviteNewUserRewardActivity r = start(InviteNewUserRewardActivity.class, next);

        // 5% of the finished 300.00
        assertEquals("15.00", ((TextView) r.findViewById(R.id.tvInviteAwardAll)).getText().toString());
        SlidingTabLayout tabs = r.findViewById(R.id.tabLayout);
        assertEquals("已完成(1)", tabs.getTitleView(2).getText().toString());
        // Of the two orders only XB300, in state 6, reaches the finished list, while the send list
        // holds both.
        InviteNewFinishListFragment finished = (InviteNewFinishListFragment) r.fragments.get(2);
        assertEquals(1, finished.dataList.size());
        assertEquals("XB300", finished.dataList.get(0).getOrderno());
        assertEquals(2, ((InviteNewSendListFragment) r.fragments.get(1)).dataList.size());
    }
}
