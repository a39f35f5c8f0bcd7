/*
 * Drives a one-tap phone-number login through the PhoneNumberAuthHelper SDK, falling back to
 * LoginNewActivity when that path fails. init() starts the flow by calling sdkInit (create the
 * helper, set the key, check the environment) and then getLoginToken (style the auth page, add
 * custom views, register the token listener, show the page). A token from the page goes through
 * getResultWithToken to login(), which posts it to the one-click login endpoint and opens
 * NewMainActivity on success. The stored boolean "KEY_one_key_login_init" works as a guard against
 * starting twice: init() sets it to true, and callbacks and buttons set it back to false.
 */
package com.prirovik.obnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.dalriza.common.widget.DialogUitl;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.bean.UserBean;
import com.prirovik.obnoren.helper.UserHelper;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance owns its own helper reference and listeners, so the SDK methods below must be
 * called on the same object that ran sdkInit.
 */
public class OneKeyLoginUtil {
    /**
     * Used as the Context for views, resources, intents and the login request, and as the host
     * that starts the fallback login screen.
     */
    private Activity activity;
    /**
     * Holds the last token from a successful auth-page result; it is set just before being sent to
     * login().
     */
    private String token;
    /**
     * Stays null until sdkInit runs; every method that touches it except quitLoginPage() assumes
     * sdkInit already ran.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * mCheckListener gets the environment-check result from sdkInit; mTokenResultListener gets the
     * auth-page result from getLoginToken.
     */
    private TokenResultListener mTokenResultListener, mCheckListener;
    /**
     * In-memory copy of the stored flag, read only by init(); the stored value under the same key
     * is what the callbacks change.
     */
    boolean KEY_one_key_login_init = false;

    /**
     * Only stores the activity; no SDK work happens until init() or sdkInit() is called.
     */
    public OneKeyLoginUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new object on every call, not a shared one, so each caller gets its own helper
     * reference and listeners.
     */
    public static OneKeyLoginUtil getInstance(Activity activity) {
        return new OneKeyLoginUtil(activity);
    }

    public void init(){
        // A true value means a login flow is still open from an earlier call, so nothing is
        // started again.
        KEY_one_key_login_init = SpUtil.getInstance().getBooleanValue("KEY_one_key_login_init");
        if(!KEY_one_key_login_init) {
            try {
                // The loading dialog is dismissed later by one of the token callbacks, not by this
                // method.
                showLoadingDialog();
                // sdkInit must come first because getLoginToken dereferences the helper it
                // creates.
                sdkInit("YOUR_AUTH_SDK_SECRET");
                // The 5000 passed here is the timeout argument for getLoginToken.
                getLoginToken(5000);
                // The flag is set only after both calls return without throwing; the asynchronous
                // callbacks reset it to false when the flow ends.
                SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", true);
            } catch (Exception e) {
                // If setup throws, the flag stays false so a later init() call can try again.
                SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                e.printStackTrace();
            }
        }
    }
    /**
     * Creates the helper with mCheckListener as its first listener, enables SDK logging, sets the
     * given key, and starts an environment check for the login service.
     */
    public void sdkInit(String secretInfo) {
        // 初始化SDK
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    LogUtils.i("OneKeyLoginUtil","checkEnvAvailable：" + s);
                    // A successful check only logs and clears the stored flag; the auth page
                    // itself is shown by getLoginToken.
                    SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                }catch (Exception e){
                    e.printStackTrace();
                    SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                }
            }
            @Override
            public void onTokenFailed(String s) {
                LogUtils.i("OneKeyLoginUtil","checkEnvAvailable：" + s);
                // On a failed check, both loading indicators are hidden and the user is sent to
                // LoginNewActivity with request code 1002, the same code the token-failure path
                // uses.
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                Intent intent = new Intent(activity, LoginNewActivity.class);
                activity.startActivityForResult(intent,  1002);
                mPhoneNumberAuthHelper.quitLoginPage();
                SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                // Detaching the listener stops further results from reaching this object after the
                // fallback screen is opened.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // The listener passed here receives the result of the checkEnvAvailable call made at the
        // end of this method.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // 设置SDK密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        // Asynchronous: its outcome arrives later in mCheckListener, not as a return value.
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * 预取号接口
     */
     public void accelerateLoginPage(int timeOut) {
        // Both callbacks are empty, so this call only asks the SDK to prefetch and reports nothing
        // back to the caller; it needs sdkInit to have run.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
            }

            @Override
            public void onTokenFailed(String s, String s1) {
            }
        });
    }

    /**
     * 拉起授权页接口
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {
            // The UI config and custom views must be registered before getLoginToken opens the
            // page, which is why this runs first.
            initUiConfig();
                // Branches on the result code from TokenRet; more than one if block can run for a
                // single result, and every path that completes clears the stored flag at the end.
                mTokenResultListener = new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String s) {
                        hideLoadingDialog();
                        try{
                            TokenRet ret = TokenRet.fromJson(s);
                            // The code 700000 clears two cached ad keys in preferences in both the
                            // success and the failure callback.
                            if(ret.getCode().equals("700000")){
                                SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean","");
                                SpUtil.getInstance().setStringValue("KEY_AppAdBean","");
                            }

                            // Here the existing page is closed and init() runs again, which
                            // creates a new helper and listeners through sdkInit.
                            if ("600002".equals(ret.getCode())) {
                                LogUtils.e("OneKeyLoginUtil", "授权页已存在：" + s);
                                mPhoneNumberAuthHelper.quitLoginPage();
                                // Re-enters init() after closing the existing page. init() only
                                // does work if the stored flag is false, so it is cleared first
                                // (still set, it would leave the user with no login page).
                                SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                                init();
                            }
                            // Results with code 600001 fall through with no action apart from the
                            // flag reset below.
                            if ("600001".equals(ret.getCode())) {
                                //不做处理
                            }
                            // Only this code carries a token that is used; it is stored in the
                            // field and sent to login(), and the listener is then detached so no
                            // more results arrive.
                            if ("600000".equals(ret.getCode())) {
                                token = ret.getToken();
                                getResultWithToken(token);
                                mPhoneNumberAuthHelper.setAuthListener(null);
                            }
                            // Runs for every code that reaches this point, including those not
                            // matched above, so init() can start a new flow afterwards.
                            SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                        }catch (Exception e){
                            e.printStackTrace();
                            SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                        }
                    }

                    @Override
                    public void onTokenFailed(String s) {
                        // The flag is cleared at the start and again near the end, so it ends up
                        // false even if parsing throws.
                        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                        hideLoadingDialog();
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        try{
                            TokenRet ret = TokenRet.fromJson(s);
                            if(ret.getCode().equals("700000")){
                                SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean","");
                                SpUtil.getInstance().setStringValue("KEY_AppAdBean","");
                            }
                            // For 700000 no fallback screen is opened and the page is just closed;
                            // any other failure code also starts LoginNewActivity with request
                            // code 1002.
                            if (!"700000".equals(ret.getCode())){
                                Intent intent = new Intent(activity, LoginNewActivity.class);
                                activity.startActivityForResult(intent,    1002);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // The page is closed and the listener detached even when parsing the
                        // failure JSON throws.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                };
                // Registering this listener replaces the one set by sdkInit, so page results go to
                // mTokenResultListener.
                mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                // timeOut is passed through unchanged; init() passes 5000.
                mPhoneNumberAuthHelper.getLoginToken(activity, timeOut);
    }

    /**
     * Applies the page style, forces light mode off, keeps landscape full screen on, and then adds
     * the two custom views.
     */
    void initUiConfig() {
        // 设置授权页样式
        mPhoneNumberAuthHelper.setAuthUIConfig(getAuthUIConfig());
        //兼容黑暗模式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(false);
        //设置横屏和竖屏全局开关
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        //设置自定义view
        initCustomBtn();
    }

    /**
     * Both methods use the shared DialogUitl instance, so a dismiss here also closes a dialog
     * opened by other code through that instance.
     */
    public void showLoadingDialog() {
        DialogUitl.getInstance().show();
    }

    public void hideLoadingDialog() {
        DialogUitl.getInstance().dismiss();
    }

    /**
     * Sends the token on to login(); the success branch of getLoginToken calls it.
     */
    public void getResultWithToken(String token) {
        login(token);

    }

    public void initCustomBtn() {
        // Clearing earlier custom views first stops the two views below from being added twice
        // when this runs again, for example after init() re-enters.
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        //授权页返回按钮的自定义view
        ImageView view = new ImageView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The close icon gets a 24dp left margin and no top margin inside the page body.
        layoutParams.setMargins(AllUtils.dip2px(activity,24),AllUtils.dip2px(activity,0), 0, 0);
        view.setImageResource(R.mipmap.ic_guanbi);
        view.setLayoutParams(layoutParams);
        // Clicking the close icon clears the two cached ad keys, closes the page, and clears the
        // flag, but opens no other screen.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("ivBack", new AuthRegisterViewConfig.Builder()
                .setView(view)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean","");
                        SpUtil.getInstance().setStringValue("KEY_AppAdBean","");
                        mPhoneNumberAuthHelper.quitLoginPage();
                        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                    }
                }).build());

        //授权页上"其他方式登录"按钮的自定义view
        TextView mView = new TextView(activity);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A top margin of 333 - 10 = 323dp matches setSwitchOffsetY(323), so this view sits where
        // the hidden built-in switch button would be.
        layoutParams1.setMargins(0, AllUtils.dip2px(activity,333-10), 0, 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mView.setText("其他方式登录");
        mView.setTextSize(16);
        mView.setTextColor(Color.parseColor("#222222"));
        mView.setGravity(Gravity.CENTER);
        // 300 by 45dp matches the login button size; since that button sits at offset 263, it ends
        // at 263 + 45 = 308dp, leaving a 15dp gap above this view at 323.
        layoutParams1.width=AllUtils.dip2px(activity,300);
        layoutParams1.height=AllUtils.dip2px(activity,45);
        mView.setBackgroundResource(R.drawable.bg_r5_979797_f7f9fa);
        mView.setLayoutParams(layoutParams1);

        // Clicking this view opens LoginNewActivity through ActivityRouter rather than for a
        // result, then closes the page and clears the flag.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("tvSwitchBtn", new AuthRegisterViewConfig.Builder()
                .setView(mView)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        ActivityRouter.startActivity(activity, LoginNewActivity.class);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                    }
                }).build());
    }
    /**
     * 获取授权页面的配置
     */
     public AuthUIConfig getAuthUIConfig() {
        // Android 8.0 上授权页方向跟随下层页面
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // The check is an exact match, so only API 26 gets SCREEN_ORIENTATION_BEHIND; API 25 and
        // 27 both keep SENSOR_PORTRAIT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Offsets are measured from the top: number 144, slogan 193, login button 263, switch 323
        // (hidden and replaced by the custom view), privacy text 411.
        return new AuthUIConfig.Builder()
                /*
                 * ****************************授权页面状态栏配置****************************
                 * */
                //状态栏的背景色
                .setStatusBarColor(Color.parseColor("#00ffffff"))
                //状态栏文字是否为深色
                .setLightColor(true)
                //状态栏UI标志
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                //状态栏是否隐藏
                .setStatusBarHidden(false)
                /*
                 * **************************授权页顶部导航栏配置****************************
                 * */
                .setNavHidden(true)

                /*
                 * **************************授权页背景配置****************************
                 * */
                .setPageBackgroundDrawable(activity.getResources().getDrawable(R.drawable.onekey_bg))//授权页背景
                .setProtocolAction("com.prirovik.obnoren.protocolWeb")
                /*
                 * ****************************隐私协议的WEBVIEW配置****************************
                 * */
                //页面活动包名，用于跳转协议页面
                .setPackageName(activity.getPackageName())
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))
                .setWebNavColor(Color.parseColor("#ffffff"))
                .setWebNavTextColor(Color.parseColor("#333333"))
                //隐私协议页back返回图标
                .setWebNavReturnImgDrawable(activity.getResources().getDrawable(R.mipmap.ic_guanbi))
                /*
                 * *************************授权页logo配置*************************
                 * */
                .setLogoImgDrawable(activity.getResources().getDrawable(R.drawable.logo_one_key))//logo图片
                .setLogoWidth(167)//logo宽度
                .setLogoHeight(33)//logo高度
                /*
                 * ***********************************以下是授权页号码控件配置**********************************
                 * */
                .setNumberColor(Color.parseColor("#222222"))//号码栏字体颜色
                .setNumberSize(30)//号码栏字体大小
                .setNumFieldOffsetY(144)//号码栏Y偏移量
                /*
                 * ***********************************以下是授权页slog控件配置**********************************
                 * */
                .setSloganTextColor(Color.parseColor("#898989"))//slogan字体颜色
                .setSloganTextSize(16)//slogan字体大小
                .setSloganOffsetY(193)//slogan字体Y偏移量
                /*
                 * ***********************************以下是授权页登录按钮控件配置**********************************
                 * */
                .setLogBtnText("本机号码一键注册/登录")//登录按钮的默认文字
                .setLogBtnTextColor(Color.parseColor("#ffffff"))//登录按钮字体颜色
                .setLogBtnTextSize(16)//登录按钮字体大小
                .setLogBtnWidth(300)//登录按钮宽度
                .setLogBtnHeight(45)//登录按钮高度
                .setLogBtnBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_r5_3268f5))//登录按钮背景
                .setLogBtnOffsetY(263)//登录按钮Y偏移量
                /*
                 * ***********************************以下是授权页切换按钮控件配置**********************************
                 * */
                .setSwitchAccText("其他方式登录")//切换按钮的文字
                .setSwitchAccTextColor(Color.parseColor("#222222"))//切换按钮字体颜色
                .setSwitchAccTextSize(16)//切换按钮字体大小
                .setSwitchOffsetY(323)//切换按钮Y偏移量
                .setSwitchAccHidden(true)
                /*
                 * ***********************************以下是隐私协议控件相关配置**********************************
                 * */
                .setPrivacyOffsetY(411)//协议Y偏移量
                .setPrivacyBefore("我已阅读并同意")//协议文字，运营商协议前的文字描述
                .setAppPrivacyOne("《用户服务协议》", HttpConst.HtmlHOST+"/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=101&version=1")//自定义协议1名称，url
                .setAppPrivacyTwo("《隐私政策》", HttpConst.HtmlHOST+"/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=101&version=1")//自定义协议名称，url
                .setAppPrivacyColor(Color.parseColor("#898989"), Color.parseColor("#3268F5"))//协议文字颜色，运营商协议文字颜色
                .setVendorPrivacyPrefix("《")//协议自定义内容前缀符号
                .setVendorPrivacySuffix("》")//协议自定义内容后缀符号
                .setPrivacyEnd("使用本机号码登录")//运营商协议结束描述
                /*
                 * ***********************************以下是协议勾选相关配置**********************************
                 * */
                .setUncheckedImgDrawable(activity.getResources().getDrawable(R.mipmap.ic_address_uncheck))//未选中的协议勾选框图片
                .setCheckedImgDrawable(activity.getResources().getDrawable(R.mipmap.ic_address_checked))//选中的协议勾选框图片
                /*
                 * ***********************************以下是隐私协议提示 Toast 配置**********************************
                 * */
                .setLogBtnToastHidden(true)//隐藏未勾选协议时的Toast提示

                //未勾选协议时的二次确认弹窗
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertMaskAlpha(.3f)
                .setPrivacyAlertCornerRadiusArray(new int[]{10,10,10,10})
                .setPrivacyAlertWidth(290)
                .setPrivacyAlertHeight(225)
                .setPrivacyAlertContentTextSize(15)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertContentHorizontalMargin(15)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextSize(16)
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertBtnBackgroundImgDrawable(activity.getResources().getDrawable(R.drawable.bg_r5_3268f5))
                .setScreenOrientation(screenOrientation)
                .create();
    }

    /**
     * Builds the one-click login request from the token plus device, channel and stored invite
     * fields, then handles the server response.
     */
    private void login(String accessToken) {
        // activeId, activitySource, userIdInvite and userTypeInvite are read from preferences as
        // stored and cleared after a successful login.
        Map params = new HashMap();
        params.put("deviceCode", Installation.id(activity));
        params.put("usertype", "customer");
        params.put("accessToken", accessToken);
        params.put("applicationMarket", ChannelUtil.INSTANCE.getChannel());
        params.put("imei", DeviceIdUtil.getIMEI(activity));
        params.put("activeId", SpUtil.getInstance().getStringValue("activeId"));
        params.put("activitySource", SpUtil.getInstance().getStringValue("activitySource"));
        params.put("userIdInvite", SpUtil.getInstance().getStringValue("userIdInvite"));
        params.put("userTypeInvite", SpUtil.getInstance().getStringValue("userTypeInvite"));

        // A stored oaid is used when it is not empty; otherwise the device id from DeviceIdUtil is
        // sent under the same key.
        if(!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid")))
            params.put("oaid", SpUtil.getInstance().getStringValue("oaid"));
        else
            params.put("oaid", DeviceIdUtil.getDeviceId(activity));
        params.put("ua", "");
        // The emulator check is sent as the string "1" or "0".
        params.put("isSimulator", EmulatorDetectUtil.isEmulatorFromAll(activity)?"1":"0");
        // The response is parsed into ResponseBean<UserBean>; success opens the main screen and an
        // error falls back to LoginNewActivity.
        OkUtil.post("/api/user/oneClickLogin", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                ToastUtil.show("成功");
                // Clearing these four keys means invite and activity data are sent only with the
                // first login that succeeds.
                SpUtil.getInstance().setStringValue("activeId", "");
                SpUtil.getInstance().setStringValue("activitySource", "");
                SpUtil.getInstance().setStringValue("userIdInvite", "");
                SpUtil.getInstance().setStringValue("userTypeInvite", "");
                SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", "");
                // A whitelisted user with IS_FAST set also has IS_FAST cleared; all three branches
                // store the user and phone, record login duration, open NewMainActivity, close the
                // page and clear the flag.
                if(bean.getData().getIsWhiteOrder() != null && bean.getData().getIsWhiteOrder().equals("1")) {//白名单用户
                    // getUserBean() is read just after setUserBean, so the duration is recorded
                    // with the user id from this response.
                    if(SpUtil.getInstance().getBooleanValue("IS_FAST")){//首页快速下单
                        SpUtil.getInstance().setBooleanValue("IS_FAST", false);
                        UserUtil.getInstance().setUserBean(bean.data,true);
                        UserUtil.getInstance().setRealPhone(bean.data.getPhone());
                        UpdateAppActiveUtil.getInstance().countAppStartLoginDuration(activity, UserUtil.getInstance().getUserBean().getUserid());
                        ActivityRouter.startActivity(activity, NewMainActivity.class, new Bundle());
                        mPhoneNumberAuthHelper.quitLoginPage();
                        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                    }else{
                        UserUtil.getInstance().setUserBean(bean.data,true);
                        UserUtil.getInstance().setRealPhone(bean.data.getPhone());
                        UpdateAppActiveUtil.getInstance().countAppStartLoginDuration(activity, UserUtil.getInstance().getUserBean().getUserid());
                        ActivityRouter.startActivity(activity, NewMainActivity.class, new Bundle());
                        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                }else {
                    UserUtil.getInstance().setUserBean(bean.data,true);
                    UserUtil.getInstance().setRealPhone(bean.data.getPhone());
                    UpdateAppActiveUtil.getInstance().countAppStartLoginDuration(activity, UserUtil.getInstance().getUserBean().getUserid());
                    ActivityRouter.startActivity(activity, NewMainActivity.class, new Bundle());
                    SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                    mPhoneNumberAuthHelper.quitLoginPage();
                }
                // Runs after every branch, once the user is stored and NewMainActivity has been
                // started.
                UserHelper.INSTANCE.onLogin(bean.data);
            }

            @Override
            public Context showLoadingDialog() {
                return activity;
            }

            @Override
            protected void onError(Exception e) {
                // The base handler runs first; then the SDK loading indicator is hidden, the page
                // closed, and the flag cleared.
                super.onError(e);
                mPhoneNumberAuthHelper.hideLoginLoading();
                //登录失败跳转到其他登录方式
                ActivityRouter.startActivity(activity, LoginNewActivity.class);
                // Unlike the token-failure paths, this fallback uses ActivityRouter with no
                // request code 1002.
                mPhoneNumberAuthHelper.quitLoginPage();
                SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
            }
        });

    }

    /**
     * 关闭授权页
     */
    public void quitLoginPage(){
        // This is the only method that checks for a missing helper, so it can be called before
        // sdkInit without throwing.
        if (mPhoneNumberAuthHelper == null) return;
        mPhoneNumberAuthHelper.quitLoginPage();
    }
}
