/*
 * Runs the settings screen: every tappable row arrives at one onClick method, whose switch on the
 * view id opens other screens, in-app web pages, the app market, system settings, an update check,
 * a share popup or a logout confirmation. The companion binding class looks up tv_version and
 * attaches the click listeners that call onClick. Sharing goes through weixin or weixinQuan, which
 * build the same web-page share for a WeChat chat or for Moments. Logout clears the stored user
 * and opens the main screen at index 0. An event-bus message with code 3011 sends the user to the
 * login screen and closes this one.
 */
package com.prirovik.obnoren.newly.activity.setting;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.AboutActivity;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.address.AddressListActivity;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;
import com.prirovik.obnoren.utils.CustomUpdateParser;
import com.prirovik.obnoren.utils.CustomUpdatePrompter;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.MarketUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PermissionUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.widget.XpoShareAppPopup;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;

/**
 * 设置
 */
public class NewSettingActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @Override
    protected boolean useEventBus() {
        // Switched on so that onEventComing below can receive messages.
        return true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The label reads "v" followed by the version name that AppUtil reports.
        tv_version.setText("v" + AppUtil.getVersionName(mContext));
    }


    /**
     * Every id listed here is also wired in NewSettingActivity_ViewBinding, whose lookups require
     * each one to exist in the layout.
     */
    @OnClick({R.id.gerenxinxiqingdan, R.id.tv_login_out, R.id.ll_update, R.id.llInvite, R.id.llHaoPing, R.id.llPermission, R.id.ll_xieyi, R.id.ll_yinsi, R.id.ll_guize, R.id.toweb, R.id.hezuoqingdan, R.id.ll_about_us, R.id.rl_modify_contact, R.id.ll_account_set
            , R.id.llAddress,R.id.llTaiTou})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llTaiTou:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isJump", false);
                ActivityRouter.startActivity(this, NewInvoiceHeadMntActivity.class, bundle);
                break;
            case R.id.llAddress:
                // The tap goes on only when ClickUtils.isFastClick() returns true; on false the
                // handler returns and nothing opens.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                ActivityRouter.startActivity(mContext, AddressListActivity.class);
                break;
            case R.id.ll_account_set:
                ActivityRouter.startActivity(this, AccountSetActivity.class);
                break;
            case R.id.rl_modify_contact:
                // A logged-in user goes straight to contact editing; otherwise the one-key login
                // flow starts and the contact screen is not opened.
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(this, ModifyContactActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(this).init();
                }
                break;
            case R.id.toweb:
                // Opens an external filing lookup site in the in-app web view, titled with the
                // app's filing number.
                Web.startWebActivity(mContext, "鲁ICP备2023013196号-4A", "https://beian.miit.gov.cn", "", true);
                break;
            case R.id.gerenxinxiqingdan:
                Web.startWebActivity(mContext, "收集个人信息清单", HttpConst.HtmlHOSTNew + "/pics/?appType=1", "", true);
                break;
            case R.id.hezuoqingdan:
                Web.startWebActivity(mContext, "第三方合作清单", HttpConst.HtmlHOSTNew + "/pics/pages/index/thirdparty?appType=1", "", true);
                break;
            case R.id.ll_about_us:
                ActivityRouter.startActivity(mContext, AboutActivity.class);
                break;
            case R.id.ll_guize:
                // The rules page gets App.token in its query, so it sees whatever session token
                // App holds at the moment of the tap.
                Web.startWebActivity(mContext, "法律条款与平台规则", HttpConst.HtmlHOST + "/punter/#/pages/agree/userAgreement?token=" + App.token + "&usertype=customer&version=1", "", true);
                break;
            case R.id.ll_update:

                // Same gate as the address row: the update check runs only when isFastClick()
                // returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // A logged-in user sends CommonApp.token as a query parameter; a logged-out user
                // calls the same endpoint with no token.
                String url = UserUtil.getInstance().isLogin() ? "https://api.tow-service.example/api/update/updateInfoV2?token=" + CommonApp.token : "https://api.tow-service.example/api/update/updateInfoV2";
                // XUpdate requests the URL, CustomUpdateParser turns the response into update
                // details and CustomUpdatePrompter presents them on this screen; update() starts
                // the request.
                XUpdate.newBuild(mContext).updateUrl(url)
                        .updateParser(new CustomUpdateParser())
                        .updatePrompter(new CustomUpdatePrompter(this))
                        .update();
                break;
            case R.id.ll_xieyi:
                Web.startWebActivity(mContext, "用户服务协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1", "", true);
                break;
            case R.id.ll_yinsi:
                Web.startWebActivity(mContext, "隐私协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1", "", true);
                break;
            case R.id.llPermission:
                PermissionUtil.getInstance(NewSettingActivity.this, getPackageName()).GoToSetting();
                break;
            case R.id.llHaoPing:
                MarketUtils tools = MarketUtils.getTools();
                // The market page is opened for this app's own package name.
                tools.startMarket(this,this.getPackageName());
                break;
            case R.id.llInvite:
                // The popup ignores outside touches and the back key, so it stays open until the
                // share popup closes itself. Position 0 shares to a WeChat chat and position 1 to
                // Moments; any other position does nothing here.
                new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new XpoShareAppPopup(mContext, new XpoShareAppPopup.SelectListener() {


                    @Override
                    public void selectOK(int position) {
                        if(position == 0){
                            weixin();//微信按钮
                        }else if(position == 1){
                            weixinQuan();//朋友圈按钮
                        }
                    }
                }))
                .show();
                break;
            case R.id.tv_login_out:

                // Logout runs only from the confirm button, so cancelling leaves the session as it
                // was; isDestroyOnDismiss(true) drops the popup once it closes.
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("确定退出？","",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        loginOut();
                    }
                }).show();

                break;
        }
    }

    /**
     * Shows the toast first, then clears the user through setUserBean(null, true) and reports the
     * logout to UpdateAppActiveUtil before the main screen opens at index 0.
     */
    private void loginOut() {
        ToastUtil.show("已退出");
        UserUtil.getInstance().setUserBean(null, true);
        UpdateAppActiveUtil.getInstance().countAppLogoutDuration(this,"");

        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        ActivityRouter.startActivity(mContext, NewMainActivity.class, bundle);
    }

    //分享
    void weixin() {
        // Sharing stops early with a toast when WeChat is not installed, so ShareSDK is not called
        // in that case.
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // The launcher icon is decoded into a bitmap and sent as the share thumbnail along with
        // the title, text and download page link.
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        sp.setTitle("车拖车");
        sp.setText("拖车就用车拖车！商运、旅运、救援，马上下载，一键呼叫拖车！");
        sp.setUrl("https://sj.qq.com/appdetail/com.prirovik.obnoren");
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME); // 微信
        // Each outcome of the share (completed, failed or cancelled) is reported with its own
        // toast.
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        // The result of share() comes back only through the listener set above.
        weixin.share(sp);
    }

    //朋友圈
    void weixinQuan() {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        sp.setTitle("车拖车");
        sp.setText("拖车就用车拖车！商运、旅运、救援，马上下载，一键呼叫拖车！");
        sp.setUrl("https://sj.qq.com/appdetail/com.prirovik.obnoren");
        // Only the platform differs from weixin: WechatMoments posts to the user's Moments feed
        // instead of a chat.
        Platform weixinQuan = ShareSDK.getPlatform(WechatMoments.NAME);// 朋友圈
        weixinQuan.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        weixinQuan.share(sp);
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Code 3011 opens the login screen and finishes this one, so Back does not return to
        // settings.
        if (event.getCode() == 3011) {
            ActivityRouter.startActivity(this, LoginNewActivity.class);
            finish();
        }
    }
}
