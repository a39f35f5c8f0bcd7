/*
 * Lets the user submit a new phone number with an SMS code, either as a change of their own number
 * or as a rescue-unbind request described by intent extras. The send button runs
 * CHECK_PHONE_REGISTER, which validates the number and asks the server whether it is registered.
 * Only a number reported as unregistered goes on to the graphic captcha and then sendSmsCode,
 * which starts the 60-second countdown on success. The confirm button runs login, which validates
 * the inputs and picks changePhone or rescueUnBind by isFromUnbindToActivity; both post event 3011
 * with the new phone and close the screen on success. tvSend's clickability is shared state: it is
 * turned off when the captcha step passes and turned back on by a send error or the end of the
 * countdown.
 */
package com.prirovik.obnoren.newly.activity.setting.updatePhone;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RegisterBean;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.utils.EditTextUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.ivDel)
    ImageView ivDel;


    /**
     * Created in initView and started only after a successful SMS send; cancelled in onDestroy so
     * onTick stops updating tvSend once the screen is gone.
     */
    CountDownTimer countDownTimer;

    /**
     * Read from the extras; when true, confirming calls rescueUnBind instead of changePhone.
     */
    boolean isFromUnbindToActivity = false;

    /**
     * These four strings and isSyncUpdate are read only by rescueUnBind as request fields; without
     * extras they stay "" and "0".
     */
    String messageId = "" ;
    String isSyncUpdate = "0" ;
    String companyId = "" ;
    String companyName = "" ;
    String userId = "" ;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Extras can be null when the screen is opened without arguments, in which case every
        // field keeps its default.
        if (extras != null) {
            isFromUnbindToActivity = extras.getBoolean("isFromUnbindToActivity",false);

            isSyncUpdate = extras.getString("isSyncUpdate" ,"0" );
            messageId = extras.getString("messageId" ,"" );
            companyId = extras.getString("companyId" ,"" );
            companyName = extras.getString("companyName" ,"" );
            userId = extras.getString("userId" ,"" );

        }
        // 60000 ms in total with a tick every 1000 ms; integer division of the remaining time
        // gives whole seconds, e.g. 45300 ms shows 45.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // Restores the label and clickability that checkGraphicCaptchaAndSend turned off.
                tvSend.setText("重新获取验证码");
                tvSend.setClickable(true);
            }
        };


        EditTextUtil.oneKeyClear(et_phone, ivDel);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvSend, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Confirm proceeds only when ClickUtils.isFastClick() returns true; the send
                // button has no such guard here.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
            case R.id.tvSend:
                // The send button does not send directly; it first checks whether the number is
                // already registered.
                CHECK_PHONE_REGISTER();
                break;
        }
    }

    /**
     * Checks run in a fixed order: phone not empty, phone format, code not empty. The first
     * failure shows a toast, focuses that field and stops. The code's length is not checked.
     */
    private void login() {
        String phone = et_phone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入新手机号码");
            et_phone.requestFocus();
            return;
        }

        if (!PhoneUtil.isPhone(phone)) {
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
        if (isFromUnbindToActivity){
            rescueUnBind(phone,code);
        }else {
            changePhone(phone, code);
        }


    }

    /**
     * 提交手机号
     *
     * @param phone
     * @param code
     */
    private void changePhone(final String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verify_code", code);
        // Only success is handled here: the cached user is cleared with setUserBean(null, true),
        // the new phone is stored under KEY_PHONE, event 3011 carries it, and the screen closes.
        OkUtil.post("/api/user/phoneSubmit", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                ToastUtil.show("成功");
                UserUtil.getInstance().setUserBean(null, true);
                SpUtil.getInstance().setStringValue("KEY_PHONE", phone);
                EventBus.getDefault().post(new MessageEvent<>(3011, phone));
                finish();
            }
        });
    }
    /**
     * 提交手机号
     *
     * @param phone
     * @param code
     */
    private void rescueUnBind(String phone, String code) {
        // Returns with no message when not logged in, because the request needs the current user's
        // phone.
        if (!UserUtil.getInstance().isLogin()){
            return;
        }
        Map<String, String> map = new HashMap<>();

        map.put("companyId", companyId);
        map.put("dispatcherId", userId);
        map.put("isSyncUpdate",isSyncUpdate);
        map.put("messageId",messageId);
        map.put("newPhone",phone);
        // The old number comes from the logged-in user bean, while newPhone is the number just
        // entered.
        map.put("phonenumber",UserUtil.getInstance().getUserBean().getPhone());
        map.put("smsCode",code);
        map.put("type","2");
        OkUtil.post("/api/message/rescueUnBind", map, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                ToastUtil.show("操作成功");
                // Unlike changePhone, this leaves the cached user and KEY_PHONE unchanged.
                EventBus.getDefault().post(new MessageEvent<>(3011, phone));

                finish();
            }
        });
    }
    /**
     * 验证手机有没有被注册
     */
    private void CHECK_PHONE_REGISTER() {
        // Declared final so the callback passes on exactly the number that was checked, even if
        // the field is edited while the request runs.
        final String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入新手机号码");
            return;
        }

        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("usertype", "customer");
        map.put("phone", phone);
        OkUtil.post("/api/user/checkPhoneInfo", map, new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(ResponseBean<RegisterBean> bean) {
                // Only a value of 0 continues to the captcha; any other value shows the
                // already-registered toast.
                if (bean.getData().getIs_registered() == 0) {
                    checkGraphicCaptchaAndSend(phone);
                }else {
                    ToastUtil.show("手机号已被注册");
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }
    /**
     * Both outcomes disable tvSend before sending, so it cannot be tapped again while the request
     * or countdown runs. onContinue passes empty ticket and randStr values, which sendSmsCode then
     * leaves out.
     */
    private void checkGraphicCaptchaAndSend(final String phone) {
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {

            @Override
            public void onContinue() {
                tvSend.setClickable(false);
                sendSmsCode(phone, "", "");
            }

            @Override
            public void onCaptchaSuccess(String ticket, String randStr) {
                tvSend.setClickable(false);
                sendSmsCode(phone, ticket, randStr);//发送验证码
            }

        });
    }


    /**
     * 发送验证码
     */
    private void sendSmsCode(final String phone, String ticket, String randStr) {
        // The number is checked again here because this method is reached through the captcha
        // callbacks.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入新手机号码");
            return;
        }

        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The ticket and randstr keys are added only when non-empty, so the onContinue path posts
        // just the phone.
        if (!TextUtils.isEmpty(ticket)) {
            map.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(randStr)) {
            map.put("randstr", randStr);
        }
        OkUtil.post("/captcha/sendSmsCodeV2", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The countdown starts only on success; on error, onError makes tvSend clickable
                // again right away.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView never ran and the timer was never created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
