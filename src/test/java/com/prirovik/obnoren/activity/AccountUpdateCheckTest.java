/*
 * Tests the settings screen's update check against the version the server publishes.
 * `server.act("start.update", ...)` sets that version before the screen opens. The first part of
 * its value ends up in the downloaded file's name.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The update check from the settings: with the published version the same as the app's, 暂无更新; a newer one is offered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountUpdateCheckTest extends AccountPartJobs {

    @Test
    public void theUpdateCheckSaysThereIsNoUpdate() throws Exception {
        // No version is published through `server.act` here before the check.
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "检查更新");
        settle(600);
        assertEquals("暂无更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerPublishedVersionIsOfferedAndCanBePutOff() throws Exception {
        // A published version is set before the screen opens, so the check finds it and shows the
        // "发现新版本" offer.
        server.act("start.update", "2.0.0,2");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "检查更新");
        settle(600);
        assertNotNull(Screen.find(settings, Screen.shows("发现新版本")));

        tap(settings, "暂不更新");
        settle(300);
        // Putting the update off closes the offer.
        assertNull(Screen.find(settings, Screen.shows("发现新版本")));
    }

    @Test
    public void theOfferedVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        server.act("start.update", "2.4.0,5");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "检查更新");
        settle(600);
        tap(settings, "立即更新");
        // The download runs in the background; "立即安装" only shows once it is done.
        until(() -> Screen.find(settings, Screen.shows("立即安装")) != null);

        // The screen is given time to settle once more after "立即安装" appears and before it is
        // tapped.
        settle(600);
        tap(settings, "立即安装");
        Intent install = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        // Install is handed off as an intent carrying the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("customer-2.4.0.apk"));
        // The cache file is opened as a zip, so a non-zip answer saved under that name would fail
        // here.
        try (java.util.zip.ZipFile apk = new java.util.zip.ZipFile(new java.io.File(settings.getCacheDir(), "customer-2.4.0.apk"))) {
            assertTrue("the published package, not an error answer", apk.size() > 0);
        }
    }
}
