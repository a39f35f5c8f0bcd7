package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;


/** The lines of the network outlets: listed for a route, collected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BanRoutesActivityTest {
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
        assertNotNull(DabanJobs.shown(root) + " items=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " srl=" + ((View) rv.getParent()).getHeight() + " root=" + root.getHeight(), DabanJobs.text(root, "上海市"));
        assertNull("another origin is not listed", DabanJobs.text(root, "1210"));

        Screen.tap(root.findViewById(R.id.ivCollect));
        DabanJobs.until(() -> !collected().isEmpty());
        assertEquals(1, collected().size());

        Activity mine = open(1, "", "");
        assertNotNull(DabanJobs.text(mine.getWindow().getDecorView(), "查询到1条路线"));
    }

    private Set<Integer> collected() {
        return jobs.book().collected(jobs.user.userid);
    }
}
