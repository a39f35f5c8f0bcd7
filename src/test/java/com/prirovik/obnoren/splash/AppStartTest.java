/*
 * Launches the start screen the way the launcher does and follows the agreement popup. Accepting
 * must open the main screen and set KEY_NOT_FIRST_MAIN. Declining must show the explanation and
 * start nothing. With the flag set, the popup is skipped, unless a logged-in user has no recorded
 * agreements, in which case accepting records both of them. Each test gets its own ShellJobs
 * session, started and stopped around it.
 */
package com.prirovik.obnoren.splash;

import static com.prirovik.obnoren.ShellJobs.nextName;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.startedSoon;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.State;

/** The start: the launcher screen, the agreement popup, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Builds the start activity from the package's own launcher intent, so it receives what a
     * home-screen tap would give it.
     */
    private static AppStart launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return (AppStart) Robolectric.buildActivity(AppStart.class, launch).setup().get();
    }

    @Test
    public void acceptingTheAgreementOpensTheMainScreen() throws Exception {
        AppStart a = launch();
        // The popup appears asynchronously, so the test polls for its button before checking its
        // title.
        until(() -> shown(a, "同意并继续") != null);
        assertNotNull("the agreement popup", shown(a, "用户服务协议和隐私政策"));

        Screen.tap(a, "同意并继续");

        assertEquals(NewMainActivity.class.getName(), nextName(a));
        // This flag is what lets a later start skip the popup, as aReturningUserIsNotAskedAgain
        // relies on.
        assertTrue(SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN"));
    }

    @Test
    public void decliningAsksAgainAndGoesNowhere() throws Exception {
        AppStart a = launch();
        until(() -> shown(a, "不同意") != null);

        Screen.tap(a, "不同意");
        until(() -> shown(a, "您需要阅读并同意我们的用户服务协议和隐私政策才能继续使用本应用；若不同意，很遗憾我们将无法为您提供服务。") != null);

        assertNotNull(shown(a, "您需要阅读并同意我们的用户服务协议和隐私政策才能继续使用本应用；若不同意，很遗憾我们将无法为您提供服务。"));
        // An empty result means no activity was started after declining.
        assertEquals("", startedSoon(a));
    }

    @Test
    public void aReturningUserIsNotAskedAgain() throws Exception {
        // Setting the flag beforehand stands for an earlier accepted start.
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
        AppStart a = launch();

        assertEquals(NewMainActivity.class.getName(), nextName(a));
        assertNull(shown(a, "同意并继续"));
    }

    @Test
    public void aChangedAgreementIsShownToALoggedInUserAndItsAcceptanceRecorded() throws Exception {
        SpUtil.getInstance().setBooleanValue("KEY_NOT_FIRST_MAIN", true);
        State.User u = jobs.login("13800000001");
        // With the user's agreements cleared on the server, the popup returns even though the
        // local flag is set.
        u.agreed.clear();
        AppStart a = launch();
        until(() -> shown(a, "同意") != null);
        assertNotNull(shown(a, "用户服务协议和隐私政策"));

        Screen.tap(a, "同意");

        assertEquals(NewMainActivity.class.getName(), nextName(a));
        // Accepting records both agreements, "1" and "2", on the server.
        assertTrue(u.agreed.contains("1") && u.agreed.contains("2"));
    }
}
