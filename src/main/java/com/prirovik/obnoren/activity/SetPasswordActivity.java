/*
 * Screen that takes a password and, depending on the action extra, either registers an account or
 * resets the password for the phone and verification code passed in. Taps on the OK button enter
 * onClick, which runs a lazily built join point that reaches the inner click method through the
 * invoker class. That method filters by view id and the ClickUtils check, then okClick picks the
 * request. Both requests send the same fields, taken from the extras read in initView, and on
 * success store or refresh the user and close the screen.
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

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * Built once on the first click; volatile so the double-checked setup in onClick publishes a
     * fully built join point to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$c2525995386fad67011336583acc88c8$$AndroidAOPField;

    String phone;
    String verify_code;
    /**
     * 2 means register and 3 means reset password; any other value, including 0 when the extra is
     * absent, makes the OK button do nothing.
     */
    int action = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentBundle) {
        phone = intentBundle.getString("phone");
        // When no phone was passed and a user is logged in, fall back to that user's unmasked
        // phone; otherwise phone stays as read, possibly null.
        if(UserUtil.getInstance().isLogin() && TextUtils.isEmpty(phone))
            phone = UserUtil.getInstance().getUserBean().getRealPhone();
        verify_code = intentBundle.getString("verify_code");
        action = intentBundle.getInt("action");
    }

    @Override
    protected void initData() {

    }

    // Original click body, invoked through the AOP join point set up in onClick
    @AopKeep(keepName = "onClick$$c2525995386fad67011336583acc88c8$$AndroidAOP")
    public final void onClick$$c2525995386fad67011336583acc88c8$$AndroidAOP(View v) {
        if (v.getId() != R.id.tv_ok)
            return;

        // Proceeds only when ClickUtils.isFastClick() returns true; otherwise the tap is dropped.
        if (!ClickUtils.isFastClick())
            return;

        okClick();
    }

    @Override
    @OnClick(R.id.tv_ok)
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // Lazily build the join point that routes the click through the click-tracking cut
            if (onClick$$c2525995386fad67011336583acc88c8$$AndroidAOPField == null) {
                synchronized (this) {
                    // The second null check inside the lock stops two racing clicks from building
                    // two join points.
                    if (onClick$$c2525995386fad67011336583acc88c8$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_SetPasswordActivity$Invoke516cc26c903757f0f41ba399b1fa09da",
                                SetPasswordActivity.class, "onClick",
                                "onClick$$c2525995386fad67011336583acc88c8$$AndroidAOP", false, this);
                        // The tracking match class is attached to the call, the next three setters
                        // describe onClick's single View parameter and void return, and the
                        // invoker routes execution to the inner method.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new SetPasswordActivity$Invoke516cc26c903757f0f41ba399b1fa09da(), false);
                        onClick$$c2525995386fad67011336583acc88c8$$AndroidAOPField = point;
                    }
                }
            }
            // Hands the View to the join point as the only argument.
            onClick$$c2525995386fad67011336583acc88c8$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this outer throw never completes; it only lets checked
            // throwables leave onClick unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private void okClick() {
        if(action == 2)
            register();
        else if(action == 3)
            setPassword();
    }

    private void setPassword() {
        String password = et_password.getText().toString().trim();
        // A password of only spaces trims to empty, so it shows the prompt and sends no request.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);
        map.put("verify_code", verify_code);
        map.put("password", password);
        // Same request fields as register, sent to the password reset endpoint.
        OkUtil.post("/api/user/forgetOldPasswordV2", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                // A logged-in user only gets event 3013 posted; a logged-out user is signed in
                // with the returned data, keeping the raw phone and storing the phoneEncrypt form
                // as phone.
                if (UserUtil.getInstance().isLogin()) {
                    ToastUtil.show("成功");
                    postEvent(new MessageEvent<>(3013));
                } else {
                    ToastUtil.show("成功");
                    response.getData().setRealPhone(phone);
                    response.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                    UserUtil.getInstance().setUserBean(response.data, true);
                }
                // Runs after either branch, closing the screen on success.
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void register(){
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);
        map.put("verify_code", verify_code);
        map.put("password", password);
        OkUtil.post("/api/user/register", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                ToastUtil.show("成功");
                // Registration always signs in with the returned user, using the same raw and
                // phoneEncrypt phone values as the logged-out reset path.
                response.getData().setRealPhone(phone);
                response.getData().setPhone(PhoneUtil.phoneEncrypt(phone));
                UserUtil.getInstance().setUserBean(response.data, true);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
