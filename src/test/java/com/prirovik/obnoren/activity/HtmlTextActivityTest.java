/*
 * Opens the text page screen with a title and an HTML string, then reads what its WebView was
 * given. An empty string makes the screen show a contract template, while a non-empty one is
 * loaded as given. Both go through start from the shared web screen test base.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Text pages: a contract template from the server, or the HTML the caller hands over. */
public class HtmlTextActivityTest extends WebPartScreenTest {

    private HtmlTextActivity open(String title, String html) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("mHtml", html);
        return start(HtmlTextActivity.class, intent);
    }

    private static String shown(HtmlTextActivity a) {
        // The shadow records the data of the last loadDataWithBaseURL call, so this reads the page
        // exactly as it was handed to the WebView.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsTheFreightContractTemplate() {
        HtmlTextActivity a = open("《拖车帝网络货运服务协议》", "");

        assertTrue(shown(a).contains("网络货运服务协议"));
        // The title bar shows the title without the 《》 marks it was passed with.
        assertEquals("拖车帝网络货运服务协议", ((CommonTitleBar) a.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
    }

    @Test
    public void showsTheRulesItIsGiven() {
        HtmlTextActivity a = open("奖励规则", "<p>邀请好友注册并完成订单可得奖励</p>");

        assertEquals("<p>邀请好友注册并完成订单可得奖励</p>", shown(a));
    }
}
