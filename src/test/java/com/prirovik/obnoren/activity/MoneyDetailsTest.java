package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.StandInServer;
import stub.server.State;
import stub.server.WalletApi;

/** The balance's income and expense records (MingXiV2) and one record's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoneyDetailsTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000106");
        WalletApi.record(server.state, user, "充值", new BigDecimal("200"), "1", "");
        // The negative amount makes this record an expense, shown as -45.50 against +200.00.
        WalletApi.record(server.state, user, "支付运费", new BigDecimal("-45.5"), "2", "X2001");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void listsTheRecordsWithTheMonthsTotals() {
        Activity a = Robolectric.buildActivity(MingXiV2.class).setup().get();
        PartHost.settle(1500);
        assertNotNull(PartHost.texts(a), PartHost.text(a, "支付运费"));
        assertNotNull(PartHost.text(a, "-45.50"));
        assertNotNull(PartHost.text(a, "+200.00"));
        // The totals come from the two records: 45.50 spent and 200.00 received.
        assertNotNull("month totals", PartHost.text(a, "支出45.50元 收入 200.00元"));
    }

    @Test
    public void aRangeEndedInAnEarlierYearFirstListsThatYearsMonths() {
        Activity a = Robolectric.buildActivity(MingXiV2.class).setup().get();
        PartHost.settle(1500);
        Screen.tap(a, R.id.timeview);
        PartHost.settle(300);
        Screen.tap(a, "按时间段选择");
        Screen.tap(a, R.id.tvEndTime);
        // Choosing an earlier year as the end should list all twelve of that year's months, so the
        // check looks for 12月.
        Screen.tap(a, "2021年");
        PartHost.settle(300);
        assertNotNull("all of 2021's months", Screen.find(a, Screen.shows("12月")));
    }

    @Test
    public void aRecordShowsItsDetail() {
        // Element 0 is the freight payment, as the X2001 on its detail shows.
        WalletApi.Record rec = WalletApi.data(server.state).records(user.userid).get(0);
        Activity a = Robolectric.buildActivity(MingXiV2Detail.class, new Intent().putExtra("id", String.valueOf(rec.id))).setup().get();
        PartHost.settle(1000);
        assertNotNull(PartHost.text(a, "订单支付"));
        assertNotNull(PartHost.text(a, "X2001"));
        // 200 recharged minus 45.50 paid leaves 154.50.
        assertNotNull("balance after", PartHost.text(a, "154.50"));
    }

    @Test
    public void theOldDetailsListShowsTheSameRecords() {
        Activity a = Robolectric.buildActivity(MingxiActivity.class,
                new Intent().putExtra("url", "/api/customer/moneyDetails").putExtra("title", "明细")).setup().get();
        PartHost.settle(1500);
        assertNotNull(PartHost.text(a, "支付运费"));
        assertNotNull(PartHost.text(a, "关联单号  X2001"));
        // Neither record is a withdrawal, so none should be listed.
        assertNull("no withdrawal made", PartHost.text(a, "提现"));
    }
}
