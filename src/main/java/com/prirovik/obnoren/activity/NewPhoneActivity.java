/*
 * Screen for entering a new phone number. A tap on the OK button goes through an AOP join point
 * that carries a click-tracking cut class, and only then reaches the real handler. The handler
 * validates the number and asks the server whether it is already registered. An unregistered
 * number opens VerifyCodeActivity with the number and fixed parameters, while a registered one
 * only shows a toast. The activity opts into event-bus events and finishes itself when event code
 * 3011 arrives, so whatever posts that code can close it.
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
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RegisterBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */
public class NewPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by NewPhoneActivity_ViewBinding and read only in submit.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Join point built lazily on the first click and reused afterwards. It is volatile so the
     * double-checked locking in onClick publishes a fully configured object to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOPField;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Any other event code is ignored.
        if (event.getCode() == 3011){
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Real click body. The join point names it by this exact string, so the name must stay as is
     * for the Invoke class to reach it. Only a tv_ok id leads anywhere; other ids do nothing.
     */
    @AopKeep(keepName = "onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOP")
    public final void onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOP(View v) {
        if (v.getId() == R.id.tv_ok) {
            submit();
        }
    }

    // Click handling is routed through the AOP join point (click tracking)
    @Override
    @OnClick({R.id.tv_ok})
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        try {
            // Double-checked locking: the outer check skips the lock once the join point exists,
            // and the inner one stops two racing first clicks from building it twice.
            if (onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_NewPhoneActivity$Invoke68033f6ec40b57168f53b9aef5aabf98",
                                NewPhoneActivity.class, "onClick",
                                "onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOP", false, this);
                        // Names the cut class matched around this click, together with the
                        // argument type, parameter name and void return needed to call the body.
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        // The Invoke instance is what finally calls the renamed body, with args[0]
                        // as the View.
                        point.setInvokeMethod(new NewPhoneActivity$Invoke68033f6ec40b57168f53b9aef5aabf98(), false);
                        // Assigned only after every setter has run, so no thread can read a partly
                        // configured join point through the volatile field.
                        onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOPField = point;
                    }
                }
            }
            // The click view is passed as a one-element array that matches the single View
            // argument class set above.
            onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave onClick unwrapped even though
            // onClick declares none.
            throw rethrow$(undeclared$);
        }
    }

    private void submit() {
        // Trimmed, so a number typed with surrounding spaces is still accepted and is sent without
        // them.
        final String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        // The format check follows the empty check so each case gets its own toast, and either
        // failure returns before any network call.
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The request always tags the user type as customer.
        params.put("usertype", "customer");
        params.put("phone", phone);
        OkUtil.post("/api/user/checkPhoneInfo", params, new JsonCallback<ResponseBean<RegisterBean>>() {

            @Override
            public void onSuccess(ResponseBean<RegisterBean> bean) {
                // An is_registered value of 0 lets the flow continue to code verification. Any
                // other value means the number is taken, and the user stays on this screen.
                if (bean.getData().getIs_registered() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    // Fixed purpose and action values travel with the number to
                    // VerifyCodeActivity.
                    bundle.putString("purpose", "2");
                    bundle.putInt("action", 4);
                    ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, bundle);
                } else {
                    ToastUtil.show("手机号已被注册");
                }
            }

            @Override
            public Context showLoadingDialog() {
                // Returns the activity context for the callback's loading dialog.
                return mContext;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow$(...); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
