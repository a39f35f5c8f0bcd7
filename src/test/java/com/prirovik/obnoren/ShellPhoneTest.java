package com.prirovik.obnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.prirovik.obnoren.activity.AvatarActivity;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.Web2;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.widget.MyCommonTabLayout;

import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shell's jobs as the phone plays them (the start command's host): screens started, results and permissions answered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShellPhoneTest {
    /**
     * A new set is started before each test and stopped after it, so no server state carries over
     * between tests.
     */
    private ShellJobs jobs;
    private final StartApp phone = new StartApp();

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        // After each step the player waits this many milliseconds in 100 ms slices, and the wait
        // starts over whenever a screen starts or finishes.
        phone.settleMs = 1000;
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Accepts the agreement and logs in by SMS code from the mine tab's wallet. */
    private void logIn(String phoneNumber) throws Exception {
        phone.run(jobs.server, Arrays.asList("click:tv_ok", "click:tbMy", "click:qianbao",
                "type:et_phone=" + phoneNumber, "click:ivSelect", "click:tvSend", "sms:et_code=" + phoneNumber, "click:tv_ok"));
    }

    @Test
    public void refusedAnswersInARowOpenOneLoginScreen() throws Exception {
        logIn("13800000031");
        // The last entry of screens() is the screen in front.
        assertEquals(NewMainActivity.class, phone.screens().get(phone.screens().size() - 1).getClass());
        assertEquals("the log-in returns to the one main screen", 1, count(NewMainActivity.class));
        // The test's name says the message tab's requests are refused from here; the check is that
        // this opens one login screen, not one per refused answer.
        jobs.server.act("shell.logout", "13800000031");

        Activity top = phone.step("click:xiaoxibt");

        assertEquals(LoginNewActivity.class, top.getClass());
        assertEquals(1, count(LoginNewActivity.class));
    }

    @Test
    public void theAvatarsAlbumChoiceOpensTheAlbumAndACancelComesBack() throws Exception {
        logIn("13800000032");
        phone.step("click:tbMy");
        phone.step("click:iv_avatar");
        phone.step("click:ll_avatar");
        Activity avatar = phone.step("click:tv_ok");
        // The avatar chooser is open once it offers 拍照.
        assertNotNull(Screen.find(avatar, Screen.shows("拍照")));

        Activity album = phone.step("tap:从相册选择");
        // The album screen comes from the picture library, so it is compared by its class name.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", album.getClass().getName());

        assertEquals(AvatarActivity.class, phone.step("tap:Cancel").getClass());
    }

    @Test
    public void theSelectedHomeTabReadsInsideItsPill() throws Exception {
        Activity main = phone.run(jobs.server, Arrays.asList("click:tv_ok"));
        View title = Screen.find(main, Screen.shows("小板拖车"));
        View tabs = Screen.find(main, v -> v instanceof MyCommonTabLayout);
        int[] at = new int[2];
        int[] tabsAt = new int[2];
        title.getLocationOnScreen(at);
        tabs.getLocationOnScreen(tabsAt);
        // Takes the title's vertical middle relative to the tab layout's top and converts it to
        // dp. At xhdpi (density 2), a title at 100 px with height 20 over tabs at 60 px gives (40
        // + 10) / 2 = 25 dp.
        float middle = (at[1] - tabsAt[1] + title.getHeight() / 2f) / main.getResources().getDisplayMetrics().density;

        assertTrue("the title's middle (" + middle + "dp) lies in the pill (13-43dp)", middle > 13 && middle < 43);
    }

    @Test
    public void anEmptyMessageCategorySaysSo() throws Exception {
        logIn("13800000033");

        Activity main = phone.step("click:xiaoxibt");

        assertNotNull(Screen.find(main, Screen.shows("暂无消息")));
    }

    @Test
    public void aPublishedForcedVersionIsOfferedAtTheStartWithoutCancel() throws Exception {
        // This server step runs before the app starts, so the update is already published at the
        // first check.
        Activity main = phone.run(jobs.server, Arrays.asList("server:start.update=2.0.0,2,force", "click:tv_ok"));

        assertNotNull(Screen.find(main, Screen.shows("发现新版本")));
        assertNotNull(Screen.find(main, Screen.shows("2.0.0")));
        assertNull("a forced update cannot be put off", Screen.find(main, Screen.shows("暂不更新")));
    }

    @Test
    public void swipingTheBrandGuideToItsLastPageEntersTheHome() throws Exception {
        phone.run(jobs.server, Arrays.asList("server:start.brandGuide=on", "click:tv_ok"));
        // Four right-to-left swipes, each checked for the absence of 进入首页; a fifth swipe follows
        // before the tap.
        for (int page = 1; page < 5; page++) {
            assertNull("进入首页 shows on the last page only", Screen.find(phone.step("swipe:viewPager"), Screen.shows("进入首页")));
        }
        phone.step("swipe:viewPager");

        assertEquals(NewMainActivity.class, phone.step("tap:进入首页").getClass());
    }

    @Test
    public void theIdentityTagIsOfferedAndAChosenOneCleared() throws Exception {
        // Both server actions come before login, so the account already has the label when the
        // mine tab loads.
        jobs.server.act("shell.labelRule", "on");
        jobs.server.act("account.label", "13800000034,车主");
        logIn("13800000034");
        phone.step("click:tbMy");
        phone.step("click:iv_avatar");
        phone.step("tap:身份标签");
        phone.step("tap:清除标签");
        phone.step("tap:确认清除");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        assertEquals("without a label the row opens the label page", Web2.class, phone.step("tap:身份标签").getClass());
    }

    @Test
    public void theOpenScreenAdShowsItsPictureAndATapOpensItsLink() throws Exception {
        Activity ad = phone.run(jobs.server, Arrays.asList("server:start.ad=on,https://h5.app.example/promo", "click:tv_ok"));
        assertNotNull("the served picture", ((ImageView) ad.findViewById(R.id.iv_image)).getDrawable());

        Activity page = phone.step("click:iv_image");

        assertEquals(Web.class, page.getClass());
        // Only the prefix is checked, because the opened URL may carry more after the served link.
        assertTrue(page.getIntent().getStringExtra("url").startsWith("https://h5.app.example/promo"));
    }

    /**
     * Counts screens on the stack whose class is exactly this one, skipping those already
     * finishing; it returns 0 when there are none.
     */
    private int count(Class<?> screen) {
        int n = 0;
        for (Activity a : phone.screens()) {
            n += a.getClass() == screen && !a.isFinishing() ? 1 : 0;
        }
        return n;
    }
}
