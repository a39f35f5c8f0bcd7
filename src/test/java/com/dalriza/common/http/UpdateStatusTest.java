/*
 * Each test feeds a status 5001 error into a JsonCallback and watches what the activity in front
 * shows. ShellJobs is started before each test and stopped after it. The version values are set so
 * that the update check has a newer version, 9.9.9, and its notes to show.
 */
package com.dalriza.common.http;

import static com.prirovik.obnoren.ShellJobs.pause;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dalriza.common.bean.ResponseBean;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.splash.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A request answered with status 5001 runs the app's update check, except while the start screen is in front. */
@RunWith(RobolectricTestRunner.class)
public class UpdateStatusTest {
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        // Version fields given to the test server before any check runs, so the dialog has text to
        // find.
        jobs.server.state.version.addProperty("customerAndroidVersionName", "9.9.9");
        jobs.server.state.version.addProperty("customerAndroidVersionNum", "99");
        jobs.server.state.version.addProperty("customerAndroidLog", "修复了已知问题");
        jobs.server.state.version.addProperty("customerAndroidDownload", "https://download.app.example/customer-9.9.9.apk");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /**
     * Calls onError directly with a MyException, as a failed request would, without any network
     * call.
     */
    private static void answer5001() {
        ResponseBean<Void> bean = new ResponseBean<>();
        bean.status = "5001";
        bean.msg = "请升级到最新版本";
        new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> data) {
            }
        }.onError(new MyException(bean));
    }

    @Test
    public void itShowsTheUpdateDialog() throws Exception {
        HtmlTextActivity a = Robolectric.buildActivity(HtmlTextActivity.class,
                new Intent().putExtra("title", "规则").putExtra("mHtml", "<p>规则</p>")).setup().get();
        answer5001();
        // The dialog is shown later, not within this call, so the test waits for its version text.
        until(() -> shown(a, "9.9.9") != null);
        assertNotNull(shown(a, "修复了已知问题"));
    }

    @Test
    public void onTheStartScreenItIsIgnored() throws Exception {
        AppStart a = Robolectric.buildActivity(AppStart.class).setup().get();
        answer5001();
        // A missing dialog cannot be waited for, so the test waits a fixed time and then checks
        // that none appeared.
        pause(1500);
        assertNull(shown(a, "9.9.9"));
    }
}
