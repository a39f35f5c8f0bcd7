package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The update check from the settings: with the published version the same as the app's, 暂无更新. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountUpdateCheckTest extends AccountPartJobs {

    @Test
    public void theUpdateCheckSaysThereIsNoUpdate() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "检查更新");
        settle(600);
        assertEquals("暂无更新", ShadowToast.getTextOfLatestToast());
    }
}
