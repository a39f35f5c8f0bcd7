/*
 * Checks that a page shown in the web screen can call the bridge object registered as "supportJs",
 * and that the call starts the right activity. The test submits a feedback entry to the stub
 * server and reads its id back from the server state. It opens the service screen and follows its
 * progress button into Web. It then invokes the bridge method by reflection with that id, as the
 * WebView would for page script. The started intent must target the feedback detail, carrying the
 * id and a jumpType of 0.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import stub.server.ServiceApi;
import stub.server.State;

/** The H5 bridge ("supportJs") of the web screen: what a page's call makes the app do. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends AccountPartJobs {

    /** Calls the method of the object registered under that name, as the WebView does for a page (annotated methods only). */
    private static void callFromPage(Web web, String name, String arg) throws Exception {
        // The WebView is found inside the content container by type, so the bridge is read from
        // whichever WebView Web placed there.
        WebView view = first(web.findViewById(R.id.fl_web_content), WebView.class);
        Object bridge = shadowOf(view).getJavascriptInterface("supportJs");
        // getMethod throws if no public single-String method of that name exists, so a renamed
        // bridge method fails here.
        Method m = bridge.getClass().getMethod(name, String.class);
        // Only methods carrying @JavascriptInterface are reachable from page script, so a method
        // without it fails the test even though reflection could still call it.
        assertNotNull(m.getAnnotation(JavascriptInterface.class));
        m.invoke(bridge, arg);
    }

    @Test
    public void theFeedbackProgressPageOpensAnEntrysDetail() throws Exception {
        State.User user = loggedIn("13800000023");
        post(user, "/biz/complaintsSuggestions/submit", "{\"type\":\"2\",\"typeId\":\"201\",\"typeName\":\"功能建议\",\"content\":\"希望增加夜间客服\"}");
        // The first stored complaint is the one just submitted only because the state held none
        // before this post.
        String id = String.valueOf(ServiceApi.data(server.state).complaints.get(0).id);
        ServiceQuestionActivity service = open(ServiceQuestionActivity.class, new Intent());
        tap(service, R.id.fankuijindu);
        Intent page = shadowOf(service).getNextStartedActivity();
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        Web web = open(Web.class, page);

        callFromPage(web, "jumpCCCustomeFeedBackDetailsViewController", id);

        Intent detail = shadowOf(web).getNextStartedActivity();
        assertEquals(ServiceSuggestListDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        // The -1 default makes a missing extra fail instead of passing as 0.
        assertEquals(0, detail.getIntExtra("jumpType", -1));
    }
}
