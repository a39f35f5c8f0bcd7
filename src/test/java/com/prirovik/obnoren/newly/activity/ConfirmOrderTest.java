package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.XiaobanJobs.settle;
import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.activity.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older order confirmation: a prepaid order is saved unpaid, its detail opens with the cashier on top. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        // With the Choreographer paused, frame callbacks run only as the clock is advanced, so the
        // settle and until calls drive the frames.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void aPrepaidOrderIsSavedAndGoesToTheCashier() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrder.class).putExtra("mydata", jobs.handedOverOrder());
        ConfirmOrder page = Robolectric.buildActivity(ConfirmOrder.class, i).setup().get();
        settle(1000);

        // The box is ticked before submitting; the settle lets that tap take effect before the
        // submit.
        page.findViewById(R.id.ivSelect).performClick();
        settle(100);
        page.findViewById(R.id.fada).performClick();
        until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // the cashier opens over the order's detail (the one started last comes first)
        Intent cashier = shadowOf(page).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast() + "\n" + XiaobanJobs.shown(page.getWindow().getDecorView()), cashier);
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetail.class.getName(), detail.getComponent().getClassName());
        // Both intents name the same order, so the cashier pays the order whose detail sits below
        // it.
        assertEquals(detail.getStringExtra("orderno"), cashier.getStringExtra("orderno"));
        JsonObject saved = jobs.order(detail.getStringExtra("orderno"));
        // Status 1: the order is saved but, with the cashier not yet run, unpaid.
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("天津站", saved.get("destination").getAsString());
    }
}
