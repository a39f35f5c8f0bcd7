/*
 * Tests the login password screens reached from the account settings, with server-side users.
 * Which screen the password row opens depends on the user's stored password. An empty one leads to
 * the first-set screen, while a set one leads to the change screen with a forgotten-password path.
 * The new password is read back from the `User` record to prove the server stored it.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.setting.AccountSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/**
 * The login password from the account settings: set for the first time with a code sent to the
 * logged-in phone, and a forgotten one reset through the code screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountPasswordJobsTest extends AccountPartJobs {
    /**
     * Both tests log in with this number, and the SMS codes are looked up under it.
     */
    private static final String PHONE = "13800000011";

    @Test
    public void aFirstPasswordIsSetWithTheCodeSentToThePhone() throws Exception {
        State.User user = loggedIn(PHONE);
        AccountSetActivity settings = open(AccountSetActivity.class, new Intent());
        // A freshly logged-in user has an empty password (checked below), so the row opens
        // `SetPwd2Activity` and not the change screen.
        tap(settings, R.id.ll_password);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(SetPwd2Activity.class.getName(), started.getComponent().getClassName());

        SetPwd2Activity set = open(SetPwd2Activity.class, new Intent(started));
        tap(set, R.id.tvSend);
        // The code is only read from the server after the toast shows the send went through.
        ShellJobs.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        set.et_pwd.setText("abc123");
        // The two entries differ by one character, so the mismatch toast must appear and the
        // password must stay empty.
        set.et_pwd_2.setText("abc124");
        set.et_code.setText(server.state.smsCode(PHONE));
        ShellJobs.pause(600); // the user reads the code before typing
        ShellJobs.tap(set.findViewById(R.id.tv_ok));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.password);

        set.et_pwd_2.setText("abc123");
        // With both entries equal and the code already in place, saving finishes the screen and
        // stores "abc123".
        tap(set, R.id.tv_ok);
        until(set::isFinishing);
        assertEquals("abc123", user.password);
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheCodeScreen() throws Exception {
        State.User user = loggedIn(PHONE);
        // A stored password makes the same row open `ChangePasswordActivity`.
        user.password = "old123";
        AccountSetActivity settings = open(AccountSetActivity.class, new Intent());
        tap(settings, R.id.ll_password);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), started.getComponent().getClassName());

        ChangePasswordActivity change = open(ChangePasswordActivity.class, new Intent(started));
        tap(change, R.id.tv_forget);
        started = shadowOf(change).getNextStartedActivity();
        VerifyCodeActivity verify = open(VerifyCodeActivity.class, new Intent(started));
        // No send is tapped here; opening the verify screen is enough for a code to reach the
        // phone.
        until(() -> server.state.smsCode(PHONE) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.state.smsCode(PHONE));
        tap(verify, R.id.tv_ok);
        until(() -> shadowOf(verify).peekNextStartedActivity() != null);
        started = shadowOf(verify).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), started.getComponent().getClassName());

        SetPasswordActivity set = open(SetPasswordActivity.class, new Intent(started));
        set.et_password.setText("new789");
        tap(set, R.id.tv_ok);
        until(set::isFinishing);
        assertEquals("new789", user.password);
        // Saving the new password also closes the verify screen behind it.
        assertTrue(verify.isFinishing());
    }
}
