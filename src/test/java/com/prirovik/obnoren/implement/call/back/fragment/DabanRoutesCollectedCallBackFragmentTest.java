/*
 * Checks that a collected line can be taken out from the collected-lines view of
 * BanRoutesActivity. setUp marks every stub line from 临沂市 to 北京市 as collected for the DabanJobs
 * user. The test then opens the full list for that route and follows the title bar's right button
 * to the collected list. There it taps the collect icon on the only line, and checks both the
 * empty result text and the stub's empty collection.
 */
package com.prirovik.obnoren.implement.call.back.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.databinding.ItemDabanRoutesBinding;
import com.prirovik.obnoren.newly.activity.BanRoutesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.DabanApi;

/** The collected lines: opened from the lines list, a line taken out there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DabanRoutesCollectedCallBackFragmentTest {
    /**
     * Stub server data and user for the Daban screens, started for each test.
     */
    private DabanJobs jobs;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        jobs = DabanJobs.start();
        // Marks each stub line on this route as collected; the test below expects one such line.
        for (DabanApi.Line l : jobs.book().lines.values()) {
            if ("北京市".equals(l.form.get("destinationCity")) && "临沂市".equals(l.form.get("originCity"))) {
                jobs.book().collected(jobs.user.userid).add(l.id);
            }
        }
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Builds and resumes the activity from the intent, and waits until the given text appears; on
     * failure, the assertion message is what DabanJobs.shown returns for the root view.
     */
    private static Activity open(Intent i, String shown) throws Exception {
        Activity a = Robolectric.buildActivity(BanRoutesActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        DabanJobs.until(() -> DabanJobs.text(root, shown) != null);
        assertNotNull(DabanJobs.shown(root), DabanJobs.text(root, shown));
        return a;
    }

    /**
     * Reads the isCollected flag from the first row's data binding, or -1 while no row is bound
     * yet, which the callers poll on.
     */
    private static int firstCollected(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        ItemDabanRoutesBinding b = rv.getChildCount() == 0 ? null : DataBindingUtil.getBinding(rv.getChildAt(0));
        return b == null || b.getBean() == null ? -1 : b.getBean().getIsCollected();
    }

    @Test
    public void lineIsTakenOutOfTheCollectedList() throws Exception {
        Intent all = new Intent().putExtra("isCollect", 0).putExtra("originCity", "临沂市").putExtra("destinationCity", "北京市");
        Activity list = open(all, "查询到1条路线");
        DabanJobs.until(() -> firstCollected(list) != -1);
        assertEquals(1, firstCollected(list));

        // The title bar's right text opens the collected lines for a result, with isCollect 1 in
        // the intent.
        Screen.tap(((CommonTitleBar) list.findViewById(R.id.titleBar)).getRightTextView());
        DabanJobs.settle(100);
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertNotNull("the collected lines are opened", next);
        assertEquals(1, next.intent.getIntExtra("isCollect", 0));

        // Robolectric only records the started intent, so the collected screen is built from it
        // here.
        Activity mine = open(next.intent, "查询到1条路线");
        DabanJobs.until(() -> firstCollected(mine) != -1);
        Screen.tap(mine.findViewById(R.id.ivCollect));
        DabanJobs.until(() -> DabanJobs.text(mine.getWindow().getDecorView(), "查询到0条路线") != null);
        assertNotNull(DabanJobs.text(mine.getWindow().getDecorView(), "查询到0条路线"));
        // The stub's collection for the user is now empty, so the removal reached the server.
        assertTrue(jobs.book().collected(jobs.user.userid).isEmpty());
    }
}
