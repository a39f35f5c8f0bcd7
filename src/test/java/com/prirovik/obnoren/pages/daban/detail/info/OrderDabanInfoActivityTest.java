/*
 * Places a large-board order, quotes it for one car at 1500 on the stubbed server, and opens its
 * detail. Tapping tvLookDetail must start the info activity with the same orderNo. That intent is
 * then built into the info activity, which after 1500 ms must show 1台 and 不开发票. The harness is
 * started before each test and stopped after it.
 */
package com.prirovik.obnoren.pages.daban.detail.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.OrderDetailDaBanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stub.server.DabanApi;

/** The transport information of an order, opened from its detail: the cars and the invoice wish. */
@RunWith(RobolectricTestRunner.class)
public class OrderDabanInfoActivityTest {
    private DabanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = DabanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void detailOpensTheTransportInformationOfTheOrder() throws Exception {
        String no = jobs.placeOrder(null);
        // The quote comes before the detail opens, so the detail loads the order already quoted.
        DabanApi.quote(jobs.server.state, no, new BigDecimal("1500"), 1);
        Activity detail = Robolectric.buildActivity(OrderDetailDaBanActivity.class, new Intent().putExtra("orderNo", no)).setup().get();
        DabanJobs.settle(1500);
        Screen.tap(detail.findViewById(R.id.tvLookDetail));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDabanInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(no, next.getStringExtra("orderNo"));

        // Built from the captured intent, so it reads the orderNo the detail passed.
        Activity info = Robolectric.buildActivity(OrderDabanInfoActivity.class, next).setup().get();
        DabanJobs.settle(1500);
        View root = info.getWindow().getDecorView();
        assertNotNull(DabanJobs.shown(root), DabanJobs.text(root, "1台"));
        assertNotNull(DabanJobs.shown(root), DabanJobs.text(root, "不开发票"));
    }
}
