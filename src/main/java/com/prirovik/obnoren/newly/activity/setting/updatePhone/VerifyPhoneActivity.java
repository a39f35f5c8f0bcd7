/*
 * Verifies the phone number shown on screen with an SMS code, then opens UpdatePhoneActivity.
 * Tapping tvSend checks the number, runs a graphic captcha, requests an SMS code and starts a
 * 60-second countdown on the button. Tapping tv_ok checks the number and code, then takes one of
 * two paths. If the screen was opened from the unbind flow, the code is checked with validaSms.
 * Otherwise phoneSubmitValidate returns an integer, and bindingStatus uses it to go to the update
 * page, a bind page, a confirm dialog or an unbind page. The extras read in initView are passed on
 * unchanged to UpdatePhoneActivity, and a MessageEvent with code 3011 closes the screen.
 */
package com.prirovik.obnoren.newly.activity.setting.updatePhone;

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
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.bind.BindActivity;
import com.prirovik.obnoren.activity.bind.UnBindToActivity;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.bean.BindingStatusBean;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.DescYuanPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 验证手机号
 */
public class VerifyPhoneActivity extends BaseActivity {

    /**
     * Declared as a TextView and prefilled from the "phone" extra; both the send and confirm paths
     * read and check its trimmed text.
     */
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;

    /**
     * Created in initView, started only after the send request succeeds, and cancelled in
     * onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Chooses the verify path in login: true calls validaSms, false calls phoneSubmitValidate. It
     * is also passed on to UpdatePhoneActivity.
     */
    boolean isFromUnbindToActivity = false;//是否从解绑中页面跳过来的
    /**
     * This and the fields down to userId are not used here beyond being read from the extras and
     * written into the bundle in goToUpdatePhone.
     */
    String messageId = "";
    String isSyncUpdate = "0";
    /**
     * Set by bindingStatus before any dialog is shown; the dialogs' action buttons read company
     * and user ids from it later.
     */
    BindingStatusBean bindingStatusBean;

    String companyId = "";
    String companyName = "";
    String userId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // With no bundle the fields keep their defaults ("", "0", false) and the phone field stays
        // empty, so sending fails the empty check.
        if (bundle != null) {
            et_phone.setText(bundle.getString("phone"));
            isFromUnbindToActivity = bundle.getBoolean("isFromUnbindToActivity", false);
            isSyncUpdate = bundle.getString("isSyncUpdate", "0");
            messageId = bundle.getString("messageId", "");
            companyId = bundle.getString("companyId", "");
            companyName = bundle.getString("companyName", "");
            userId = bundle.getString("userId", "");
        }
        // Runs for 60,000 ms with a tick every 1000 ms. The seconds shown use integer division;
        // for example, l = 59,400 gives "59秒后重新发送".
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvSend.setText(l / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                // Re-enables the button, which the captcha callbacks disabled for the whole
                // countdown.
                tvSend.setClickable(true);
            }
        };
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvSend, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            // The number is checked before the captcha, so no captcha or request happens for an
            // empty or badly formed number.
            case R.id.tvSend:
                //检查手机号
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    et_phone.requestFocus();
                    return;
                } else if (!PhoneUtil.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确");
                    et_phone.requestFocus();
                    return;
                }
                checkGraphicCaptchaAndSend();
                break;
            case R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
        }
    }

    /**
     * Checks the number again and requires a non-empty code, then sends them down the path chosen
     * by isFromUnbindToActivity.
     */
    private void login() {

        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            et_phone.requestFocus();
            return;
        } else if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            et_phone.requestFocus();
            return;
        }

        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            et_code.requestFocus();
            return;
        }

        if (isFromUnbindToActivity) {
            validaSms(phone, code);
        } else {
            phoneSubmitValidate(phone, code);
        }

    }

    /**
     * Both callbacks disable tvSend before the request. onContinue sends empty ticket and randstr,
     * which sendYzmLogined leaves out of the request.
     */
    private void checkGraphicCaptchaAndSend() {
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onCaptchaSuccess(String ticket, String randstr) {
                tvSend.setClickable(false);
                sendYzmLogined(ticket, randstr);
            }

            @Override
            public void onContinue() {
                tvSend.setClickable(false);
                sendYzmLogined("", "");
            }
        });
    }

    /**
     * Only non-empty captcha values are added, so params may be empty. The entered number is not
     * sent, and the toast shows the phone from the stored UserBean.
     */
    private void sendYzmLogined(String ticket, String randstr) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(ticket)) {
            params.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            params.put("randstr", randstr);
        }
        OkUtil.post("/api/user/sendSmsCodeAfterLoginV2", params, new JsonCallback<ResponseBean>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean response) {
                // The button stays disabled after success until the countdown's onFinish. onError
                // enables it right away so the user can retry.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getPhone());
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tvSend.setClickable(true);
            }
        });

    }

    //校验短信验证码
    private void validaSms(String phone, String code) {
        HashMap<String, String> params = new HashMap<>();
        // Phone and code are placed in the URL path, and the params map stays empty. On success it
        // goes on by way of LoginSuccess.
        OkUtil.get("/captcha/validaSms/" + phone + "/" + code, params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                LoginSuccess();
            }
        });
    }

    /**
     * 返回值检验是否存在调度账号绑定申请
     * 0：当前手机号不存在调度账号绑定申请，直接跳至修改手机号页面
     * 1：当前手机号存在车车达调度账号绑定申请，跳转车车达绑定页面
     * 2：当前手机号存在车车达调度账号，弹窗确认
     * 3：跳转车车达解绑页面
     */
    private void phoneSubmitValidate(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verify_code", code);
        // The integer in the response data is passed to bindingStatus, which decides where to go
        // next.
        OkUtil.post("/api/user/phoneSubmitValidate", params, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Integer> response) {
                bindingStatus(response.getData());
            }
        });
    }

    /**
     * If the user is not logged in, it returns without a request, and the screen stays open with
     * no feedback.
     */
    private void bindingStatus(int phoneSubmitValidate) {

        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/api/user/bindingStatus", null, new JsonCallback<ResponseBean<BindingStatusBean>>() {
            @Override
            public void onSuccess(ResponseBean<BindingStatusBean> response) {
                // Null data is handled like case 0. Non-null data with a value outside 0 to 3
                // matches no case, so nothing happens.
                if (response.getData() != null) {
                    bindingStatusBean = response.getData();
                    //检验是否存在调度账号绑定申请
                    //0直接跳至修改手机号页面 1存在车车达调度账号绑定申请，跳转车车达绑定页面 2存在车车达调度账号，弹窗确认 3跳转车车达解绑页面
                    switch (phoneSubmitValidate) {
                        case 0:
                            LoginSuccess();
                            break;
                        case 1:
                            // Cancel does nothing. The action button opens BindActivity with an
                            // empty messageId and ids from bindingStatusBean, then closes this
                            // screen.
                            new XPopup.Builder(mContext)
                                    .asCustom(new DescYuanPopup(mContext, "提示",
                                            "当前手机号存在车车达调度账号绑定申请，请处理完绑定流程后再修改手机号",
                                            "取消", "去处理", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void clearOK() {
                                        }

                                        @Override
                                        public void selectOK() {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("messageId", "");
                                            bundle.putString("companyId", bindingStatusBean.getCompanyId());
                                            bundle.putString("companyName", bindingStatusBean.getCompanyName());
                                            bundle.putString("userId", bindingStatusBean.getUserId());
                                            BindActivity.launch(mContext, bundle);
                                            finish();
                                        }
                                    })).show();
                            break;
                        // Once confirmed, it goes straight to goToUpdatePhone, skipping the "成功"
                        // toast that LoginSuccess shows.
                        case 2:
                            new XPopup.Builder(mContext)
                                    .asCustom(new DescYuanPopup(mContext, "提示",
                                            "系统检测到该手机存在绑定的车车达调度账号，修改手机号后将同步修改车车达调度登录手机号，确定修改？",
                                            "取消", "确定", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void clearOK() {
                                        }

                                        @Override
                                        public void selectOK() {
                                            goToUpdatePhone();
                                        }
                                    })).show();
                            break;
                        // Same dialog text as case 1, but the action button opens UnBindToActivity
                        // instead of BindActivity.
                        case 3:
                            new XPopup.Builder(mContext)
                                    .asCustom(new DescYuanPopup(mContext, "提示",
                                            "当前手机号存在车车达调度账号绑定申请，请处理完绑定流程后再修改手机号",
                                            "取消", "去处理", new DescYuanPopup.SelectListener() {
                                        @Override
                                        public void clearOK() {
                                        }

                                        @Override
                                        public void selectOK() {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("messageId", "");
                                            bundle.putString("companyId", bindingStatusBean.getCompanyId());
                                            bundle.putString("companyName", bindingStatusBean.getCompanyName());
                                            bundle.putString("userId", bindingStatusBean.getUserId());
                                            UnBindToActivity.launch(mContext, bundle);
                                            finish();
                                        }
                                    })).show();
                            break;
                    }
                } else {
                    LoginSuccess();
                }
            }
        });
    }

    /**
     * Shared by the validaSms success path, case 0 and null binding data.
     */
    void LoginSuccess() {
        ToastUtil.show("成功");
        goToUpdatePhone();
    }

    /**
     * Passes on the flag and the extras received in initView. finish() removes this screen from
     * the back stack.
     */
    void goToUpdatePhone() {
        //下一步
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromUnbindToActivity", isFromUnbindToActivity);
        bundle.putString("isSyncUpdate", isSyncUpdate);
        bundle.putString("messageId", messageId);
        bundle.putString("companyId", companyId);
        bundle.putString("companyName", companyName);
        bundle.putString("userId", userId);
        ActivityRouter.startActivity(this, UpdatePhoneActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop writing to tvSend after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 是否需要使用eventBus
     *
     * @return true 使用
     * false 不使用
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {

        // Only event code 3011 closes this screen; all other codes are ignored.
        if (event.getCode() == 3011) {
            finish();
        }
    }


}
