package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.personal.NewPersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountApi;
import stub.server.State;

/** Real-name certification as the profile opens it, with the stand-in face service (which fails). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CertificationJobsTest extends AccountPartJobs {
    private static final String PHONE = "13800000013";

    @Test
    public void withoutTheFaceCheckNothingIsCertified() throws Exception {
        State.User user = loggedIn(PHONE);
        PartHost.appConfig();
        NewPersonalActivity profile = open(NewPersonalActivity.class, new Intent().putExtra("isDisplayEntrance", "1"));
        tap(profile, R.id.ll_renzheng);
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), started.getComponent().getClassName());
        CertificationActivity cert = open(CertificationActivity.class, new Intent(started));
        CommonTitleBar title = cert.findViewById(R.id.titleBar);
        assertEquals("身份信息", title.getCenterTextView().getText().toString());

        ShellJobs.tap(cert.findViewById(R.id.tv_ok));
        assertEquals("请上传身份证人像照片", ShadowToast.getTextOfLatestToast());

        // the stand-in recognises no ID card, so both sides are set as the picker and a recognition would leave them
        for (String side : new String[]{"urlB", "urlC"}) {
            java.lang.reflect.Field f = CertificationActivity.class.getDeclaredField(side);
            f.setAccessible(true);
            f.set(cert, server.url() + "/common/uploads/idcard/" + side + ".jpg");
        }
        cert.et_name.setText("张三");
        cert.et_code.setText("110101199003077777");
        cert.idCardAddress.setText("北京市东城区");
        cert.tvStartDate.setText("2020-01-01");
        cert.tvEndDate.setText("2040-01-01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        ShellJobs.tap(cert.findViewById(R.id.tv_ok));
        ShellJobs.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("EsignSDK 初始化失败")));

        // the face service does not start: the form stays as filled in, and nothing is submitted
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("EsignSDK 初始化失败")));
        assertEquals("张三", cert.et_name.getText().toString());
        assertFalse(cert.isFinishing());
        assertNull(AccountApi.data(server.state).realName.get(user.userid));
        assertEquals(1, user.authStatus);
    }
}
