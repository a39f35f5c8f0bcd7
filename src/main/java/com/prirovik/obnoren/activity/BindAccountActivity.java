/*
 * Shows whether the customer account is linked to another account, and lets the user link one by
 * phone number and SMS code or remove the existing link. initData builds the 60-second resend
 * timer and calls getData, which shows either the bound phone or the input form and sets tv_ok's
 * label. onClick then chooses bind or unbind from that label. Sending a code goes through a
 * graphic captcha check before the request is posted. A successful bind or unbind calls getData
 * again so the screen reflects the new state.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GraphicCaptchaUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BindAccountBean;

import java.util.HashMap;
import java.util.Map;

public class BindAccountActivity extends BaseActivity {

    @BindView(R.id.ll_unbind)
    LinearLayout ll_unbind;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.ll_bind)
    LinearLayout ll_bind;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_note)
    TextView tv_note;

    /**
     * Created in initData, started only after a code request succeeds, and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        // Runs for 60000 ms and ticks every 1000 ms. A tick with 59999 ms left shows 59, because
        // of integer division. tv_code stays unclickable until onFinish makes it clickable again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tv_code.setText(l / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tv_code.setText("重新获取验证码");
                tv_code.setClickable(true);
            }
        };
        tv_note.setText("提示：必须为同一身份信息才能绑定成功。");
        getData();
    }

    @OnClick({R.id.tv_code, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_ok:
                // The action depends on the label that getData wrote, so the literal here must
                // match the one set there. Any other label leads to unbind.
                if (tv_ok.getText().toString().equals("绑定")) {
                    bind();
                } else {
                    // Unbinding happens only after the user confirms this dialog.
                    new XPopup.Builder(mContext).asConfirm("提示", "解除绑定此账号？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            unBind();
                        }
                    }).show();
                }
                break;
        }
    }

    private void getData() {
        OkUtil.get("/api/accountBind/customer/bindInfo", null, new JsonCallback<ResponseBean<BindAccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<BindAccountBean> bean) {
                // Null data means no account is bound, so the input form is shown. Non-null data
                // shows driverPhone and turns tv_ok into a warning-coloured unbind button.
                if (bean.data != null) {
                    ll_unbind.setVisibility(View.GONE);
                    ll_bind.setVisibility(View.VISIBLE);
                    tv_phone.setText(bean.data.driverPhone);
                    tv_ok.setText("解绑");
                    tv_ok.setTextColor(getResources().getColor(R.color.colorWarning));
                    tv_ok.setBackgroundResource(R.drawable.shape_gray_r_5);
                } else {
                    ll_bind.setVisibility(View.GONE);
                    ll_unbind.setVisibility(View.VISIBLE);
                    tv_ok.setText("绑定");
                    tv_ok.setTextColor(getResources().getColor(R.color.white));
                    tv_ok.setBackgroundResource(R.drawable.shape_blue_r_5);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    private void sendCode() {
        String phone = et_phone.getText().toString();
        // An empty phone stops here, before the captcha is shown.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入绑定的账号");
            return;
        }
        checkGraphicCaptchaAndSend(phone);

    }

    /**
     * 对接腾讯防水墙
     * @param phone
     */
    private void checkGraphicCaptchaAndSend(String phone){
        // Both outcomes disable tv_code before the request so repeated taps cannot send more code
        // requests. onContinue sends with empty ticket and randstr. onCaptchaSuccess forwards the
        // values the captcha returned.
        GraphicCaptchaUtil.checkTencentSecCaptcha(this, new GraphicCaptchaUtil.CaptchaResultCallback() {
            @Override
            public void onContinue() {
                tv_code.setClickable(false);
                sendCode(phone,"","");
            }

            @Override
            public void onCaptchaSuccess(String ticket, String randstr) {
                tv_code.setClickable(false);
                sendCode(phone,ticket,randstr);
            }
        });
    }

    /**
     * Overload taking captcha results. The fixed purpose "2" and user_type "customer" go with
     * every request.
     */
    private void sendCode(String phone,String ticket,String randstr) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("purpose", "2");
        map.put("user_type", "customer");
        // Empty values are left out of the map, so the onContinue path posts only phone, purpose
        // and user_type.
        if(!TextUtils.isEmpty(ticket)){
            map.put("ticket", ticket);
        }
        if(!TextUtils.isEmpty(randstr)){
            map.put("randstr", randstr);
        }
        OkUtil.post("/api/user/sendYzm", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The countdown starts only once the server has accepted the request.
                countDownTimer.start();
                tv_code.setClickable(false);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Making tv_code clickable again on failure lets the user retry without waiting
                // for a countdown that never started.
                tv_code.setClickable(true);
            }
        });
    }

    /**
     * Checks the phone, then the code, and stops at the first empty field. It does not check that
     * a code was ever requested.
     */
    private void bind() {
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入绑定的账号");
            return;
        }
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        OkUtil.post("/api/accountBind/customer/bind", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("绑定成功");
                // Reloading the bind info switches the screen to the bound layout and the unbind
                // button.
                getData();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void unBind() {
        // A GET with no parameters. The server decides which binding to remove.
        OkUtil.get("/api/accountBind/customer/unBindInfo", null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("解绑成功");
                getData();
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
        // The null check covers destruction before initData has run. Cancelling stops ticks that
        // would keep writing to tv_code after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
