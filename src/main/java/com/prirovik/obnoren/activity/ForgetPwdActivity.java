/*
 * Password-reset screen. It fills in the phone number, asks for an SMS code after a captcha step,
 * and then posts the phone, new password and code to the reset endpoint before storing the
 * returned user and closing. Clicks on tvSend and tv_ok come through the ButterKnife binding into
 * onClick. That method passes each click through a lazily built AndroidAOP join point with a
 * tracking cut, and the join point then calls the real switch body. After a successful send,
 * countDownTimer keeps tvSend locked for 60 seconds, and onDestroy cancels the timer. ivDel clears
 * the phone field, ivShow toggles password visibility, and a text watcher shows ivDel only while
 * the phone field is not blank.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.utils.Installation;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivShow)
    ImageView ivShow;

    /**
     * Caches the join point for the activity's onClick. It is volatile so the double-checked
     * locking in onClick only ever sees a fully configured point.
     */
    private volatile AndroidAopJoinPoint onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOPField;

    /**
     * Sent unchanged as the "purpose" field of every sendYzm request.
     */
    String purpose = "2";
    /**
     * True while ivShow has switched et_pwd to plain text. It starts false, so the first tap
     * reveals the password.
     */
    boolean isPwdShow = false;
    /**
     * Holds the number passed in through the bundle. initData falls back to the saved KEY_PHONE
     * value when this is null or empty.
     */
    String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // getString gives null when the key is absent; initData's TextUtils.isEmpty check covers
        // that case.
        phone = bundle.getString("phone");
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);

        // The timer is only built here; sendYzm's success callback starts it. Each one-second tick
        // shows the remaining whole seconds using integer division, so 45500 ms left displays 45.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                // Makes the button clickable again; checkGraphicCaptchaAndSend disabled it before
                // sending.
                tvSend.setClickable(true);
            }
        };

        ivDel.setOnClickListener(new View.OnClickListener() {
            // This listener's own cached join point, built on the first click with the same
            // pattern the activity uses.
            private volatile AndroidAopJoinPoint onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOP")
            public final void onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOP(View v) {
                et_phone.setText("");
            }

            // Routes the click through the AOP join point so click tracking runs.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking: the unlocked check skips the lock once the point
                    // exists, and the re-check under the listener's lock stops two threads from
                    // each building a point.
                    if (onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ForgetPwdActivity$2$Invoke83fae9e2c6e96e3c6d9de336229b43a4",
                                        getClass(), "onClick",
                                        "onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // The body is invoked through a lambda that calls the method
                                // directly, with args[0] cast to View.
                                point.setInvokeMethod((that, args) -> { onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Passes the clicked view to the join point, which has the tracking cut class
                    // and the body invoke method set above.
                    onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    // Rethrows whatever was caught unchanged, with no wrapping, so the caller sees
                    // the original exception.
                    throw rethrow$(undeclared$);
                }
            }

            // The unchecked cast lets a checked Throwable escape without a throws clause; the
            // RuntimeException return type only allows callers to write "throw rethrow$(...)".
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        ivShow.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOP")
            public final void onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOP(View v) {
                // Flips between masked and plain display. The icon and the transformation method
                // change together, so the icon always matches the current mode.
                if(isPwdShow){
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation change.
                    et_pwd.setSelection(et_pwd.getText().length());
                }else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }

            // Routes the click through the AOP join point so click tracking runs.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ForgetPwdActivity$3$Invoke4b4879dee339579ae5a98754baec8b74",
                                        getClass(), "onClick",
                                        "onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOP((View)args[0]); return null; },
                                        false);
                                onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a field holding only spaces counts as empty and ivDel
                // stays hidden.
                if(s.toString().trim().isEmpty()){
                    ivDel.setVisibility(View.GONE);
                }else {
                    ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @AopKeep(keepName = "onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOP")
    public final void onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOP(View v) {
        // Only tvSend and tv_ok are routed here, matching the @OnClick ids on onClick.
        switch (v.getId()) {
            case  R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
            case R.id.tvSend:
                // This local shadows the phone field. Validation stops at the first failure with a
                // toast and focus on et_phone; for example, "123" fails isPhone and nothing is
                // sent.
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
                // The actual send happens only inside the captcha callbacks.
                checkGraphicCaptchaAndSend(phone);
                break;
        }
    }

    // Routes the click through the AOP join point so click tracking runs.
    @Override
    @OnClick({R.id.tvSend, R.id.tv_ok})
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            if (onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOPField == null) {
                        // Unlike the anonymous listeners, this point uses ForgetPwdActivity.class
                        // and the named Invoke class instance instead of a lambda.
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ForgetPwdActivity$Invokeda8db769b8606b527aaa1b477b2ea237",
                                ForgetPwdActivity.class, "onClick",
                                "onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOP", false, this);
                        // The cut class is named by string, so renaming or moving that class
                        // requires changing this literal.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ForgetPwdActivity$Invokeda8db769b8606b527aaa1b477b2ea237(), false);
                        onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static version of the same rethrow helper used by the listeners.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    @Override
    protected void initData() {
        // Prefers the number passed in the bundle; TextUtils.isEmpty treats both null and "" as
        // missing and falls back to the saved number.
        if (TextUtils.isEmpty(phone)){
            et_phone.setText(SpUtil.getInstance().getStringValue("KEY_PHONE"));
        }else {
            et_phone.setText(phone);
        }
    }

    /**
     * Validates phone, then password, then code, in that order. Each failure shows a toast,
     * focuses the field and returns; for example, a valid phone with an empty password focuses
     * et_pwd and skips forgotPwd. Only when all three pass does it call forgotPwd.
     */
    private void login() {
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

        forgotPwd(phone, pwd, code);
    }

    private void checkGraphicCaptchaAndSend(String phone) {
        // Both outcomes disable tvSend before the request. onContinue passes empty ticket and
        // randstr, which sendYzm leaves out of the request.
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onContinue() {
                tvSend.setClickable(false);
                sendYzm(phone, "", "");
            }

            @Override
            public void onCaptchaSuccess(String ticket, String randstr) {
                tvSend.setClickable(false);
                sendYzm(phone, ticket, randstr);
            }
        });
    }

    private void sendYzm(String phone, String ticket, String randstr) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_type", "customer");
        map.put("phone", phone);
        map.put("purpose", purpose);
        // ticket and randstr are added only when non-empty, so the captcha-free path sends just
        // user_type, phone and purpose.
        if (!TextUtils.isEmpty(ticket)) {
            map.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            map.put("randstr", randstr);
        }
        OkUtil.post("/api/user/sendYzm", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The countdown starts only after the server accepts the request, and tvSend stays
                // unclickable until onFinish.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Re-enables tvSend after a failed send so the user can retry; without this the
                // button would stay disabled, because the timer never started.
                tvSend.setClickable(true);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void forgotPwd(String phone, String pwd, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);
        map.put("verify_code", code);
        map.put("password", pwd);

        OkUtil.post("/api/user/forgetPasswordV2", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                ToastUtil.show("成功");
                // "1" is compared null-safely. Only when isWhiteOrder is "1" and IS_FAST is set
                // does the code clear the flag and open NewMainActivity. Every branch stores the
                // user with the real phone and the phoneEncrypt form, then finishes.
                if(responseBean.getData().getIsWhiteOrder() != null
                        && responseBean.getData().getIsWhiteOrder().equals("1")){
                    if(SpUtil.getInstance().getBooleanValue("IS_FAST")) {
                        SpUtil.getInstance().setBooleanValue("IS_FAST", false);
                        ActivityRouter.startActivity(ForgetPwdActivity.this, NewMainActivity.class);
                        responseBean.getData().setRealPhone(phone);
                        responseBean.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                        UserUtil.getInstance().setUserBean(responseBean.data, true);
                    }else {
                        responseBean.getData().setRealPhone(phone);
                        responseBean.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                        UserUtil.getInstance().setUserBean(responseBean.data,true);
                    }
                }else {
                    responseBean.getData().setRealPhone(phone);
                    responseBean.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                    UserUtil.getInstance().setUserBean(responseBean.data,true);
                }
                // Reached on every success path, so the screen always closes after a successful
                // reset.
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Assigned in initView; it stays null if initView never ran, which is why onDestroy checks it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops pending ticks so they do not update tvSend after the activity is destroyed.
            countDownTimer.cancel();
        }
    }


}
