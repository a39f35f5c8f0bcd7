package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.AccountLogOffActivity;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The order list on its own screen, as the account log-off check opens it from an unfinished-order row. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private ShellJobs jobs;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        user = jobs.login("13800000041");
        user.balance = new BigDecimal("10000");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void theCustomersOrdersAreListedAndBackCloses() throws Exception {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("origin_lola", "116.40,39.90");
        f.put("origin_addr", "北京西站");
        f.put("destination_lola", "117.20,39.13");
        f.put("destination_addr", "天津站");
        f.put("vehicle", "1");
        f.put("carload_time_start", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        f.put("carload_time_end", String.valueOf(System.currentTimeMillis() / 1000 + 7200));
        f.put("cartype", "轿车");
        f.put("carstate", "1");
        f.put("startphone", user.phone);
        f.put("pickphone", "13900002222");
        f.put("paymode", "1");
        f.put("paytype", "1");
        f.put("driver_id", "");
        jobs.post(user, "/api/order/orderSaveAndPay", f);
        AccountLogOffActivity off = Robolectric.buildActivity(AccountLogOffActivity.class).setup().get();
        ShellJobs.tapItem(off, "请先完成或取消订单");
        Intent in = ShellJobs.next(off);

        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class, in).setup().get();
        until(() -> shown(a, "天津站") != null);
        assertNotNull(shown(a, "小板订单"));
        assertNotNull(shown(a, "北京西站"));

        tap(((CommonTitleBar) a.findViewById(R.id.titleBar)).getLeftImageButton());
        assertTrue(a.isFinishing());
    }
}
