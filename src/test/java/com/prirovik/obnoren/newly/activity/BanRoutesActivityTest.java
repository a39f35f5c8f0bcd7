package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;

import stub.server.DabanApi;


/** The lines of the network outlets: listed for a route, collected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BanRoutesActivityTest {
    /**
     * Started fresh in setUp for each test, so the book of lines and the collected set never carry
     * over between tests.
     */
    private DabanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity open(int isCollect, String from, String to) throws Exception {
        Intent i = new Intent().putExtra("isCollect", isCollect).putExtra("originCity", from).putExtra("destinationCity", to);
        Activity a = Robolectric.buildActivity(BanRoutesActivity.class, i).setup().get();
        DabanJobs.settle(1500);
        return a;
    }

    @Test
    public void linesOfTheRouteAreListedAndOneIsCollected() throws Exception {
        Activity a = open(0, "临沂市", "");
        View root = a.getWindow().getDecorView();
        assertNotNull(DabanJobs.shown(root), DabanJobs.text(root, "查询到2条路线"));
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv);
        // The message packs the adapter's item count, the child count and the heights, so a
        // failure shows whether the row is missing from the data or only not laid out.
        assertNotNull(DabanJobs.shown(root) + " items=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " srl=" + ((View) rv.getParent()).getHeight() + " root=" + root.getHeight(), DabanJobs.text(root, "上海市"));
        assertNull("another origin is not listed", DabanJobs.text(root, "1210"));

        // The server records the collection asynchronously, so until polls the book before the
        // count is asserted.
        Screen.tap(root.findViewById(R.id.ivCollect));
        DabanJobs.until(() -> !collected().isEmpty());
        assertEquals(1, collected().size());

        // A second screen opened with isCollect 1 must now find exactly the one line just
        // collected.
        Activity mine = open(1, "", "");
        assertNotNull(DabanJobs.text(mine.getWindow().getDecorView(), "查询到1条路线"));
    }

    /** Collects lines in all, opens the collected list and takes its first page's ten out, row by row. */
    private Activity firstPageTakenOut(int all) throws Exception {
        // New lines copy the seed's outlet id, network name and form, so every collected line
        // shows the same network name that the later test looks for.
        DabanApi.Line seed = seed();
        // Starts from the book's current size, so with all at 30 the loop adds only the missing
        // lines, and it adds none when the book already holds that many.
        for (int i = jobs.book().lines.size(); i < all; i++) {
            DabanApi.Line l = new DabanApi.Line();
            l.id = jobs.server.state.nextId();
            l.logisticsId = seed.logisticsId;
            l.networkName = seed.networkName;
            l.form.putAll(seed.form);
            jobs.book().lines.put(l.id, l);
        }
        // Collects every line in the book on the server side, without going through the screen.
        collected().addAll(jobs.book().lines.keySet());
        Activity mine = open(1, "", "");
        RecyclerView rv = mine.findViewById(R.id.rv);
        // Runs ten times: with all at 30, left goes from 29 down to 20, the size the collected set
        // must reach after each tap.
        for (int left = all - 1; left >= all - 10; left--) {
            // Copied into an effectively final local because the lambda below cannot capture the
            // changing loop variable.
            int n = left;
            // Always taps the top row: each uncollect removes that row, so the next one moves up
            // into position 0.
            Screen.tap(rv.getChildAt(0).findViewById(R.id.ivCollect));
            // Waits for the server to drop the line, for the list to have rows again and for its
            // removal animation to end, so the next getChildAt(0) is a settled row.
            DabanJobs.until(() -> collected().size() == n && rv.getChildCount() > 0 && !rv.isAnimating());
            DabanJobs.settle(300);
        }
        // With ten removed, the first page is empty and the empty text shows, although twenty
        // collected lines remain on the server.
        assertNotNull(DabanJobs.shown(rv), DabanJobs.text(rv, "暂无路线"));
        return mine;
    }

    @Test
    public void moreCollectedLinesLoadAfterTheFirstPageIsTakenOut() throws Exception {
        Activity mine = firstPageTakenOut(30);
        pullUp(mine.findViewById(R.id.srl));
        DabanJobs.settle(1500);
        RecyclerView rv = mine.findViewById(R.id.rv);
        // The empty text must be gone and a row with the seed's network name shown, proving that
        // the next page came in.
        assertNull(DabanJobs.shown(rv), DabanJobs.text(rv, "暂无路线"));
        assertNotNull(DabanJobs.shown(rv), DabanJobs.text(rv, seed().networkName));
    }

    /** A finger's stroke up the list, past its end. */
    private static void pullUp(View v) throws Exception {
        // Eleven events 20 ms apart at the view's horizontal middle: a down at 80% of its height,
        // nine moves, and an up at 20% (0.8 − 0.06 × 10).
        long t0 = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t0, t0 + 20 * i, action, v.getWidth() / 2f, v.getHeight() * (0.8f - 0.06f * i), 0);
            v.dispatchTouchEvent(e);
            // Each event comes from obtain's pool and goes back after dispatch.
            e.recycle();
        }
    }

    private DabanApi.Line seed() {
        // The first line in the book's iteration order; the book must hold at least one line, or
        // next throws.
        return jobs.book().lines.values().iterator().next();
    }

    private Set<Integer> collected() {
        // Fetched again on each call, so the polling lambdas read the server's current state.
        return jobs.book().collected(jobs.user.userid);
    }
}
