/*
 * Screen for changing the user's contact phone: on start it shows the current contact phone, sends
 * an SMS code after a graphic captcha step, and submits the new phone with that code. Clicks on
 * tvSend and tv_ok enter onClick, which builds one AndroidAopJoinPoint on first use and routes
 * each click through the click-tracking match class before the real handler runs. Sending disables
 * tvSend until the countdown ends or the request fails. A successful submit refreshes the shared
 * user info, sets RESULT_OK and finishes.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.helper.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class ModifyContactActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views are filled by ModifyContactActivity_ViewBinding and set to null again when it unbinds.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.ivDel)
    ImageView ivDel;

    /**
     * Created in initView, started only after a successful SMS send, and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Built on the first click; volatile so another thread sees a fully configured point under the
     * double-checked lock in onClick.
     */
    private volatile AndroidAopJoinPoint onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOPField;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_contact;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        // 60000 ms in total with a tick every 1000 ms; integer division gives whole seconds, so
        // 45999 ms left shows 45 in the "resend in N seconds" label.
        countDownTimer = new CountDownTimer(60000, 1000) {//总时长60秒,每秒计时一次
            @Override
            public void onTick(long millisUntilFinished) {
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // Besides a failed send, this is the only place that makes tvSend clickable again.
                tvSend.setText("重新获取验证码");
                tvSend.setClickable(true);
            }
        };

        // Clearing the text fires the TextWatcher below, which then hides this icon.
        ivDel.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOP")
            public final void onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOP(View v) {
                et_phone.setText("");
            }

            // 点击经过埋点切面后再执行实际逻辑
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The outer check skips the lock once the point exists; the inner check stops
                    // two racing clicks from each building a point.
                    if (onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ModifyContactActivity$2$Invokeac116ffdfc07fd05aaf00a3f40b21391",
                                        getClass(), "onClick",
                                        "onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                // Calls the body directly, casting the single argument to View and
                                // returning null for the void method.
                                point.setInvokeMethod((that, args) -> { onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the aspect chain, which ends in the body above, with v as the only
                    // argument.
                    onClick$$893e89e6332d5c5b52ba5efaf0e2c670$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged, checked or not, instead of
                    // wrapping it; the return type only lets this line be written as a throw.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text of only spaces counts as empty, so the icon is hidden for "
                // " as well.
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
    }

    @Override
    protected void initData() {
        getUserInfo();
    }


    @AopKeep(keepName = "onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOP")
    public final void onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOP(View v) {
        // Only tvSend and tv_ok are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.tvSend:
                // The phone is checked twice in order: empty first, then PhoneUtil.isPhone; each
                // failure shows a toast, focuses the field and stops.
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入新手机号");
                    et_phone.requestFocus();
                    return;
                }
                if (!PhoneUtil.isPhone(phone)) {
                    ToastUtil.show("手机号码格式不对");
                    et_phone.requestFocus();
                    return;
                }
                // tvSend is not disabled here but only once the captcha callback goes ahead.
                checkGraphicCaptchaAndSend(phone);
                break;
            case R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
        }
    }

    // 点击经过埋点切面后再执行实际逻辑
    @OnClick({R.id.tvSend, R.id.tv_ok})
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // Same lazy double-checked setup as the listener's onClick, but with the class
            // ModifyContactActivity$Invoke3aed77a3d0eba5334bdb198068573d02 as the invoke method
            // instead of a lambda.
            if (onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_ModifyContactActivity$Invoke3aed77a3d0eba5334bdb198068573d02",
                                ModifyContactActivity.class, "onClick",
                                "onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ModifyContactActivity$Invoke3aed77a3d0eba5334bdb198068573d02(), false);
                        onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$87df5f2f9eb6dcd9df661681a91a2cd4$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static because it uses no instance state.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Checks the phone as the send path does, then requires a non-empty trimmed code, and only
     * then submits through register.
     */
    private void login() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入新手机号");
            et_phone.requestFocus();
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号码格式不对");
            et_phone.requestFocus();
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            et_code.requestFocus();
            return;
        }
        register(phone, code);
    }

    /**
     * 图形验证码校验后发送短信验证码
     *
     * @param phone
     */
    private void checkGraphicCaptchaAndSend(String phone) {
        // Both callbacks disable tvSend before sending; onContinue sends with empty captcha data,
        // onCaptchaSuccess passes the captcha result on.
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onContinue() {
                tvSend.setClickable(false);
                sendYzm(phone, "", "");
            }

            @Override
            public void onCaptchaSuccess(String data, String randStr) {
                tvSend.setClickable(false);
                sendYzm(phone, data, randStr);
            }
        });
    }


    /**
     * 发送验证码
     *
     * @param phone
     */
    private void sendYzm(String phone, String data, String randStr) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // ticket and randstr go in only when non-empty, so the onContinue path posts just the
        // phone.
        if (!TextUtils.isEmpty(data)) {
            map.put("ticket", data);
        }
        if (!TextUtils.isEmpty(randStr)) {
            map.put("randstr", randStr);
        }
        OkUtil.post("/captcha/sendSmsCodeV2", map, new JsonCallback<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean response) {
                // The countdown starts only here, so tvSend stays unclickable while it runs.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至" + "+86 " + phone);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                // Re-enabling tvSend after super's error handling lets the user try again at once
                // instead of waiting for a countdown that never started.
                super.onError(e);
                tvSend.setClickable(true);
            }
        });
    }

    private void register(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        // Posts the new phone and the code as verifyCode.
        OkUtil.post("/api/user/contactPhoneSubmit", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                ToastUtil.show("成功");
                // Refreshes the user info before returning RESULT_OK, so the caller can act on the
                // change.
                UserHelper.INSTANCE.refreshUserInfo();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to tvSend after the screen is
        // destroyed; the null check covers a destroy before initView ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


    }

    private void getUserInfo() {
        OkUtil.get("/api/user/profileCustomer", new HashMap<>(), new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                // When data is null, tv_phone keeps its layout text.
                if (response.getData() != null) {
                    tv_phone.setText(response.data.getContactPhone());

                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
