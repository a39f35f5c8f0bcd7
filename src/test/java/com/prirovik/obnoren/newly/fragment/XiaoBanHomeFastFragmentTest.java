package com.prirovik.obnoren.newly.fragment;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalriza.common.bean.MessageEvent;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The small-board home tab: an order taken up again fills the form and is priced by the server. */
@RunWith(RobolectricTestRunner.class)
public class XiaoBanHomeFastFragmentTest {
    private XiaobanJobs jobs;
    private XiaoBanHomeFastFragment tab;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new XiaoBanHomeFastFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the tab loads its boards, car models, car states and pay modes first
        XiaobanJobs.settle(1500);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void orderAgainFillsTheRouteAndShowsTheQuote() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        String total = jobs.order(orderno).get("total").getAsString();

        // the order list's "再来一单" hands the order number to the home tab
        EventBus.getDefault().post(new MessageEvent<>(3023, orderno));
        TextView price = tab.getView().findViewById(R.id.price);
        until(() -> price.getText().length() > 0 && !"--".contentEquals(price.getText()));

        String shown = XiaobanJobs.shown(tab.getView());
        assertTrue(shown, shown.contains("天安门"));
        assertTrue(shown, shown.contains("天津站"));
        assertEquals(Double.parseDouble(total), Double.parseDouble(price.getText().toString()), 0.001);
    }
}
