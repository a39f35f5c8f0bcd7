/*
 * Lets a logged-in user set a new password, confirmed by an SMS code. The code is requested only
 * after a graphic captcha callback, and a 60-second countdown keeps the send button disabled.
 * Submitting checks both password fields and the code locally before posting them. On success, the
 * stored user is saved again and the screen closes. The countdown is created in initView, started
 * after a successful send and cancelled in onDestroy.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class SetPwd2Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.et_pwd_2)
    EditText et_pwd_2;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivDel2)
    ImageView ivDel2;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.ivShow2)
    ImageView ivShow2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_2;
    }

    /**
     * Wires each password field to its clear icon and its show/hide toggle, then builds the
     * send-button countdown without starting it.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle intentExtra) {
        EditTextUtil.oneKeyClear(et_pwd,ivDel);
        EditTextUtil.oneKeyClear(et_pwd_2,ivDel2);
        // Each press flips isPwdShow. While it is false the field is masked with
        // PasswordTransformationMethod; when true, HideReturnsTransformationMethod shows the text.
        // The icon is swapped to match.
        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }

        });
        ivShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPwdShow2) {
                    isPwdShow2 = false;
                    ivShow2.setImageResource(R.mipmap.img24);
                    et_pwd_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd_2.setSelection(et_pwd_2.getText().length());
                } else {
                    isPwdShow2 = true;
                    ivShow2.setImageResource(R.mipmap.img23);
                    et_pwd_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd_2.setSelection(et_pwd_2.getText().length());
                }
            }

        });
        // Counts down 60000 ms in 1000 ms steps. The label shows whole seconds left by integer
        // division, so 59400 ms remaining shows 59.
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSend.setText(millisUntilFinished/1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                // Re-enables the button that the captcha callbacks disabled before sending.
                tvSend.setClickable(true);
            }
        };
    }
    /**
     * Both flags start false, which matches the masked state the fields open in.
     */
    boolean isPwdShow = false;
    boolean isPwdShow2 = false;
    @Override
    protected void initData() {

    }
    @Override
    @OnClick({R.id.tvSend, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSend:
                // The send or submit action runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    checkGraphicCaptchaAndSend();
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    setPassword();
                }
                break;
        }
    }

    /**
     * 检查腾讯捷图验证码并发送验证码
     */
    private void checkGraphicCaptchaAndSend() {
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onContinue() {
                // The button is disabled before the request starts. It becomes clickable again
                // only when the request errors or the countdown finishes.
                tvSend.setClickable(false);
                sendYzmLogined("", "");
            }

            @Override
            public void onCaptchaSuccess(String ticket, String randStr) {
                tvSend.setClickable(false);
                sendYzmLogined(ticket, randStr);
            }
        });
    }

    /**
     * 登录后获取验证码
     * @param ticket 腾讯捷图验证码ticket（非腾讯捷图时传空字符串）
     * @param randStr 腾讯捷图验证码randStr（非腾讯捷图时传空字符串）
     */
    private void sendYzmLogined(String ticket, String randStr) {
        // Only non-empty values are added. The onContinue path passes empty strings, so that
        // request carries no ticket or randstr keys.
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(ticket)) {
            param.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randStr)) {
            param.put("randstr", randStr);
        }
        OkUtil.post("/api/user/sendSmsCodeAfterLoginV2", param,new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The countdown starts only after the server accepts the request. A failed send
                // skips the countdown and re-enables the button in onError instead.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getRealPhone());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tvSend.setClickable(true);
            }
        });
    }


    /**
     * Checks the new password, then the confirmation, then that they match, then the code. The
     * first failure shows a toast and stops. For an empty field, the toast is that field's hint
     * text. Values are trimmed first, so input of only spaces counts as empty, and surrounding
     * spaces are not part of the comparison or the sent password.
     */
    private void setPassword(){
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)){
            ToastUtil.show(et_pwd.getHint().toString().trim());
            return;
        }
        String pwd2 = et_pwd_2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)){
            ToastUtil.show(et_pwd_2.getHint().toString().trim());
            return;
        }
        if (!pwd2.equals(pwd)){
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            ToastUtil.show(et_code.getHint().toString().trim());
            return;
        }

        // Only the code and the first password are sent. The confirmation is used only for the
        // local match check.
        Map<String,String> params = new HashMap<>();
        params.put("verifyCode",code);
        params.put("password",pwd);
        OkUtil.post("/api/user/forgetOldPasswordV2",params,new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                ToastUtil.show("成功");
                // The stored user, not the response body, is saved again, and its real phone is
                // kept.
                UserBean userBean = UserUtil.getInstance().getUserBean();
                UserUtil.getInstance().setUserBean(userBean,true);
                UserUtil.getInstance().setRealPhone(userBean.getRealPhone());
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }



    /**
     * Assigned in initView. onDestroy cancels it so that ticks do not keep updating tvSend after
     * the activity is gone. The null check covers the case where initView never ran.
     */
    CountDownTimer countDownTimer;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }
}
