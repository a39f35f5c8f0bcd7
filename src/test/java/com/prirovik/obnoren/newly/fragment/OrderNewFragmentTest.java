/*
 * Builds a delivered small-board tow order on the stubbed server, opens the main activity's order
 * tab, and confirms receipt from the order's row. It then checks that the follow-up prompt leads
 * to the suggestion screen. All server state is set before openMain, so the list loads the order
 * already delivered. The harness is started before each test and stopped after it.
 */
package com.prirovik.obnoren.newly.fragment;

import static com.prirovik.obnoren.ShellJobs.byId;
import static com.prirovik.obnoren.ShellJobs.nextName;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.ServiceSuggestActivity;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.State;

/** The small-board order list: a delivered tow order received from its row. */
@RunWith(RobolectricTestRunner.class)
public class OrderNewFragmentTest {
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void aReceivedTowOrderAsksTheStoreGroupsCustomerToRateTheApp() throws Exception {
        State.User user = jobs.login("13800000040");
        // A balance is set first so orderSaveAndPay can pay, and account.storeGroup puts the user
        // in the store group the test name speaks of.
        user.balance = new BigDecimal("10000");
        jobs.server.act("account.storeGroup", user.phone);
        Map<String, String> f = new LinkedHashMap<>();
        f.put("origin_lola", "116.40,39.90");
        f.put("origin_addr", "北京西站");
        f.put("destination_lola", "117.20,39.13");
        f.put("destination_addr", "天津站");
        f.put("vehicle", "1");
        // The loading window runs from one hour to two hours ahead, in epoch seconds, so it lies
        // in the future whenever the test runs.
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
        // The take, load and deliver actions run in this order to bring the order to delivered.
        for (String driver : new String[]{"xiaoban.take", "xiaoban.load", "xiaoban.deliver"}) {
            jobs.server.act(driver, user.phone);
        }
        NewMainActivity main = ShellJobs.openMain();
        tap(main.findViewById(R.id.tbOrder));
        until(() -> byId(main.getWindow().getDecorView(), R.id.shouhuo) != null);
        tap(byId(main.getWindow().getDecorView(), R.id.shouhuo));
        // The 去提交反馈 prompt appears only after the popup's 确定, so the wait below comes after this
        // tap.
        Screen.tap(main, "确定"); // the confirm popup's
        until(() -> shown(main, "去提交反馈") != null);

        Screen.tap(main, "去提交反馈");
        assertEquals(ServiceSuggestActivity.class.getName(), nextName(main));
    }
}
