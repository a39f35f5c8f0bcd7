package com.prirovik.obnoren.newly.activity;

import com.prirovik.obnoren.Screen;
import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stub.server.XiaobanApi;

/** All the drivers' quotes of an order, as the order detail's "more" opens them when it shows only two. */
@RunWith(RobolectricTestRunner.class)
public class BaoJiaDescTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void refusingAllQuotesEmptiesTheList() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        for (int i = 0; i < 3; i++) {
            // The quotes are 500, 510 and 520 for drivers 0, 1 and 2, so 500 must later appear
            // among the list's text.
            XiaobanApi.driverQuote(jobs.server.state, orderno, i, new BigDecimal(500 + 10 * i));
        }
        Activity detail = Robolectric.buildActivity(OrderDetail.class, new Intent().putExtra("orderno", orderno)).setup().get();
        // The detail's quote count reading 3 confirms that all three quotes reached the screen
        // before the "more" link is checked.
        until(() -> "3".contentEquals(((android.widget.TextView) detail.findViewById(R.id.chujianum)).getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gengduo).getVisibility());
        // the quotes lie below the collapsed sheet: the arrow opens it
        Screen.tap(detail.findViewById(R.id.iv_bottom_arrow));
        // Lets the sheet finish opening before the link inside it is tapped.
        XiaobanJobs.settle(700);
        Screen.tap(detail.findViewById(R.id.gengduo));
        // Robolectric records the started intent instead of launching it, so the test builds the
        // next screen from that intent itself.
        Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(BaoJiaDesc.class.getName(), next.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(BaoJiaDesc.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerviewjiedan);
        until(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        String shown = XiaobanJobs.shown(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张师傅") && shown.contains("500"));

        XiaobanJobs.tap(a.getWindow().getDecorView(), "全部拒绝");
        // tapTop targets the topmost window, the confirm dialog that the refuse-all button opened.
        XiaobanJobs.tapTop(a.getWindow().getDecorView(), "确认");
        until(() -> list.getAdapter().getItemCount() == 0);

        // The server's record must be empty too, not just the adapter.
        assertEquals(0, jobs.order(orderno).getAsJsonArray("driverQuoteRecordList").size());
    }
}
