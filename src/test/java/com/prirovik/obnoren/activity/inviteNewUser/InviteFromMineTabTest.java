/*
 * Starts the app's main screen through ShellJobs with a logged-in user and follows the mine tab to
 * its invite entries. Each test taps the tab and waits until the entry's text is on screen. It
 * then taps that item and reads the next started intent to check which invite page it names.
 */
package com.prirovik.obnoren.activity.inviteNewUser;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.tapItem;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's invite entry, as a user reaches inviting users from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InviteFromMineTabTest {
    /**
     * Holds the ShellJobs session for one test: setUp starts it and logs in, and tearDown stops
     * it.
     */
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        jobs.login("13800000950");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void theInviteEntryOpensTheActivityPageOfTheRunningCashRewardActivity() throws Exception {
        NewMainActivity main = ShellJobs.openMain();
        tap(main.findViewById(R.id.tbMy));
        // until polls the check, so tapItem runs only once the entry text has been found on the
        // main screen.
        until(() -> shown(main, "邀请有礼") != null);

        tapItem(main, "邀请有礼");

        Intent page = next(main);
        assertEquals(InviteNewUserActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void theDriverInviteEntryOpensTheDriverInvitePageUntilARewardIsEarned() throws Exception {
        NewMainActivity main = ShellJobs.openMain();
        tap(main.findViewById(R.id.tbMy));
        until(() -> shown(main, "邀请司机") != null);

        tapItem(main, "邀请司机");

        // The intent is only read, not started, so the check is on the class it names.
        Intent page = next(main);
        assertEquals(com.prirovik.obnoren.activity.inviteNewDriver.InviteNewDriverActivity.class.getName(), page.getComponent().getClassName());
    }
}
