/*
 * Screen for changing the login password, where the user types the old and new password, can
 * toggle each field between masked and plain text, and confirms with tv_ok. Confirming validates
 * both fields locally and posts them to the change-password endpoint, closing the screen on
 * success. tv_forget instead opens VerifyCodeActivity with a bundle. The activity also listens on
 * the event bus and finishes itself when an event with code 3013 arrives.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.utils.EditTextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;

    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;

    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.ivShow2)
    ImageView ivShow2;

    /**
     * Track whether each field currently shows plain text; both start false, so the first tap on
     * each icon reveals that field.
     */
    boolean isPwdShow = false;
    boolean isPwdShow2 = false;

    @Override
    protected void initData() {


    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {

        // Pairs each field with its own clear icon through EditTextUtil.
        EditTextUtil.oneKeyClear(et_password, ivClear);
        EditTextUtil.oneKeyClear(et_new_password, ivClear2);

        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggle: when shown, switch back to masking and the img24 icon; otherwise reveal
                // the text with HideReturnsTransformationMethod and the img23 icon.
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method moves the cursor, so it is put back after
                    // the last character.
                    et_password.setSelection(et_password.getText().length());
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());

                }

            }
        });

        ivShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isPwdShow2) {
                    isPwdShow2 = false;
                    ivShow2.setImageResource(R.mipmap.img24);
                    et_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_new_password.setSelection(et_new_password.getText().length());
                } else {
                    isPwdShow2 = true;
                    ivShow2.setImageResource(R.mipmap.img23);
                    et_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_new_password.setSelection(et_new_password.getText().length());

                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }


    @OnClick({R.id.tv_ok, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                //确认修改
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
            case R.id.tv_forget:
                // VerifyCodeActivity receives purpose "2" and action 3 in this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("purpose", "2");
                bundle.putInt("action", 3);
                ActivityRouter.startActivity(this, VerifyCodeActivity.class, bundle);
                break;
        }
    }

    private void submit() {
        // Both values are trimmed before the check, so input of only spaces counts as empty and
        // stops with a toast; the trimmed strings are what get sent.
        String oldPassword = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.show("请输入旧密码");
            return;
        }
        String newPassword = et_new_password.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.show("请输入新密码");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("oldpassword", oldPassword);
        map.put("newpassword", newPassword);

        // Only onSuccess and showLoadingDialog are overridden, so any failure handling is whatever
        // JsonCallback does by default.
        OkUtil.post("/api/user/changePassword", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                ToastUtil.show("成功");
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {

        // Only code 3013 closes the screen; every other event is ignored.
        if (event.getCode() == 3013) {
            finish();
        }

    }
}
