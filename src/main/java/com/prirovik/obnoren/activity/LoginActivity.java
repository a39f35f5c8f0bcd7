/*
 * Runs the login screen: it prefills the cached phone number, shows the app version, and builds an
 * agreement sentence whose two bracketed titles open web pages. Login starts only after the
 * agreement checkbox is ticked and the phone passes an empty check and a format check. The number
 * is then sent with the device id to the decideLogin endpoint, and its answer picks the next
 * screen: code verification, password entry, or code verification in registration mode when the
 * server reports the number as unregistered.
 */
package com.prirovik.obnoren.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.LoginType;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.Installation;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 **/
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Agreement checkbox state; it starts unticked, so login is refused until the user taps
     * ivSelect.
     */
    boolean isSelected = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {

        //获取缓存的手机号
        et_phone.setText(SpUtil.getInstance().getStringValue("KEY_PHONE"));
        // The version name is shown with a leading v, so 1.2.0 becomes v1.2.0.
        tv_version.setText("v" + AppUtil.getVersionName(mContext));
        initStr();
    }

    /**
     * 初始化阅读并同意用户协议
     */
    public void initStr() {
        // The span offsets below depend on this exact text: 同意 is indices 0-1, the nine-character
        // 《车拖车用户协议》 is 2-10 so its span is 2 to 11, 和 is 11, and the six-character 《隐私政策》 is 12-17
        // so its span is 12 to 18; changing any segment means recomputing both ranges.
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("同意");
        style.append("《车拖车用户协议》");
        style.append("和");
        style.append("《隐私政策》");
        style.append("使用本机号码登录。");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Both links open the same agreement page and differ only by agreementType 1 or 2
                // in the URL query.
                Web.startWebActivity(mContext, "车拖车用户协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));  //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 2, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Web.startWebActivity(mContext, "隐私政策", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));  //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(style);
        // Without LinkMovementMethod the TextView would draw the spans but not pass taps to their
        // onClick.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initView(Bundle bundle, Bundle savedInstanceState) {

    }


    @Override
    protected void onEventComing(MessageEvent event) {
        // 登录流程完成后关闭本页
        if (event.getCode() == 3001) {
            finish();
        }
    }

    @OnClick({R.id.ivSelect, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSelect:
                // Flips the tick state and swaps the icon in the same branch so the image always
                // matches isSelected.
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            case R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true, a check on tv_ok
                // that comes on top of the binding's debounced listener.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
        }
    }

    private void login() {
        // Checks run in order and the first failure stops the attempt; an unticked agreement
        // shakes the row and shows a toast before the phone is even read.
        if (!isSelected) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
            ll_view.startAnimation(animation);
            ToastUtil.show("请同意服务条款");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The request sends the installation id as device_code and a fixed usertype of customer,
        // along with the trimmed phone.
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "customer");
        map.put("phone", phone);

        OkUtil.post("/api/user/decideLogin", map, new JsonCallback<ResponseBean<LoginType>>() {
            @Override
            public void onSuccess(ResponseBean<LoginType> bean) {

                // phone comes from the enclosing method and is passed on so the next screen knows
                // which number to use.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);

                // The server's login value picks the route: sjyzmLogin opens code verification
                // with purpose 2 and action 1, and sjmmLogin opens the password screen with only
                // the phone; any other value opens nothing.
                if (bean.data.getLogin().equals("sjyzmLogin")) {//验证码登录
                    bundle.putString("purpose", "2");
                    bundle.putInt("action", 1);
                    ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, bundle);
                } else if (bean.data.getLogin().equals("sjmmLogin")) {//密码登录
                    ActivityRouter.startActivity(mContext, LoginPswActivity.class, bundle);
                }
            }

            @Override
            protected void onError(Exception e) {
                // An unregistered number arrives as an error and is matched by its exact message
                // text, which leads to code verification with purpose 1 and action 2. Other server
                // errors just show their message, and failures that are not MyException fall back
                // to the default handling.
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    if (errorBean.msg.equals("手机号未注册")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("purpose", "1");
                        bundle.putInt("action", 2);
                        ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, bundle);
                    } else {
                        ToastUtil.show(errorBean.msg);
                    }
                } else {
                    super.onError(e);
                }
            }

            @Override
            public Context showLoadingDialog() {
                // Returns the activity as the context the callback uses for its loading dialog
                // while the request runs.
                return mContext;
            }
        });
    }

}
