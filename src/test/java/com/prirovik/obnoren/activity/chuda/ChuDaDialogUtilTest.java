/*
 * Checks popups the server configures per event: they show when a main tab opens, and a tap on
 * them leads somewhere. configure stores a one-element JSON array in the stub server's content
 * under "reach:" plus the event key. Each test opens the main screen, switches tab, waits for the
 * popup, and taps its image or button. It then checks the next started activity and that the
 * server recorded a click for that popup id.
 */
package com.prirovik.obnoren.activity.chuda;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.inviteNewUser.InviteNewUserActivity;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The marketing popups the server configures per event: shown as the user opens a main tab, a tap goes where AdUtils routes it. */
@RunWith(RobolectricTestRunner.class)
public class ChuDaDialogUtilTest {
    private ShellJobs jobs;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        user = jobs.login("13800000900");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private void configure(String event, String popup) {
        // Gson's JsonParser.parseString parses leniently, which lets the popup literals use
        // unquoted keys and single quotes. The brackets make the stored value a list holding this
        // one popup.
        jobs.server.state.content.put("reach:" + event, JsonParser.parseString("[" + popup + "]").getAsJsonArray());
    }

    /**
     * Depth-first search from v, v itself included, for the first view of type cls; returns null
     * when none is found. The popup is located by its class because it sits somewhere in the
     * window's view tree.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void theMineTabsPopupImageOpensTheInnerPageItLinks() throws Exception {
        // closeIconPosition TOP_RIGHT is why the top-right close icon must be visible. The
        // internal link names the activity by its path under the activity package, and the test
        // expects that activity to start.
        configure("reach_mine", "{id:31,popupStyle:{popupTemplate:3,"
                + "closeStyle:{autoClose:0,closeMode:[1,2],closeIconPosition:'TOP_RIGHT'},"
                + "imgStyle:{img:'reach-31.png',clickBehavior:2,"
                + "adInternalLink:{linkType:1,androidLink:'inviteNewUser.InviteNewUserActivity',needLogin:1}}}}");
        NewMainActivity main = ShellJobs.openMain();

        tap(main.findViewById(R.id.tbMy));
        // The popup appears only after the tab is opened and the configured content is fetched, so
        // its arrival is polled.
        until(() -> find(main.getWindow().getDecorView(), ChuDaCenterDialog.class) != null);
        ChuDaCenterDialog popup = find(main.getWindow().getDecorView(), ChuDaCenterDialog.class);
        assertNotNull(popup);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ivCloseTopRight).getVisibility());
        tap(popup.findViewById(R.id.ivImg));

        Intent page = next(main);
        assertNotNull(page);
        assertEquals(InviteNewUserActivity.class.getName(), page.getComponent().getClassName());
        // The click report can arrive after the page starts, so it is awaited instead of asserted
        // at once.
        until(() -> user.popupsClicked.containsKey(31));
        assertTrue(user.popupsClicked.containsKey(31));
    }

    @Test
    public void theOrderTabsTopNoticeButtonOpensItsWebPage() throws Exception {
        // The single button's customLink is the web address that the Web screen must receive.
        configure("order_center", "{id:32,popupStyle:{popupTemplate:2,"
                + "closeStyle:{autoClose:0,closeMode:[2]},"
                + "imgStyle:{img:'reach-32.png'},textStyle:{title:'新人专享',content:'首单立减20元'},"
                + "buttonsStyle:{arrangement:1,buttonStyleList:[{style:1,text:'去看看',clickBehavior:1,"
                + "customLink:'https://m.roadsvc.example/newcomer'}]}}}");
        NewMainActivity main = ShellJobs.openMain();

        tap(main.findViewById(R.id.tbOrder));
        until(() -> shown(main, "首单立减20元") != null);
        assertNotNull(shown(main, "新人专享"));
        tap(shown(main, "去看看"));

        Intent page = next(main);
        assertNotNull(page);
        assertEquals(Web.class.getName(), page.getComponent().getClassName());
        // Only the prefix is compared, because the app appends a query string to the configured
        // link.
        assertTrue(page.getStringExtra("url").startsWith("https://m.roadsvc.example/newcomer?"));
        until(() -> user.popupsClicked.containsKey(32));
        assertTrue(user.popupsClicked.containsKey(32));
    }
}
