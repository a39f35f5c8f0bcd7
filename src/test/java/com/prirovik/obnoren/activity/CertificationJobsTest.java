/*
 * Runs real-name certification through the whole app with a `StartApp` step script. The ID card
 * reading is set on the server for the logged-in phone, then both card sides are picked from the
 * album. The test checks that the form fills in from that reading. Submitting only gets as far as
 * the face step, which logs its init failure and leaves the form and the server unchanged.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.StartApp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountApi;
import stub.server.State;

/** Real-name certification as the profile opens it: the ID card read as the run set it, then the stand-in face service (which fails). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CertificationJobsTest extends AccountPartJobs {
    /**
     * The card readings are registered under this number, and the script logs in with it.
     */
    private static final String PHONE = "13800000013";

    @Test
    public void theIdCardsReadingReachesTheFaceStepWhichDoesNotStart() throws Exception {
        // Side A carries the name, number, address and validity; side B carries the issuing office
        // and the same validity.
        server.act("account.idCard", PHONE + ",A,张三,11010519491231002X,北京市东城区东华门街道1号,20200101-20400101");
        server.act("account.idCard", PHONE + ",B,北京市公安局东城分局,20200101-20400101");
        StartApp phone = new StartApp();
        phone.settleMs = 1000;
        phone.run(server, Arrays.asList("click:tv_ok", "click:tbMy", "click:qianbao", "type:et_phone=" + PHONE,
                "click:ivSelect", "click:tvSend", "sms:et_code=" + PHONE, "click:tv_ok", "click:tbMy", "click:iv_avatar", "click:ll_renzheng"));
        // `step` answers with the activity it ends on, here the certification form.
        CertificationActivity cert = (CertificationActivity) phone.step("click:tv_ok");
        // Submitting before any photo is refused with the "请上传身份证人像照片" toast.
        assertEquals("请上传身份证人像照片", ShadowToast.getTextOfLatestToast());
        // Each side runs the same pick sequence: open the side, choose from the album, check, and
        // complete.
        for (String side : new String[]{"click:iv_idcard1", "click:iv_idcard2"}) {
            for (String step : new String[]{side, "tap:从相册选择", "click:tvCheck", "tap:Completed"}) {
                phone.step(step);
            }
        }
        assertEquals("11010519491231002X", cert.et_code.getText().toString());
        // The end date is the second half of the validity range registered for the card.
        assertEquals("20400101", cert.tvEndDate.getText().toString());

        phone.step("click:tv_ok");
        // The face step's failure is only seen in the log, so the test waits on the log for the
        // message.
        ShellJobs.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("EsignSDK 初始化失败")));

        // the face service does not start: the form stays as filled in, and nothing is submitted
        State.User user = server.state.usersByPhone.get(PHONE);
        assertEquals("张三", cert.et_name.getText().toString());
        assertFalse(cert.isFinishing());
        assertNull(AccountApi.data(server.state).realName.get(user.userid));
        // Nothing reached the server: no real-name record, and the user's `authStatus` is still 1.
        assertEquals(1, user.authStatus);
    }
}
