package com.prirovik.obnoren.activity.inviteNewDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;

/** The poster page of inviting drivers, as the activity page opens it: its posters, and sharing the link to WeChat. */
public class InviteNewDriverShareActivityTest extends WebPartScreenTest {

    @Test
    public void sharingTheLinkFindsNoWeChat() {
        login("13800000800");
        InviteNewDriverActivity page = start(InviteNewDriverActivity.class);
        com.prirovik.obnoren.Screen.tap(page.findViewById(R.id.llSharePoint));
        settle();
        Intent next = next(page);
        assertEquals(InviteNewDriverShareActivity.class.getName(), next.getComponent().getClassName());
        InviteNewDriverShareActivity a = start(InviteNewDriverShareActivity.class, next);

        assertEquals("201", a.activeId);
        assertEquals(3, a.bannerList.size());
        assertSame(a.iv_qr_code, a.shareView.findViewById(R.id.iv_qr_code));
        com.prirovik.obnoren.Screen.tap(a.findViewById(R.id.ivWechat));
        settle();

        // the WeChat stand-in is not installed
        assertEquals("分享失败，请先安装微信", toast());
    }
}
