/*
 * Robolectric test in which an approved outlet reaches its own lines from NetworkEntryActivity and
 * deletes one. setUp posts an application and approves it through DabanApi.review. It then adds
 * one line through the API. The test taps the entry screen's look button and builds
 * NetworkEntryRouteActivity from the captured intent. It deletes the line through a confirm
 * dialog. ownLines then counts this outlet's lines in the server book until none are left, and
 * exact locates the dialog's 确定 button.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.DabanApi;

/** An approved outlet opens its own lines from the entry screen and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class NetworkEntryRouteActivityTest {
    private DabanJobs jobs;
    /**
     * The outlet's id, read back from getInfo; it is the logisticsId the screen must receive and
     * the key ownLines filters on.
     */
    private int outlet;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        jobs = DabanJobs.start();
        JsonObject f = new JsonObject();
        f.addProperty("networkName", "北京大板网点");
        f.addProperty("networkType", "1");
        f.addProperty("linkPerson", "赵经理");
        f.addProperty("networkPhone", "13900004444");
        f.addProperty("networkAddress", "北京市丰台区");
        assertEquals("0", jobs.post("/api/largeBoardLogisticsInfo/add", f).get("status").getAsString());
        outlet = jobs.get("/api/largeBoardLogisticsInfo/getInfo").getAsJsonObject("data").get("id").getAsInt();
        DabanApi.review(jobs.server.state, outlet, true);
        JsonObject line = new JsonObject();
        line.addProperty("originCity", "北京市");
        line.addProperty("destinationCity", "廊坊市");
        line.addProperty("mileage", "60");
        line.addProperty("transportFee", "400");
        // The line is added after approval, and ownLines counts it because its logisticsId is this
        // outlet's id.
        assertEquals("0", jobs.post("/api/largeBoardLogisticsLine/add", line).get("status").getAsString());
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void ownLineIsListedAndDeleted() throws Exception {
        Activity entry = Robolectric.buildActivity(NetworkEntryActivity.class).setup().get();
        // 审核通过 on the button shows that the approved record has loaded, so the look button can be
        // tapped.
        DabanJobs.until(() -> "审核通过".contentEquals(((android.widget.TextView) entry.findViewById(R.id.tv_ok)).getText()));
        Screen.tap(entry.findViewById(R.id.tvLook));
        ShadowActivity.IntentForResult next = shadowOf(entry).getNextStartedActivityForResult();
        assertNotNull("the outlet's lines are opened", next);
        // The outlet id travels as a String extra named logisticsId, so it is compared through
        // String.valueOf.
        assertEquals(String.valueOf(outlet), next.intent.getExtras().getString("logisticsId"));

        Activity a = Robolectric.buildActivity(NetworkEntryRouteActivity.class, next.intent).setup().get();
        View root = a.getWindow().getDecorView();
        DabanJobs.until(() -> DabanJobs.text(root, "廊坊市") != null);
        // The shown-views dump is the failure message, so a missing 廊坊市 prints what was on screen.
        assertNotNull(DabanJobs.shown(root), DabanJobs.text(root, "廊坊市"));

        Screen.tap(DabanJobs.text(root, "删除"));
        DabanJobs.settle(100);
        // exact needs the whole text to equal 确定 and returns the last visible match, here the
        // confirm button.
        View confirm = exact(root, "确定");
        assertNotNull(DabanJobs.shown(root), confirm);
        Screen.tap(confirm);
        // Waits on the server book and not on the screen, so the test passes only once the delete
        // has reached the server.
        DabanJobs.until(() -> ownLines() == 0);
        assertEquals(0L, ownLines());
    }

    private long ownLines() {
        // Scans every line in the book and counts those whose logisticsId equals this outlet's id.
        return jobs.book().lines.values().stream().filter(l -> l.logisticsId == outlet).count();
    }

    /** The last shown text view under v whose text is the text, or null. */
    private static View exact(View v, String text) {
        // A view that is GONE or INVISIBLE is skipped together with all its children, so hidden
        // text never matches.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must equal the given text; with 确定, a view reading 确定删除 does not match.
        View found = v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) ? v : null;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // A later match replaces an earlier one: if children A and B both match, B is
                // returned, and a match in a child beats the parent itself.
                View f = exact(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }
}
