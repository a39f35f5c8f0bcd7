/*
 * Password login screen: it takes a phone number and verify code from the launch bundle, lets the
 * user type a password, and posts the phone and password to the login endpoint. Taps on the three
 * bound views enter through onClick. onClick builds an AOP join point once per instance and hands
 * execution to it, and the join point then runs the renamed method that switches on the view id. A
 * successful login stores the returned user with an encrypted phone and closes the screen. A
 * message event with code 3001 also closes it.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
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

public class LoginPswActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * Lazily created join point reused by every later click; it is volatile so the double-checked
     * creation in onClick publishes a fully set-up instance.
     */
    private volatile AndroidAopJoinPoint onClick$$907610ab151b931c15289ed039092603$$AndroidAOPField;


    String phone;
    String verify_code;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Bundle.getString returns null for a missing key, so phone can be null and would be sent
        // that way in the request and in forwarded bundles.
        phone = bundle.getString("phone");
        verify_code = bundle.getString("verify_code");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_psd;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }


    /**
     * Real click body, reached only through the join point and the Invoke bridge; this name is
     * also passed as a string in onClick, so renaming one means renaming the other.
     */
    @AopKeep(keepName = "onClick$$907610ab151b931c15289ed039092603$$AndroidAOP")
    public final void onClick$$907610ab151b931c15289ed039092603$$AndroidAOP(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true; otherwise the tap
                // does nothing.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("purpose", "2");
                bundle.putInt("action", 3);
                // The forget and code branches open the same verification screen with the same
                // phone and purpose, differing only in the action value: 3 here and 1 below.
                ActivityRouter.startActivity(this, VerifyCodeActivity.class, bundle);
                break;
            case R.id.tv_code:
                bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("purpose", "2");
                bundle.putInt("action", 1);
                ActivityRouter.startActivity(this, VerifyCodeActivity.class, bundle);
                break;

        }
    }

    // Clicks go through the AOP join point so the track matcher sees them before the handler runs.
    @OnClick({R.id.tv_ok, R.id.tv_forget, R.id.tv_code})
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // Double-checked locking: the outer check keeps later clicks free of the lock, and the
            // inner check stops two threads from each building a join point.
            if (onClick$$907610ab151b931c15289ed039092603$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$907610ab151b931c15289ed039092603$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_LoginPswActivity$Invoke5ac3aafc106eb7116a796a8ebe2baab8",
                                LoginPswActivity.class, "onClick",
                                "onClick$$907610ab151b931c15289ed039092603$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new LoginPswActivity$Invoke5ac3aafc106eb7116a796a8ebe2baab8(), false);
                        onClick$$907610ab151b931c15289ed039092603$$AndroidAOPField = point;
                    }
                }
            }
            // The view is passed as the sole argument, matching the argument classes and parameter
            // names registered above.
            onClick$$907610ab151b931c15289ed039092603$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves unchanged instead of being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void login() {
        // The password is trimmed, so input made only of spaces counts as empty and no request is
        // sent.
        String psw = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.show("请输入密码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);
        map.put("password", psw);
        OkUtil.post("/api/user/sjmmLogin", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> userBeanResponseBean) {
                ToastUtil.show("成功");
                // The returned user keeps the plain phone as its real phone, while its phone field
                // is overwritten with the encrypted form before the user is handed to UserUtil.
                userBeanResponseBean.getData().setRealPhone(phone);
                userBeanResponseBean.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                UserUtil.getInstance().setUserBean(userBeanResponseBean.getData(), true);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        if (event.getCode() == 3001) {
            finish();
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave onClick without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow$(...), because the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
