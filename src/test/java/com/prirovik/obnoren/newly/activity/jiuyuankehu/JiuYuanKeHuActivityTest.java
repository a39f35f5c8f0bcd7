/*
 * Robolectric tests of JiuYuanKeHuActivity for a customer logged in through LoggedInCustomer. A
 * test may seed customers on the server before it builds the activity. It then waits for the list
 * to load. The first test listens on the FlowBus channel named "JiuYuanKeHuActivity" and taps a
 * row's check. It then expects exactly one posted bean and a finishing activity. The second test
 * expects no check view when no customers were seeded.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalriza.common.implement.FlowBus;
import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import stub.server.RescueApi;

/** A rescue company's customer picks the customer a rescue is for: the list comes from the server and the choice goes back to the rescue tab. */
@RunWith(RobolectricTestRunner.class)
public class JiuYuanKeHuActivityTest {
    /**
     * The logged-in session; its server state and user are used to seed customers, and stop() ends
     * it in tearDown.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000005", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void theChosenCustomerGoesBackToTheRescueTab() throws Exception {
        // Both customers are added before the activity is built, so its first load returns them.
        RescueApi.addCustomer(c.server.state, c.user, "顺达物流有限公司", "13700000001");
        RescueApi.addCustomer(c.server.state, c.user, "平安车队", "13700000002");
        JiuYuanKeHuActivity a = Robolectric.buildActivity(JiuYuanKeHuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JiuYuanKeHuActivity.class)).setup().get();
        List<JiuYuanKeHuBean> chosen = new ArrayList<>();
        // The activity is the observer's lifecycle owner, and every bean posted on the channel is
        // added to chosen.
        FlowBus.observe(FlowBus.INSTANCE.<JiuYuanKeHuBean>with("JiuYuanKeHuActivity"), a, bean -> {
            chosen.add(bean);
            return Unit.INSTANCE;
        });
        LoggedInCustomer.settle(1500);

        View row = LoggedInCustomer.withText(a, "平安车队");
        assertNotNull(row);
        // The found view is the name text, so the check is looked up in that text's parent, the
        // row.
        LoggedInCustomer.click(((ViewGroup) row.getParent()).findViewById(R.id.check));
        LoggedInCustomer.settle(500);

        // Exactly one post is expected: a second post, or none, would fail here.
        assertEquals(1, chosen.size());
        assertEquals("平安车队", chosen.get(0).getCustomerName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutCustomersNothingCanBeChosen() throws Exception {
        JiuYuanKeHuActivity a = Robolectric.buildActivity(JiuYuanKeHuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JiuYuanKeHuActivity.class)).setup().get();
        LoggedInCustomer.settle(1500);
        // With no customers seeded no row is made, so no check view exists anywhere in the
        // activity.
        assertNull(a.findViewById(R.id.check));
    }
}
