package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.StartApp;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.newly.activity.networkEntry.NetworkEntryRouteActivity;

import java.util.Arrays;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.DabanApi;

/** The large-board lines and the network outlet's entry, as a user reaches them from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DabanEntriesFromStartTest {
    /**
     * One number serves both the log-in steps and the later userid lookups on the server.
     */
    private static final String PHONE = "13800000041";
    private ShellJobs jobs;
    private final StartApp phone = new StartApp();

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        phone.settleMs = 1000;
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Runs each step on the app that run already started; the screen each step returns is not
     * needed here.
     */
    private void steps(String... steps) throws Exception {
        for (String s : steps) {
            phone.step(s);
        }
    }

    @Test
    public void aLineIsCollectedFromTheMineTabsLinesAndUncollectedInTheCollectedOnes() throws Exception {
        // As a visitor, opening the mine tab's lines must land on the log-in screen.
        Activity top = phone.run(jobs.server, Arrays.asList("click:tv_ok", "click:tbMy", "tap:大板路线"));
        assertEquals("a visitor's lines ask for the log-in", LoginNewActivity.class, top.getClass());
        // Logs in with an SMS code for PHONE, closes a prompt, goes back to the lines and collects
        // one.
        steps("type:et_phone=" + PHONE, "click:ivSelect", "click:tvSend", "sms:et_code=" + PHONE, "click:tv_ok",
                "wait:3000", "tap:关闭", "click:tbMy", "tap:大板路线", "tap:我知道了", "click:ivCollect");
        // The set is fetched once and then polled, so the waits below rely on it following the
        // server's book.
        Set<Integer> mine = DabanApi.book(jobs.server.state).collected(jobs.server.state.usersByPhone.get(PHONE).userid);
        until(() -> mine.size() == 1);
        assertEquals(1, mine.size());

        Activity collected = phone.step("tap:已收藏路线");
        until(() -> DabanJobs.text(collected.getWindow().getDecorView(), "查询到1条路线") != null);
        // On the collected list, the same icon uncollects the line.
        phone.step("click:ivCollect");
        until(mine::isEmpty);
        assertTrue(mine.isEmpty());
        until(() -> DabanJobs.text(collected.getWindow().getDecorView(), "查询到0条路线") != null);
        assertNotNull(DabanJobs.text(collected.getWindow().getDecorView(), "查询到0条路线"));
    }

    @Test
    public void anOutletAppliesFromTheVehicleOrderFormAndAddsALineOnceApproved() throws Exception {
        // The first step sets a server value before the app starts; the remaining steps open
        // qianbao from the mine tab to reach the log-in.
        phone.run(jobs.server, Arrays.asList("server:start.homeItems=buggy", "click:tv_ok", "click:tbMy", "click:qianbao"));
        steps("type:et_phone=" + PHONE, "click:ivSelect", "click:tvSend", "sms:et_code=" + PHONE, "click:tv_ok", "wait:3000", "tap:关闭",
                "click:tbIndex", "tap:大板物流", "tap:网点入驻", "click:tv_ok");
        String me = jobs.server.state.usersByPhone.get(PHONE).userid;
        // Submitting the empty entry form is refused with a prompt for the network name, and no
        // outlet is stored for the user.
        assertEquals("请输入网点名称", ShadowToast.getTextOfLatestToast());
        DabanApi.Book book = DabanApi.book(jobs.server.state);
        assertNull(mine(book, me));

        // Fills the form and picks two images from the album before submitting again.
        steps("type:etNetworkName=临沂顺达物流", "type:etLinkPerson=张三", "type:etNetworkPhone=13900000001",
                "type:etNetworkAddress=临沂市兰山区通达路", "click:ivImg1a", "tap:从相册选择", "click:tvCheck", "tap:Completed",
                "click:ivImg1b", "tap:从相册选择", "click:tvCheck", "tap:Completed", "click:tv_ok");
        until(() -> mine(book, me) != null);
        DabanApi.Outlet outlet = mine(book, me);
        assertEquals("临沂顺达物流", outlet.form.get("networkName"));

        // Approves the outlet on the server, which opens the way to adding lines.
        jobs.server.act("daban.review", PHONE);
        // Adds a line from 临沂市 to 上海市 with a transport fee of 1800.
        steps("tap:网点入驻", "click:tvLook", "tap:添加线路", "click:origincity_ll", "tap:临沂市", "click:destcity_ll", "tap:上海市",
                "type:etTransportFee=1800");
        Activity lines = phone.step("click:tv_ok");
        // A line belongs to the outlet whose id matches the line's logisticsId.
        until(() -> book.lines.values().stream().anyMatch(l -> l.logisticsId == outlet.id));
        DabanApi.Line line = book.lines.values().stream().filter(l -> l.logisticsId == outlet.id).findFirst().orElseThrow();
        assertEquals("临沂市", line.form.get("originCity"));
        assertEquals("上海市", line.form.get("destinationCity"));
        assertEquals(NetworkEntryRouteActivity.class, lines.getClass());
        // The new line's fee must then appear on the route screen.
        until(() -> DabanJobs.text(lines.getWindow().getDecorView(), "1800") != null);
        assertNotNull(DabanJobs.text(lines.getWindow().getDecorView(), "1800"));
    }

    /**
     * Returns the given user's outlet, or null while none is stored; calling equals on the
     * caller's userid keeps a stored outlet with a null userid from throwing.
     */
    private static DabanApi.Outlet mine(DabanApi.Book book, String userid) {
        return book.outlets.values().stream().filter(o -> userid.equals(o.userid)).findFirst().orElse(null);
    }
}
