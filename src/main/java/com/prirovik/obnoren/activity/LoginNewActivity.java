/*
 * Runs the phone login screen, which offers SMS-code login by default and password login, switched
 * by isPwdLogin and redrawn by switchLoginType. initView wires the input helpers and builds the
 * 60-second resend countdown, and initData prefills the last phone and builds the agreement text.
 * Taps go through onClick: sending a code checks the phone, runs the captcha check, then sendYzm;
 * submitting needs the agreement ticked, then login checks fields and calls codeLogin or pwdLogin.
 * Both requests end in LoginSuccess, which clears one-shot stored values, saves the user, opens
 * NewMainActivity and finishes this screen.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.FilterUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.Installation;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.LoginXieYiPopup;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;


    /**
     * Starts false, so the screen opens in code mode; flipped by the tvSwitch tap and read by
     * switchLoginType and login.
     */
    boolean isPwdLogin = false;
    /**
     * Tracks whether the password is shown in plain text; only the ivShow listener reads or
     * changes it.
     */
    boolean isPwdShow = false;

    /**
     * Whether the agreement box is ticked; tv_ok will not log in while false, and confirming the
     * agreement popup sets it true.
     */
    boolean isSelected = false;

    /**
     * Sent as the purpose field of every code request from sendYzm; nothing here changes it.
     */
    String purpose = "2";

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Both filters apply to the phone field only; the code and password fields keep their
        // default input.
        InputFilter[] filters = {FilterUtil.getInputFilterProhibitEmoji(), FilterUtil.getInputFilterProhibitSP()};
        et_phone.setFilters(filters);
        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                et_phone.setText("");
            }
        });
        ivShow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state: shown text goes back to masked dots with icon img24,
                // masked text becomes plain with img23.
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation change,
                    // so typing continues where it left off.
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears only while the field holds non-blank text;
                // whitespace-only input counts as empty and hides it.
                if (s.toString().trim().isEmpty()) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the starting mode before any tap, so code mode shows its field and labels from
        // the first frame.
        switchLoginType();
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        // The register link is hidden, so the listener set below only takes effect if the right
        // text is made visible again.
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.startActivity(LoginNewActivity.this, RegisterActivity.class);
            }
        });
        // Runs for 60,000 ms with a tick every 1,000 ms; it is built once here and restarted by
        // sendYzm after each accepted send.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,700 ms remaining shows as 42 seconds left.
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                // Re-enables the send button that the captcha callbacks disabled, allowing a new
                // request once the countdown ends.
                tvSend.setClickable(true);
            }
        };
    }

    /**
     * Only changes the visible row and labels; the typed code and password stay in their fields,
     * and login reads whichever one matches isPwdLogin.
     */
    void switchLoginType() {
        if (isPwdLogin) {
            tv_ok.setText("登录");
            llCode.setVisibility(View.GONE);
            llPwd.setVisibility(View.VISIBLE);
            tvSwitch.setText("切换验证码登录");
        } else {
            tv_ok.setText("注册/登录");
            llCode.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.GONE);
            tvSwitch.setText("切换密码登录");
        }
    }

    @Override
    protected void initData() {
        // Prefills the phone saved under KEY_PHONE; setting it fires the text watcher, so the
        // clear icon shows when a number is restored.
        et_phone.setText(SpUtil.getInstance().getStringValue("KEY_PHONE"));
        tv_version.setText("");
        initStr();
    }

    /**
     * Builds the agreement sentence with two clickable links, each opening its page through
     * Web.startWebActivity with the same bracketed title shown in the text.
     */
    public void initStr() {
        /***
         * 我已阅读并同意《用户服务协议》和《隐私政策》
         * 以上字符串第一部分为：我已阅读并同意（7个字符）
         * 第二部分为《用户服务协议》（8个字符）
         * 第三部分为：和（1个字符）
         * 第四部分为：《隐私政策》（6个字符）
         */
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意");
        spannableStringBuilder.append("《用户服务协议》");
        spannableStringBuilder.append("和");
        // The four pieces make a 22-character sentence: the user agreement link spans indices 7 to
        // 15 and the privacy link 16 to 22, skipping the joining character at index 15.
        spannableStringBuilder.append("《隐私政策》");

        //设置点击事件
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn in the same blue with no underline each time the span is
                // rendered.
                ds.setColor(Color.parseColor("#006EFF"));  //设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the user agreement page built from HttpConst.HtmlHOST plus a fixed path
                // and query string.
                Web.startWebActivity(mContext,"《用户服务协议》", HttpConst.HtmlHOST+"/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1","",true);
            }
        }, ("我已阅读并同意").length(), ("我已阅读并同意").length()+("《用户服务协议》").length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));  //设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Web.startWebActivity(mContext,"《隐私政策》", HttpConst.HtmlHOST+"/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1","",true);
            }
        }, ("我已阅读并同意").length()+("《用户服务协议》").length()+1, ("我已阅读并同意").length()+("《用户服务协议》").length()+1+("《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither link would respond.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Butter Knife routes taps on the five listed ids here, and the switch picks the action by
     * view id.
     */
    @Override
    @OnClick({R.id.tvSwitch, R.id.ivSelect, R.id.tvSend, R.id.tv_ok, R.id.tv_forget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSwitch:
                // Flips the mode and redraws; nothing is cleared, so switching back shows what was
                // typed before.
                if (isPwdLogin) {
                    isPwdLogin = false;
                } else {
                    isPwdLogin = true;
                }
                switchLoginType();
                break;
            case R.id.ivSelect:
                // Toggles the agreement tick and swaps between the checked and unchecked icons.
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            case R.id.tvSend:
                // Same checks as login: an empty or malformed phone shows a toast and puts focus
                // back on the phone field before any request is made.
                final String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    et_phone.requestFocus();
                    return;
                }
                if (!PhoneUtil.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确");
                    et_phone.requestFocus();
                    return;
                }
                // Both outcomes disable the send button and call sendYzm; the captcha path passes
                // its ticket and random string, the continue path passes empty strings, which
                // sendYzm leaves out of the request.
                GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
                    @Override
                    public void onContinue() {
                        tvSend.setClickable(false);
                        sendYzm(phone, "", "");
                    }

                    @Override
                    public void onCaptchaSuccess(String ticket, String randStr) {
                        tvSend.setClickable(false);
                        sendYzm(phone, ticket, randStr);
                    }

                });
                break;
            case R.id.tv_ok:
                // The login path runs only when ClickUtils.isFastClick() returns true; otherwise
                // the tap does nothing.
                if (ClickUtils.isFastClick()) {
                    // An unticked agreement shakes the form and shows a popup that outside taps
                    // and back cannot dismiss; confirming ticks the box and logs in, so the user
                    // need not tap again.
                    if (!isSelected) {
                        Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                        ll_view.startAnimation(shake);
                        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new LoginXieYiPopup(this, new LoginXieYiPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                isSelected = true;
                                ivSelect.setImageResource(R.mipmap.ic_address_checked);
                                login();
                            }
                        })).show();
                        // Returns so login waits for the popup's confirmation instead of running
                        // now.
                        return;
                    }
                    login();
                }
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                // Passes the trimmed phone, even if empty, under the key phone so the reset screen
                // can start from the same number.
                bundle.putString("phone", et_phone.getText().toString().trim());
                ActivityRouter.startActivity(this, ForgetPwdActivity.class, bundle);
                break;
        }
    }

    //登录
    final void login() {
        // Checks run in order, phone first and then the field for the current mode, stopping at
        // the first failure with a toast and focus on that field.
        final String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            et_phone.requestFocus();
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            et_phone.requestFocus();
            return;
        }
        // The mode at submit time decides which field is checked and which request is sent; the
        // other field is ignored.
        if (isPwdLogin) {
            final String pwd = et_pwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show("请输入密码");
                et_pwd.requestFocus();
                return;
            }
            pwdLogin(phone, pwd);
        } else {
            String code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入验证码");
                et_code.requestFocus();
                return;
            }
            codeLogin(phone, code);
        }
    }

    /**
     * Built in initView and shared by sendYzm, which starts it, and onDestroy, which cancels it so
     * no tick touches the view after the screen is gone.
     */
    CountDownTimer countDownTimer;

    //发送验证码
    final void sendYzm(String phone, String ticket, String randstr) {
        // Ticket and randstr are added only when non-empty, so a send on the continue path posts
        // just the four base fields.
        Map map = new HashMap();
        map.put("user_type", "customer");
        map.put("phone", phone);
        map.put("purpose", purpose);
        map.put("smsType", "1");
        if (!TextUtils.isEmpty(ticket)) {
            map.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            map.put("randstr", randstr);
        }
        OkUtil.post("/api/user/sendYzmV3", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The countdown starts only after the server accepts the request; until it
                // finishes, the send button stays disabled.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed request re-enables the send button at once, since the countdown never
                // started and cannot do it.
                tvSend.setClickable(true);
            }
        });

    }

    //验证码登录
    void codeLogin(String phone, String code) {
        Map map = new HashMap();
        // LoginSuccess clears the stored activity and invite values read below, so they go out
        // only with logins made before one succeeds.
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);
        map.put("verify_code", code);
        map.put("smsType", "1");
        // 推广渠道
        map.put("applicationMarket", ChannelUtil.INSTANCE.getChannel());
        map.put("imei", DeviceIdUtil.getIMEI(this));
        map.put("activeId", SpUtil.getInstance().getStringValue("activeId"));
        map.put("activitySource", SpUtil.getInstance().getStringValue("activitySource"));
        //邀请参数
        map.put("userIdInvite", SpUtil.getInstance().getStringValue("userIdInvite"));
        map.put("userTypeInvite", SpUtil.getInstance().getStringValue("userTypeInvite"));
        // Uses the oaid saved in preferences when present and falls back to
        // DeviceIdUtil.getDeviceId otherwise.
        if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            map.put("oaid", DeviceIdUtil.getDeviceId(this));
        } else {
            map.put("oaid", SpUtil.getInstance().getStringValue("oaid"));
        }
        map.put("ua", "");
        // Emulator detection goes out as the string 1 or 0; pwdLogin sends the same flag.
        map.put("isSimulator", EmulatorDetectUtil.isEmulatorFromAll(mContext) ? "1" : "0");
        OkUtil.post("/api/user/sjyzmLoginV2", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                LoginSuccess(phone, bean.getData());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    //密码登录
    void pwdLogin(String phone, String pwd) {
        // Sends a smaller set than codeLogin: device code, user type, phone, password and the
        // emulator flag, with no channel, attribution or invite fields.
        Map map = new HashMap();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("isSimulator", EmulatorDetectUtil.isEmulatorFromAll(mContext) ? "1" : "0");
        OkUtil.post("/api/user/sjmmLogin", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                LoginSuccess(phone, bean.getData());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Called from both login requests with the typed phone and the user data from the response.
     */
    void LoginSuccess(String phone, UserBean userBean) {
        // Clears the one-shot attribution and invite values and the stored location list before
        // the new session starts.
        SpUtil.getInstance().setStringValue("activeId", "");
        SpUtil.getInstance().setStringValue("activitySource", "");
        //邀请参数
        SpUtil.getInstance().setStringValue("userIdInvite", "");
        SpUtil.getInstance().setStringValue("userTypeInvite", "");
        SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", "");

        // All three branches save the user, open NewMainActivity, set the real and masked phone
        // and record the login duration in the same order; they differ only in that IS_FAST is
        // reset to false when getIsWhiteOrder returns 1 and that flag is set.
        if (userBean.getIsWhiteOrder() != null && userBean.getIsWhiteOrder().equals("1")) {
            if (SpUtil.getInstance().getBooleanValue("IS_FAST")) {
                SpUtil.getInstance().setBooleanValue("IS_FAST", false);
                UserUtil.getInstance().setUserBean(userBean, true);
                ActivityRouter.startActivity(this, NewMainActivity.class, new Bundle());
                userBean.setRealPhone(phone);
                userBean.setPhone(PhoneUtil.phoneEncrypt(phone));
                UpdateAppActiveUtil.getInstance().countAppStartLoginDuration(this, UserUtil.getInstance().getUserBean().getUserid());
            } else {
                UserUtil.getInstance().setUserBean(userBean, true);
                ActivityRouter.startActivity(this, NewMainActivity.class, new Bundle());
                userBean.setRealPhone(phone);
                userBean.setPhone(PhoneUtil.phoneEncrypt(phone));
                UpdateAppActiveUtil.getInstance().countAppStartLoginDuration(this, UserUtil.getInstance().getUserBean().getUserid());
            }
        } else {
            UserUtil.getInstance().setUserBean(userBean, true);
            ActivityRouter.startActivity(this, NewMainActivity.class, new Bundle());
            userBean.setRealPhone(phone);
            userBean.setPhone(PhoneUtil.phoneEncrypt(phone));
            UpdateAppActiveUtil.getInstance().countAppStartLoginDuration(this, UserUtil.getInstance().getUserBean().getUserid());
        }
        UserHelper.INSTANCE.onLogin(userBean);
        // Finishing removes the login screen, so backing out of the main screen does not return
        // here.
        finish();
    }


    @Override
    protected void onEventComing(MessageEvent event) {
        // Event code 3001 closes the screen through onBackPressed, so the same stored ad values
        // are cleared as on a back press.
        if (event.getCode() == 3001) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has built the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, every back press and every 3001 event clear the stored
        // values under these two ad keys.
        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", "");
        SpUtil.getInstance().setStringValue("KEY_AppAdBean", "");
    }
}
