/*
 * Drives account screens against the test server and checks the result on the server's own records
 * (`server.state` and `AccountApi.data`) rather than only on screen. Each test logs a user in,
 * opens an activity directly and taps its views. It polls `until` for the asynchronous server
 * answer before asserting. Where a screen starts another one, the test takes the recorded started
 * intent and opens its target by hand, so a flow moves screen by screen.
 */
package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.prirovik.obnoren.AccountPartJobs;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.logintip.LoginTipActivity;
import com.prirovik.obnoren.newly.activity.sacn.CarStickerScanActivity;
import com.prirovik.obnoren.newly.activity.setting.setting.SettingActivity;
import com.prirovik.obnoren.newly.activity.setting.updatePhone.UpdatePhoneActivity;
import com.prirovik.obnoren.newly.activity.setting.updatePhone.VerifyPhoneActivity;
import com.prirovik.obnoren.utils.UserUtil;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.AccountApi;
import stub.server.State;

/**
 * More account jobs through the app's own screens: the contact phone and the login phone changed
 * by SMS code, the driver blacklist, and logging in on a web page by scanning its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountMoreJobsTest extends AccountPartJobs {
    /**
     * Every test in this class logs in with this number, and the SMS codes are looked up per
     * number.
     */
    private static final String PHONE = "13800000007";
    /**
     * This number differs from `PHONE`, so a code sent to it can be told apart from one sent to
     * the login phone.
     */
    private static final String NEW_PHONE = "13900000007";

    @Test
    public void theContactPhoneIsChangedWithACode() throws Exception {
        State.User user = loggedIn(PHONE);
        ModifyContactActivity modify = open(ModifyContactActivity.class, new Intent());
        // A seven-digit number is refused on the device before any code is asked for, which the
        // toast on the next lines shows.
        modify.et_phone.setText("1390000");
        tap(modify, R.id.tvSend);
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());
        modify.et_phone.setText(NEW_PHONE);
        tap(modify, R.id.tvSend);
        // The code only exists once the server has answered the send request, so it is read after
        // this wait and not straight after the tap.
        until(() -> server.state.smsCode(NEW_PHONE) != null);

        modify.et_code.setText(server.state.smsCode(NEW_PHONE));
        tap(modify, R.id.tv_ok);
        until(modify::isFinishing);

        // Both asserts together show that only the contact phone moved; the login phone is left as
        // it was.
        assertEquals(NEW_PHONE, user.contactPhone);
        assertEquals(PHONE, user.phone);
    }

    @Test
    public void theLoginPhoneIsChangedAfterVerifyingTheOldOne() throws Exception {
        State.User user = loggedIn(PHONE);
        // The verify screen is given the old phone through the "phone" extra, and the code is
        // later sent to that number.
        Intent verifyIntent = new Intent().putExtra("phone", PHONE);
        VerifyPhoneActivity verify = open(VerifyPhoneActivity.class, verifyIntent);
        tap(verify, R.id.tv_ok);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The refusal toast is read first, then the test waits before tapping again.
        Thread.sleep(600); // the user reads the refusal before the next tap
        tap(verify, R.id.tvSend);
        until(() -> server.state.smsCode(PHONE) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.state.smsCode(PHONE));
        tap(verify, R.id.tv_ok);
        until(verify::isFinishing);
        // Robolectric only records the started intent, so the update screen is built from a copy
        // of it on the next step.
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(UpdatePhoneActivity.class.getName(), next.getComponent().getClassName());

        UpdatePhoneActivity update = open(UpdatePhoneActivity.class, new Intent(next));
        ((EditText) update.findViewById(R.id.et_phone)).setText(NEW_PHONE);
        tap(update, R.id.tvSend);
        until(() -> server.state.smsCode(NEW_PHONE) != null);
        ((EditText) update.findViewById(R.id.et_code)).setText(server.state.smsCode(NEW_PHONE));
        tap(update, R.id.tv_ok);
        until(update::isFinishing);

        assertEquals(NEW_PHONE, user.phone);
        // The same `User` object must now be found under the new number, so the server moved its
        // phone index along with the field.
        assertEquals(user, server.state.usersByPhone.get(NEW_PHONE));
    }

    @Test
    public void aDriverIsRemovedFromTheBlacklist() throws Exception {
        State.User user = loggedIn(PHONE);
        // The blacklist entry is put in through the API as this user, so the screen has one row to
        // show when it opens.
        post(user, "/api/blacklist/add", "{\"canceledUserId\":\"501\"}");
        BlackListActivity list = open(BlackListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        View remove = withText(root, "移除");
        assertNotNull(remove);

        tap(remove);
        // Removing goes through a confirm step; the entry is only expected gone after "确认移除" is
        // tapped.
        tap(withText(root, "确认移除"));
        // The blacklist is keyed by user id, and the list for this user must end up empty.
        until(() -> AccountApi.data(server.state).blacklist.get(user.userid).isEmpty());
    }

    @Test
    public void aWebPageLoginIsConfirmedByScanningItsCode() throws Exception {
        State.User user = loggedIn(PHONE);
        // The server makes a fresh QR login entry and returns the text the scan screen is fed as
        // if it had read it from a code.
        String url = AccountApi.data(server.state).newQrLogin("https://web.example/login");
        CarStickerScanActivity scan = open(CarStickerScanActivity.class, new Intent());
        // A true return means the scan screen accepted the text, and it then starts the tip screen
        // once the server answers.
        assertTrue(scan.onResultCallback(url));
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent tip = shadowOf(scan).getNextStartedActivity();
        assertEquals(LoginTipActivity.class.getName(), tip.getComponent().getClassName());

        LoginTipActivity confirm = open(LoginTipActivity.class, new Intent(tip));
        tap(first(confirm.getWindow().getDecorView(), Button.class));
        until(confirm::isFinishing);

        // The tip intent carries the code, which is the key into `qrCodes`; a confirmed entry
        // holds "confirmed:" followed by the scanning user's id.
        String code = tip.getStringExtra("code");
        assertEquals("confirmed:" + user.userid, AccountApi.data(server.state).qrCodes.get(code));
        // Confirming a web login must leave the phone's own session logged in.
        assertTrue(UserUtil.getInstance().isLogin());
    }

    @Test
    public void aDriverAccountIsBoundWithItsCode() throws Exception {
        State.User user = loggedIn(PHONE);
        String driver = "13700000007";
        BindAccountActivity bind = open(BindAccountActivity.class, new Intent());
        // The button's label tells the state: "绑定" before binding, and "解绑" once the server has
        // linked the driver, which the wait below relies on.
        assertEquals("绑定", bind.tv_ok.getText().toString());
        bind.et_phone.setText(driver);
        tap(bind, R.id.tv_code);
        until(() -> server.state.smsCode(driver) != null);

        bind.et_code.setText(server.state.smsCode(driver));
        tap(bind, R.id.tv_ok);
        until(() -> "解绑".equals(bind.tv_ok.getText().toString()));

        assertEquals(driver, AccountApi.data(server.state).linkedDriver.get(user.userid));
    }

    @Test
    public void aNewContactIsSavedAndHandedBack() throws Exception {
        State.User user = loggedIn(PHONE);
        ContactActivity contact = open(ContactActivity.class, new Intent().putExtra("title", "联系人"));
        contact.et_name.setText("张三");
        contact.et_phone.setText("13600000007");
        // The save action is the title bar's right text, not a view with its own id.
        tap(((com.dalriza.common.titlebar.widget.CommonTitleBar) contact.findViewById(R.id.titleBar)).getRightTextView());
        until(contact::isFinishing);

        // The first saved contact of this user carries the typed phone, and the activity hands
        // back `RESULT_OK`.
        assertEquals("13600000007", AccountApi.data(server.state).contacts.get(user.userid).get(0).get("phone").getAsString());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(contact).getResultCode());
    }

    @Test
    public void withoutOneKeyLoginTheSettingsFallBackToTheSmsLogin() throws Exception {
        // No user is logged in here, so the contact-phone row leads to `LoginNewActivity` instead
        // of the edit screen.
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "修改联系电话");
        settle(200);

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theUserAgreementOpensFromItsSettingsRow() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings, "用户服务协议");

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(HtmlTextActivity.class.getName(), next.getComponent().getClassName());
        // The agreement screen is told which text to show through the "type" extra.
        assertEquals("user_agreement", next.getStringExtra("type"));
    }

    @Test
    public void theRatingRowShowsOnlyToAMemberOfTheStoreGroup() throws Exception {
        State.User user = loggedIn(PHONE);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // No toast is expected on this first open; the row is simply absent for a user outside the
        // group.
        assertNull(withText(settings.getWindow().getDecorView(), "给个好评"));
        assertNull(ShadowToast.getLatestToast());

        // The user joins the group only after the first screen has loaded, so a second
        // `SettingActivity` is opened to see the row.
        AccountApi.data(server.state).storeGroup.add(user.userid);
        SettingActivity again = open(SettingActivity.class, new Intent());
        until(() -> withText(again.getWindow().getDecorView(), "给个好评") != null);
    }

    @Test
    public void aHandwrittenSignatureIsUploadedAndHandedBack() throws Exception {
        loggedIn(PHONE);
        // Robolectric gets an external directory and the storage permission here, before the sign
        // screen opens.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        com.prirovik.obnoren.newly.activity.SignActivity sign =
                open(com.prirovik.obnoren.newly.activity.SignActivity.class, new Intent());
        // Confirming an empty board is refused with the "请输入签名" toast before anything is uploaded.
        tap(sign, R.id.btn_sign_confirm);
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        View board = sign.findViewById(R.id.ll_sign_panel);
        // One down, move and up event, all using the same down time, draws a stroke from (10,10)
        // to (60,40); that stroke makes the board non-empty.
        long t = android.os.SystemClock.uptimeMillis();
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 60, 40, 0));
        tap(sign, R.id.btn_sign_confirm);
        until(sign::isFinishing);

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(sign).getResultCode());
        String url = shadowOf(sign).getResultIntent().getStringExtra("url");
        // The handed-back url must end with the path of a file the server stored, so the result
        // points at the upload.
        assertTrue(url, AccountApi.data(server.state).files.keySet().stream().anyMatch(url::endsWith));
    }

    @Test
    public void theIdentityTagIsClearedFromTheProfile() throws Exception {
        State.User user = loggedIn(PHONE);
        // The label is set on the server user before the profile opens, so the page loads it and
        // shows "车主".
        user.label = "车主";
        com.prirovik.obnoren.newly.activity.personal.NewPersonalActivity profile = open(
                com.prirovik.obnoren.newly.activity.personal.NewPersonalActivity.class,
                new Intent().putExtra("isDisplayEntrance", "1"));
        View root = profile.getWindow().getDecorView();
        assertNotNull(withText(root, "车主"));
        tap(profile, R.id.llTag);
        until(() -> withText(root, "清除标签") != null);
        tap(withText(root, "清除标签"));
        // A short settle lets the confirm dialog appear before "确认清除" is looked up.
        settle(100);
        tap(withText(root, "确认清除"));
        until(() -> user.label.isEmpty());
        // Both waits are needed: the server clears the label first, and the page then redraws
        // without it.
        until(() -> withText(root, "车主") == null);
    }
}
