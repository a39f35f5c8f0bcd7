/*
 * Shows the account settings screen. It covers the masked phone number, setting or changing the
 * login password, and closing the account. getData fills the phone from the cached user when data
 * is initialised. onResume asks the server whether a password exists, which decides both the label
 * and where the password row leads. Closing the account takes three steps: a confirmation popup,
 * then AccountLogOffActivity, then, only if that returns RESULT_OK for request 101, the cancel
 * request and a local logout.
 */
package com.prirovik.obnoren.newly.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.AccountLogOffActivity;
import com.prirovik.obnoren.activity.ChangePasswordActivity;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.activity.SetPwd2Activity;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.setting.updatePhone.VerifyPhoneActivity;
import com.prirovik.obnoren.newly.widget.AccountLogOffTipPopup;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountSetActivity extends BaseActivity {
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tv_password_str)
    TextView tv_password_str;
    /**
     * Set only by getData when a user is logged in, so it stays null otherwise.
     */
    UserBean userBean;

    /**
     * Holds the last server answer. It stays "0" until passwordIsSet succeeds, so a tap before the
     * reply arrives opens SetPwd2Activity.
     */
    String pwdIsSet = "0";

    /*
     * 返回到前台
     * */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserUtil.getInstance().isLogin()) {
            // Refreshed on every return to the foreground, so the label and the password row's
            // target catch up after the password pages close.
            passwordIsSet();
        }
    }

    @OnClick({R.id.rl_modify_contact, R.id.ll_password,R.id.zhuxiaozhanghao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_contact:
                Bundle bundle = new Bundle();
                // Relies on userBean having been filled by getData; this branch does not check
                // login or fast clicks.
                bundle.putString("phone", userBean.getPhone());
                ActivityRouter.startActivity(this, VerifyPhoneActivity.class, bundle);
                break;
            case R.id.ll_password:
                if (ClickUtils.isFastClick()) {
                    if (UserUtil.getInstance().isLogin()) {
                        // A fresh copy from UserUtil, not the field, is passed on to
                        // SetPwd2Activity.
                        UserBean userBean = UserUtil.getInstance().getUserBean();
                        if (pwdIsSet.equals("0")) {//0 未设置过登录密码 1 设置过登录密码
                            Intent intent = new Intent(mContext, SetPwd2Activity.class);
                            intent.putExtra("UserBean", userBean);
                            startActivity(intent);
                        } else {
                            ActivityRouter.startActivity(mContext, ChangePasswordActivity.class);
                        }
                    }
                }
                break;
            case R.id.zhuxiaozhanghao:
                new XPopup.Builder(mContext).asCustom(new AccountLogOffTipPopup(mContext, new AccountLogOffTipPopup.SelectListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void submit() {
                        Bundle mBundle = new Bundle();
                         // Request code 101 is what onActivityResult matches before it calls
                         // zhuxiao.
                         ActivityRouter.startActivityForResult(AccountSetActivity.this, AccountLogOffActivity.class, 101, mBundle);
                    }

                    @Override
                    public void html5() {
                        Bundle mBundle = new Bundle();
                        // HtmlTextActivity receives only the title, with no URL or content.
                        mBundle.putString("title", "注销须知");
                        ActivityRouter.startActivity(mContext, HtmlTextActivity.class, mBundle);
                    }
                })).show();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * Calls the cancel endpoint with no parameters. On success it shows the server's message and
     * then logs out locally.
     */
    private void zhuxiao() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/user/cancelAccount", map, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public void onSuccess(ResponseBean<JSONObject> entity) {
                ToastUtil.show(entity.getMsg());
                loginOut();
            }

            @Override
            public Context showLoadingDialog() {
                // Returns the activity context to the callback, which uses it for its loading
                // dialog.
                return mContext;
            }
        });
    }

    //    退出
    private void loginOut() {
        ToastUtil.show("已退出");
        // The cached user is cleared before navigating, so the screens opened next see a
        // logged-out state.
        UserUtil.getInstance().setUserBean(null, true);
        Bundle mBundle = new Bundle();
        mBundle.putInt("index", 0);
        ActivityRouter.startActivity(mContext, NewMainActivity.class, mBundle);
        // Started after the main screen, with index 0, so the login screen sits on top of it; this
        // screen then finishes.
        ActivityRouter.startActivity(mContext, LoginNewActivity.class);
        finish();
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Event codes 3011 and 3023 both close this screen.
        if (event.getCode() == 3011) {
            finish();
        } else if (event.getCode() == 3023) {
            finish();
        }
    }

    void getData() {
        if (UserUtil.getInstance().isLogin()) {
            userBean = UserUtil.getInstance().getUserBean();
            // The phone is shown through PhoneUtil.phoneEncrypt rather than in plain form.
            tvPhone.setText(PhoneUtil.phoneEncrypt(userBean.getPhone()));
        }
    }

    private void passwordIsSet() {
        Map<String, String> map = new HashMap<>();
        OkUtil.post("/api/user/passwordIsSet", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> entity) {
                if (entity.getData() != null) {
                    // Only "0" counts as not set; any other non-null value, such as "1", selects
                    // the change-password label and path.
                    pwdIsSet = entity.getData();
                    if (pwdIsSet.equals("0")) {
                        tv_password_str.setText("设置登录密码");
                    } else {
                        tv_password_str.setText("修改登录密码");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, for example when the user backs out of
        // AccountLogOffActivity, leave the account untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                zhuxiao();
            }
        }
    }

}
