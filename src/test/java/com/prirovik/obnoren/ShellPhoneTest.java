package com.prirovik.obnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.prirovik.obnoren.activity.AvatarActivity;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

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

    /** Accepts the agreement and logs in by SMS code from the mine tab's wallet. */
    private void logIn(String phoneNumber) throws Exception {
        phone.run(jobs.server, Arrays.asList("click:tv_ok", "click:tbMy", "click:qianbao",
                "type:et_phone=" + phoneNumber, "click:ivSelect", "click:tvSend", "sms:et_code=" + phoneNumber, "click:tv_ok"));
    }

    @Test
    public void refusedAnswersInARowOpenOneLoginScreen() throws Exception {
        logIn("13800000031");
        assertEquals(NewMainActivity.class, phone.screens().get(phone.screens().size() - 1).getClass());
        assertEquals("the log-in returns to the one main screen", 1, count(NewMainActivity.class));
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
        assertNotNull(Screen.find(avatar, Screen.shows("拍照")));

        Activity album = phone.step("tap:从相册选择");
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", album.getClass().getName());

        assertEquals(AvatarActivity.class, phone.step("tap:Cancel").getClass());
    }

    private int count(Class<?> screen) {
        int n = 0;
        for (Activity a : phone.screens()) {
            n += a.getClass() == screen && !a.isFinishing() ? 1 : 0;
        }
        return n;
    }
}
