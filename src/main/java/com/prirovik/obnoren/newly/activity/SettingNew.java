/*
 * Settings screen: shows the app version and, for a logged-in user, the change-password and
 * log-out entries. One click handler sends taps to the password, agreement, privacy, update check,
 * about, log-out, account cancellation and contact-editing entries. Log-out and cancellation go
 * through a confirmation popup. Cancellation calls the server and then runs the same local
 * log-out, which clears the stored user and returns to MainActivity.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.AboutActivity;
import com.prirovik.obnoren.activity.ChangePasswordActivity;
import com.prirovik.obnoren.activity.MainActivity;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.utils.CustomUpdateParser;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设置页
 */
public class SettingNew extends BaseActivity {

    /**
     * Shown only for a logged-in user; otherwise it keeps its visibility from the layout.
     */
    @BindView(R.id.ll_password)
    LinearLayout ll_password;
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Only the logged-in state changes these two views; when the user is not logged in their
        // visibility comes from the layout.
        if (UserUtil.getInstance().isLogin()) {
            ll_password.setVisibility(View.VISIBLE);
            tv_login_out.setVisibility(View.VISIBLE);
        }
        // The installed version name is shown with a "v" prefix.
        tv_version.setText("v" + AppUtil.getVersionName(mContext));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settingnew;
    }

    @Override
    protected void initData() {

    }

    /**
     * Every id listed here comes to this one method, which compares the view id against each of
     * them.
     */
    @OnClick({R.id.zhuxiaozhanghao, R.id.ll_xieyi, R.id.ll_yinsi, R.id.tv_login_out, R.id.ll_password, R.id.ll_update, R.id.ll_about_us, R.id.rl_modify_contact})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_password) {
            ActivityRouter.startActivity(this, ChangePasswordActivity.class);
        } else if (id == R.id.ll_xieyi) {
            // The agreement and the privacy page use the same web path and differ only in
            // agreementType, 1 or 2; both send userType=1.
            Web.startWebActivity(mContext, "服务协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=1", "", true);
        } else if (id == R.id.ll_yinsi) {
            Web.startWebActivity(mContext, "隐私政策", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=1", "", true);
        } else if (id == R.id.ll_update) {
            // The update check starts only when ClickUtils.isFastClick() returns true, and
            // CustomUpdateParser reads the server's reply.
            if (ClickUtils.isFastClick()) {
                XUpdate.newBuild(mContext)
                        .updateUrl("https://api.app.example/api/update/updateInfo")
                        .updateParser(new CustomUpdateParser())
                        .update();
            }
        } else if (id == R.id.ll_about_us) {
            ActivityRouter.startActivity(mContext, AboutActivity.class);
        } else if (id == R.id.tv_login_out) {
            // The popup is destroyed on dismiss, so each tap builds a new one.
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm("确定退出？", "", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            loginOut();
                        }
                    }).show();
        } else if (id == R.id.zhuxiaozhanghao) {

            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm("确定注销？", "", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            zhuxiao();
                        }
                    }).show();

        } else if (id == R.id.rl_modify_contact) {
            // Editing contacts needs a logged-in user; otherwise the one-key login flow starts.
            if (UserUtil.getInstance().isLogin()) {
                ActivityRouter.startActivity(this, ModifyContactActivity.class);
            } else {
                OneKeyLoginUtil.getInstance(this).init();
            }
        }
    }

    /**
     * Sends a GET with no parameters to cancel the account. On success it shows the server's
     * message and then logs out locally.
     */
    private void zhuxiao() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/user/cancelAccount", map, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public void onSuccess(ResponseBean<JSONObject> bean) {
                ToastUtil.show(bean.getMsg());
                loginOut();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Works only on the local side with no request: it shows a toast, clears the stored user with
     * setUserBean(null, true) and opens MainActivity.
     */
    private void loginOut() {
        ToastUtil.show("已退出");
        UserUtil.getInstance().setUserBean(null, true);
        ActivityRouter.startActivity(mContext, MainActivity.class);
    }
}
