/*
 * Runs profile and account-settings tests against server-side users, mostly by opening activities
 * directly and tapping them. Screen results and started intents are passed between activities by
 * hand through Robolectric shadows. The avatar test instead drives the whole app with a `StartApp`
 * step script. Every test checks both the server's `User` record and the local `UserUtil` session
 * where both apply.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.StartApp;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.personal.NewPersonalActivity;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;
import com.prirovik.obnoren.newly.activity.setting.AccountSetActivity;
import com.prirovik.obnoren.utils.UserUtil;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountApi;
import stub.server.State;

/**
 * The profile and account jobs: changing the nickname and the avatar (from the phone's album) from the
 * profile page, and cancelling the account from the account settings (refused while the wallet holds money).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountProfileJobsTest extends AccountPartJobs {
    /**
     * Every test in the class logs in with this number.
     */
    private static final String PHONE = "13800000005";

    @Test
    public void theNicknameIsChangedFromTheProfile() throws Exception {
        State.User user = loggedIn(PHONE);
        NewPersonalActivity profile = open(NewPersonalActivity.class, new Intent());
        tap(profile, "昵称");
        Intent edit = shadowOf(profile).getNextStartedActivity();
        // The nickname row opens the generic `ContentActivity` editor.
        assertEquals(ContentActivity.class.getName(), edit.getComponent().getClassName());

        ContentActivity content = open(ContentActivity.class, new Intent(edit));
        content.et_content.setText("");
        tap(content, R.id.tv_ok);
        // An empty nickname is refused on the device; the sensitive-word refusal below comes from
        // the server, so it is waited for.
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        content.et_content.setText("赌博王");
        tap(content, R.id.tv_ok);
        until(() -> "含有敏感词汇[赌博]".equals(ShadowToast.getTextOfLatestToast()));
        // A refused nickname keeps the editor open.
        assertFalse(content.isFinishing());

        content.et_content.setText("小王");
        tap(content, R.id.tv_ok);
        until(content::isFinishing);
        // The editor's result is handed to the profile by hand, since Robolectric does not deliver
        // it.
        shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, shadowOf(content).getResultIntent());
        until(() -> withText(profile.getWindow().getDecorView(), "小王") != null);

        assertEquals("小王", user.nickname);
        assertEquals("小王", UserUtil.getInstance().getUserBean().getNickname());
    }

    @Test
    public void theAvatarComesFromThePhonesAlbum() throws Exception {
        StartApp phone = new StartApp();
        phone.settleMs = 1000;
        // The step script accepts the first screen, opens the wallet tab, logs in by SMS with
        // `PHONE`, and only then goes to the avatar steps.
        phone.run(server, Arrays.asList("click:tv_ok", "click:tbMy", "click:qianbao", "type:et_phone=" + PHONE,
                "click:ivSelect", "click:tvSend", "sms:et_code=" + PHONE, "click:tv_ok"));
        for (String step : new String[]{"click:tbMy", "click:iv_avatar", "click:ll_avatar", "click:tv_ok", "tap:从相册选择", "click:tvCheck"}) {
            phone.step(step);
        }
        // "Completed" finishes the picture picker; the upload then answers with the "成功" toast.
        phone.step("tap:Completed");
        until(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        String pic = server.state.usersByPhone.get(PHONE).pic;
        assertTrue(pic, AccountApi.data(server.state).files.keySet().stream().anyMatch(pic::endsWith));
        // The server's `pic` and the local user bean must hold the same url after the upload.
        assertEquals(pic, UserUtil.getInstance().getUserBean().getPic());
        // the picture is served back under the url the upload answered
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(pic).openConnection();
        assertTrue(get.getContentType(), get.getContentType().startsWith("image/"));
        // The picture is fetched by HTTP from the returned url; its content type and bytes must
        // match the stored file under that url's path.
        assertArrayEquals(AccountApi.data(server.state).files.get(new java.net.URL(pic).getPath()), get.getInputStream().readAllBytes());
    }

    @Test
    public void logOutFromTheSettingsReturnsToMain() throws Exception {
        loggedIn(PHONE);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "退出登录");
        tap(settings, "确定");
        // Confirming log out ends the session and returns to `NewMainActivity`.
        settle(300);

        assertFalse(UserUtil.getInstance().isLogin());
        assertEquals(NewMainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAccountWithMoneyInTheWalletCannotBeCancelled() throws Exception {
        State.User user = loggedIn(PHONE);
        // A wallet balance above zero is set before the check screen loads it.
        user.balance = new BigDecimal("12.5");
        AccountLogOffActivity check = open(AccountLogOffActivity.class, new Intent());

        assertEquals("注销账号无法完成", check.tvTitle.getText().toString());
        assertFalse(check.tvSubmit.isEnabled());
        // The check screen shows the amount as "钱包余额12.5元未提现", with the submit button disabled.
        assertTrue(shownText(check.getWindow().getDecorView()).contains("钱包余额12.5元未提现"));
    }

    @Test
    public void theAccountIsCancelledFromTheAccountSettings() throws Exception {
        State.User user = loggedIn(PHONE);
        AccountSetActivity settings = open(AccountSetActivity.class, new Intent());
        tap(settings, "注销账号");
        settle(300);
        // The agreement's submit button is looked up in the whole window, since it sits in the
        // dialog the row opened.
        View agree = settings.getWindow().getDecorView().findViewById(R.id.tvSubmit);
        tap(agree);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountLogOffActivity.class.getName(), started.getComponent().getClassName());

        AccountLogOffActivity check = open(AccountLogOffActivity.class, new Intent(started));
        assertTrue(check.findViewById(R.id.tvSubmit).isEnabled());
        tap(check, R.id.tvSubmit);
        // Submitting only finishes the check screen; the settings screen carries out the
        // cancelling once it gets `RESULT_OK` on the next line.
        assertTrue(check.isFinishing());
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, null);
        until(() -> !UserUtil.getInstance().isLogin());

        assertNull(server.state.usersByPhone.get(PHONE));
        // A cancelled account is gone both from the phone index and from the token lookup, so its
        // old JWT no longer finds a user.
        assertNull(server.state.userByToken(user.jwt));
    }
}
