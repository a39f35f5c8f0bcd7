/*
 * Screen where the user receives an SMS code and submits it for one of the flows chosen by the
 * action extra. initView reads phone, purpose and action from the launch bundle. initData builds
 * the 60-second resend timer and requests a code at once. Each tap on send or OK goes through the
 * woven onClick join point into the renamed click body. Sending runs the captcha check first, then
 * posts to either the phone-based or the logged-in send endpoint; OK passes the typed code to
 * login, password reset, SMS validation or phone change.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.Installation;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * VerifyCodeActivity_ViewBinding fills these fields in, and it throws if any of these ids is
     * missing from the layout.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    int action = 0;//0是默认 1-验证码登录 2-重置密码 3-校验短信验证码 4-修改手机号
    String phone;//为空手机号就是登录账户手机号
    /**
     * Forwarded unchanged as the purpose field of /api/user/sendYzm; it is null if the bundle
     * lacks it.
     */
    String purpose;
    /**
     * Created in initData, started only after a successful send, and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Launch extras kept so that verify_code, and after a logged-in send the phone, can be added
     * and forwarded to SetPasswordActivity.
     */
    Bundle bundle;

    // join point for the woven click tracking, created lazily
    private volatile AndroidAopJoinPoint onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOPField;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    /**
     * The bundle must be non-null because it is read directly. A missing phone makes the label
     * fall back to the logged-in user's real phone; if nobody is logged in, only a toast is shown
     * and the label keeps its layout text.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        this.bundle = bundle;
        phone = bundle.getString("phone");
        purpose = bundle.getString("purpose");
        action = bundle.getInt("action", 0);
        if (!TextUtils.isEmpty(phone)) {
            tv_phone.setText("验证码至+86 " + phone);
        } else {
            if (UserUtil.getInstance().isLogin()) {
                tv_phone.setText("验证码至+86 " + UserUtil.getInstance().getUserBean().getRealPhone());
            } else {
                ToastUtil.show("未获取到手机号");
            }
        }
    }

    @Override
    protected void initData() {
        // The timer must exist before sendClick runs, because both send success callbacks call
        // countDownTimer.start().
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 45300 ms shows 45; tv_send stays
                // disabled until onFinish re-enables it.
                tv_send.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tv_send.setText("重新获取验证码");
                tv_send.setEnabled(true);
            }
        };
        // Requests the first code as soon as the screen opens, with no tap needed.
        sendClick();
    }

    /**
     * Renamed click body, reached from onClick through the invoker handed to the join point; each
     * button acts only when ClickUtils.isFastClick() returns true.
     */
    @AopKeep(keepName = "onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOP")
    public final void onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOP(View v) {
        int id = v.getId();
        if (id == R.id.tv_send) {
            if (ClickUtils.isFastClick()) {
                sendClick();
            }
        } else if (id == R.id.tv_ok) {
            if (ClickUtils.isFastClick()) {
                okClick();
            }
        }
    }

    /**
     * Builds the join point once per activity with double-checked locking on the volatile field,
     * registering the tracking match class, the View parameter, the void return and the invoker.
     */
    @OnClick({R.id.tv_send, R.id.tv_ok})
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            if (onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_VerifyCodeActivity$Invoke727b032569f7e127e904f1ec448b8970",
                                VerifyCodeActivity.class, "onClick",
                                "onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new VerifyCodeActivity$Invoke727b032569f7e127e904f1ec448b8970(), false);
                        onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOPField = point;
                    }
                }
            }
            // The invoker set above is what carries v on to the renamed body.
            onClick$$d2f3af2426f3f8224d55a87125f34f08$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ passes any Throwable out unchanged, including checked ones that onClick
            // cannot declare.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A non-empty phone extra uses the phone-based send. Otherwise a logged-in user gets the
     * account-based send, and with neither only a toast appears, so the timer never starts.
     */
    private void sendClick() {
        if (!TextUtils.isEmpty(phone)) {
            checkGraphicCaptchaAndSendYzm();
        } else {
            if (UserUtil.getInstance().isLogin()) {
                checkGraphicCaptchaAndSend();
            } else {
                ToastUtil.show("未获取到手机号");
            }
        }
    }

    /**
     * The input is trimmed, so a code of only spaces is rejected as empty. Action 2 forwards the
     * code unchecked to SetPasswordActivity, action 3 validates it with the server first, and any
     * other action, including the default 0, does nothing.
     */
    private void okClick() {
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (action == 1) {
            login(code);
        } else if (action == 2) {
            bundle.putString("verify_code", code);
            ActivityRouter.startActivity(this, SetPasswordActivity.class, bundle);
        } else if (action == 3) {
            validaSms(code);
        } else if (action == 4) {
            changePhone(code);
        }
    }

    /**
     * Both captcha outcomes disable tv_send before posting, so it cannot start a second request
     * while one is pending; onContinue passes empty ticket and randstr, which sendYzm then leaves
     * out.
     */
    private void checkGraphicCaptchaAndSendYzm() {
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onContinue() {
                tv_send.setEnabled(false);
                sendYzm("", "");
            }

            @Override
            public void onCaptchaSuccess(String ticket, String randstr) {
                tv_send.setEnabled(false);
                sendYzm(ticket, randstr);
            }
        });
    }

    /**
     * On success the timer starts and tv_send stays disabled until it finishes; on error the
     * button is re-enabled so the user can retry at once.
     */
    private void sendYzm(String ticket, String randstr) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_type", "customer");
        params.put("phone", phone);
        params.put("purpose", purpose);
        if (!TextUtils.isEmpty(ticket)) {
            params.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            params.put("randstr", randstr);
        }
        OkUtil.post("/api/user/sendYzm", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean model) {
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
                tv_phone.setText("验证码已发送至+86 " + phone);
                tv_send.setEnabled(false);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tv_send.setEnabled(true);
            }
        });
    }

    /**
     * Same captcha step as checkGraphicCaptchaAndSendYzm, but the send goes to the logged-in
     * endpoint.
     */
    private void checkGraphicCaptchaAndSend() {
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onContinue() {
                tv_send.setEnabled(false);
                sendYzmLogined("", "");
            }

            @Override
            public void onCaptchaSuccess(String ticket, String randstr) {
                tv_send.setEnabled(false);
                sendYzmLogined(ticket, randstr);
            }
        });
    }

    /**
     * Sends only the captcha fields, no phone. On success the label shows the account's real
     * phone, and that phone is written into the bundle so SetPasswordActivity receives it, while
     * the phone field itself stays unchanged.
     */
    private void sendYzmLogined(String ticket, String randstr) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ticket)) {
            params.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            params.put("randstr", randstr);
        }
        OkUtil.post("/api/user/sendSmsCodeAfterLoginV2", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean model) {
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getRealPhone());
                tv_phone.setText("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getRealPhone());
                bundle.putString("phone", UserUtil.getInstance().getUserBean().getRealPhone());
                tv_send.setEnabled(false);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tv_send.setEnabled(true);
            }
        });
    }

    /**
     * Sends Installation.id as device_code with the typed code. On success the returned user gets
     * the plain phone as its real phone and the PhoneUtil.phoneEncrypt result as its phone before
     * it is stored; then the screen closes.
     */
    private void login(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("device_code", Installation.id(mContext));
        params.put("usertype", "customer");
        params.put("phone", phone);
        params.put("verify_code", code);
        OkUtil.post("/api/user/sjyzmLogin", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> model) {
                ToastUtil.show("成功");
                model.getData().setRealPhone(phone);
                model.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                UserUtil.getInstance().setUserBean(model.getData(),true);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * On success the stored user's real phone becomes the phone extra, its phone comes from the
     * response, and the response's showname is applied only when the user has no nickname.
     */
    private void changePhone(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verify_code", code);
        OkUtil.post("/api/user/phoneSubmit", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> model) {
                ToastUtil.show("成功");
                UserBean userBean = UserUtil.getInstance().getUserBean();
                userBean.setRealPhone(phone);
                UserUtil.getInstance().updateUserBean(userBean);//设置手机号
                UserUtil.getInstance().setPhone(model.getData().getPhone());
                if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getNickname())) {
                    UserUtil.getInstance().setShowname(model.getData().getShowname());
                }
                finish();
            }
        });
    }

    /**
     * Event code 3001 or 3013 closes this screen; other codes are ignored.
     */
    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 3001) {
            finish();
        } else if (messageEvent.getCode() == 3013) {
            finish();
        }
    }

    /**
     * Cancelling stops further onTick and onFinish calls from touching views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Uses the phone extra, else the logged-in user's real phone, else an empty string, and puts
     * the phone and the code into the URL path with an empty parameter map. On success the code is
     * forwarded to SetPasswordActivity, as in action 2.
     */
    private void validaSms(String code) {
        String mobile = "";
        if (!TextUtils.isEmpty(phone)) {
            mobile = phone;
        } else if (UserUtil.getInstance().isLogin()) {
            mobile = UserUtil.getInstance().getUserBean().getRealPhone();
        }
        HashMap params = new HashMap();
        OkUtil.get("/captcha/validaSms/" + mobile + "/" + code, params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean model) {
                bundle.putString("verify_code", code);
                ActivityRouter.startActivity(VerifyCodeActivity.this, SetPasswordActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * The cast to the type variable is erased, so the original Throwable is thrown without
     * wrapping; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
