/*
 * Lets the user set a password: the entered text is trimmed, checked for emptiness and posted to
 * /api/user/setPassword, and on success the stored user bean is saved again and the screen closes.
 * Both click handlers route through an AndroidAopJoinPoint that is built once per listener
 * instance on the first click. Each point carries the TrackOnClickMatch class name and calls the
 * matching onClick$$...$$AndroidAOP method, which holds the real body. Leaving by the title bar
 * button or a back press clears CommonApp.token before finishing.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * Join point for the tv_ok click, created on the first onClick call; volatile so the
     * double-checked creation below publishes a fully set-up point to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOPField;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initData() {
        // The title bar's left button does the same as a system back press, so it also clears the
        // token.
        mTitleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOP")
            public final void onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOP(View view) {
                onBackPressed();
            }

            // Click goes through the tracking join point before the original body runs
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Double-checked locking on the listener instance: the outer check skips the
                    // lock once the point exists, and the inner check stops two threads from each
                    // building a point.
                    if (onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_SetPwdActivity$1$Invoke072a76e0b119a7777512faa6bfe31594",
                                        getClass(), "onClick",
                                        "onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // This point calls the real body through a lambda rather than a
                                // separate InvokeMethod class; args[0] is the clicked view passed
                                // in below.
                                point.setInvokeMethod((that, args) -> { onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOP((View) args[0]); return null; },
                                        false);
                                // Assigned only after every setter has run, so readers of the
                                // volatile field never see a half-configured point.
                                onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The view is wrapped as the single argument, matching the one View.class
                    // argument type registered above.
                    onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged, checked ones included,
                    // without declaring them; its RuntimeException return type only lets this line
                    // be written as a throw.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {

    }

    @Override
    public void onBackPressed() {
        // The token is reset to an empty string whenever the user leaves by back press or the
        // title bar button; a successful save calls finish() directly and does not pass through
        // here.
        CommonApp.token = "";
        finish();
    }

    @AopKeep(keepName = "onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOP")
    public final void onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOP(View view) {
        // Only tv_ok is handled; any other view id falls through with no action.
        switch (view.getId()) {
            case R.id.tv_ok:
                setPassword();
                break;
        }
    }

    // Click goes through the tracking join point before the original body runs
    @OnClick(R.id.tv_ok)
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            if (onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_SetPwdActivity$Invoke6ea9462c7c6a7f77de2d5bdbd9e950ff",
                                SetPwdActivity.class, "onClick",
                                "onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        // The InvokeMethod instance casts the join point target to SetPwdActivity
                        // and calls the body method with args[0] cast to View.
                        point.setInvokeMethod(new SetPwdActivity$Invoke6ea9462c7c6a7f77de2d5bdbd9e950ff(), false);
                        onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void setPassword() {
        // Trimmed, so input of only spaces counts as empty and is rejected with a toast before any
        // request is sent.
        String pwd = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("password", pwd);
        // The request body has the single key password holding the trimmed text.
        OkUtil.post("/api/user/setPassword", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> result) {
                ToastUtil.show("成功");
                // The response body is not used; the stored user bean is saved again with the flag
                // true, and its real phone is kept.
                UserBean userBean = UserUtil.getInstance().getUserBean();
                UserUtil.getInstance().setUserBean(userBean, true);
                UserUtil.getInstance().setRealPhone(userBean.getRealPhone());
                // Closing through finish() rather than onBackPressed() keeps CommonApp.token after
                // a successful save.
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
