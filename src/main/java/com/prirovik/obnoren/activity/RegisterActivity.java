/*
 * Registration screen that collects a phone number, password and SMS code and posts them with
 * device and channel data to /api/user/register. Sending a code first passes through
 * GraphicCaptchaUtil's captcha check and then /api/user/sendYzm. A successful send starts a
 * 60-second countdown that relabels tvSend and makes it clickable again when it ends. The tv_ok
 * click requires the terms flag, runs login() to validate the fields in order, then calls
 * register(). A successful response goes to LoginSuccess, which stores the user, clears the stored
 * referral keys and closes the screen.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.Installation;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.LoginXieYiPopup;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Sent unchanged as the purpose field of every sendYzm request.
     */
    String purpose = "1";

    /**
     * Tracks whether the password is shown as plain text; only the ivShow click flips it.
     */
    boolean isPwdShow = false;
    /**
     * Whether the terms are accepted; set by the ivSelect toggle or by accepting the agreement
     * popup, and checked by tv_ok before login() runs.
     */
    boolean isSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        // The title bar's right text closes the screen without registering.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Runs 60000 ms with 1000 ms ticks; it starts only after a successful sendYzm, and tvSend
        // stays unclickable until onFinish. Because this is assigned here, initView must run
        // before any code request.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 59500 ms gives 59 through integer division.
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                tvSend.setClickable(true);
            }
        };
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone.setText("");
            }
        });
        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPwdShow) {//密码展示
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    //密码不展示
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //光标置于最后
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {//密码不展示
                    isPwdShow = true;
                    //密码展示
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //光标置于最后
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
                // Trimming means whitespace-only input counts as empty and keeps the clear button
                // hidden.
                String phone = s.toString().trim();
                if (phone.isEmpty()) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initStr() {
        // Spans are placed by the character counts of the appended pieces. The user-agreement
        // title covers offsets 7 to 15 (7 + 8). After the one-character 和, the privacy title
        // covers 16 to 22. Changing any appended text means changing the matching offset sums
        // below.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意");
        spannableString.append("《用户服务协议》");
        spannableString.append("和");
        spannableString.append("《隐私政策》");
        spannableString.append("");
        //设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Web.startWebActivity(mContext, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links get the same blue color with no underline, overriding the default
                // link style.
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length(), "我已阅读并同意".length() + "《用户服务协议》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Web.startWebActivity(mContext, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length() + "《用户服务协议》".length() + 1, "我已阅读并同意".length() + "《用户服务协议》".length() + 1 + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text
        // only looks like links.
        tvStr.setText(spannableString);
        // 设置TextView的setMovementMethod
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void initData() {
        // Prefills the phone field from the stored KEY_PHONE value.
        et_phone.setText(SpUtil.getInstance().getStringValue("KEY_PHONE"));
        tv_version.setText("");
        initStr();

    }

    /**
     * ButterKnife routes the ivSelect, tvSend and tv_ok clicks here; any other view id falls
     * through the switch and does nothing.
     */
    @Override
    @OnClick({R.id.ivSelect, R.id.tvSend, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelect://协议
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            case R.id.tvSend://发送验证码
                // Applies the same empty and format checks as login(), so no captcha or SMS
                // request is made for an invalid number.
                String phone = et_phone.getText().toString().trim();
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
                checkGraphicCaptchaAndSend(phone);
                break;
            case R.id.tv_ok://登录
                // Continues only when ClickUtils.isFastClick returns true; otherwise the tap is
                // ignored.
                if (!ClickUtils.isFastClick())//快速点击判断
                    return;
                if (!isSelected) {
                    // Without accepted terms, the terms row shakes and a popup that cannot be
                    // dismissed by an outside touch or by Back asks for agreement. Accepting ticks
                    // the box and continues straight into login(), the same steps
                    // RegisterActivity$8 performs.
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                    ll_view.startAnimation(shake);
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)//按返回键是否关闭弹窗
                            .asCustom(new LoginXieYiPopup(RegisterActivity.this,new LoginXieYiPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    isSelected = true;
                                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                                    login();
                                }
                            }))
                            .show();
                } else {
                    login();
                }
                break;
        }
    }

    /**
     * Validates in a fixed order: phone empty, phone format, password, code. The first failure
     * shows a toast, focuses that field and stops. The password and code are only checked for
     * being non-empty after trimming, and their trimmed values are what get sent.
     */
    final void login() {
        String phone = et_phone.getText().toString().trim();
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
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码");
            et_pwd.requestFocus();
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            et_code.requestFocus();
            return;
        }
        register(phone, pwd, code);
    }

    /**
     * 验证图形验证码并发送短信
     */
    private void checkGraphicCaptchaAndSend(String phone) {
        // Both outcomes disable tvSend before the request so it cannot be tapped twice. onContinue
        // passes empty ticket and randStr, which sendYzm then leaves out of the request.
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
    }

    /**
     * Builds the send-code form; ticket and randstr are added only when non-empty. Success starts
     * the countdown, which later re-enables tvSend; an error re-enables it at once, so the button
     * is never left disabled.
     */
    private void sendYzm(String phone, String ticket, String randstr) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_type", "customer");
        maps.put("phone", phone);
        maps.put("purpose", purpose);
        if (!TextUtils.isEmpty(ticket)) maps.put("ticket", ticket);
        if (!TextUtils.isEmpty(randstr)) maps.put("randstr", randstr);
        OkUtil.post("/api/user/sendYzm", maps, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
            }

            @Override
            public Context showLoadingDialog() {
                // Hands the activity context to JsonCallback for its loading display during the
                // request.
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tvSend.setClickable(true);
            }
        });
    }

    void LoginSuccess(String phone, UserBean userBean) {
        // register() reads these four keys into the request, so clearing them here means the
        // referral data goes with a single successful registration only.
        SpUtil.getInstance().setStringValue("activeId", "");
        SpUtil.getInstance().setStringValue("activitySource", "");
        SpUtil.getInstance().setStringValue("userIdInvite", "");
        SpUtil.getInstance().setStringValue("userTypeInvite", "");

        ToastUtil.show("成功");
        // Keeps the raw number as the real phone and stores the PhoneUtil.phoneEncrypt form in the
        // phone field before handing the bean to UserUtil.
        userBean.setRealPhone(phone);
        userBean.setPhone(PhoneUtil.phoneEncrypt(phone));

        UserUtil.getInstance().setUserBean(userBean, true);
        finish();
    }

    /**
     * Created in initView, started by a successful sendYzm, and cancelled in onDestroy so no tick
     * touches tvSend after the screen is gone.
     */
    CountDownTimer countDownTimer;

    /**
     * Sends the validated fields together with device, channel and stored referral values. Stored
     * values are passed as SpUtil returns them, with no emptiness check except for oaid.
     */
    private void register(String phone, String pwd, String code) {
        Map<String, String> maps = new HashMap<>();
        maps.put("device_code", Installation.id(mContext));
        maps.put("usertype", "customer");
        maps.put("phone", phone);
        maps.put("verify_code", code);
        maps.put("password", pwd);

        maps.put("applicationMarket", ChannelUtil.INSTANCE.getChannel());//渠道
        maps.put("imei", DeviceIdUtil.getIMEI(this));//获取手机识别号码
        maps.put("activeId", SpUtil.getInstance().getStringValue("activeId"));//渠道注册码
        maps.put("activitySource", SpUtil.getInstance().getStringValue("activitySource"));//渠道注册来源
        maps.put("userIdInvite", SpUtil.getInstance().getStringValue("userIdInvite"));//邀请者id
        maps.put("userTypeInvite", SpUtil.getInstance().getStringValue("userTypeInvite"));//邀请者用户类型
        // Falls back to DeviceIdUtil.getDeviceId when no oaid is stored, so the oaid field always
        // carries one of the two values.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            maps.put("oaid", SpUtil.getInstance().getStringValue("oaid"));
        } else {
            maps.put("oaid", DeviceIdUtil.getDeviceId(this));
        }
        maps.put("ua", "");
        OkUtil.post("/api/user/register", maps, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> userBeanResponseBean) {
                // Only the success path is handled here, so on failure the screen stays open with
                // its input intact.
                LoginSuccess(phone, userBeanResponseBean.getData());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has assigned the timer.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
