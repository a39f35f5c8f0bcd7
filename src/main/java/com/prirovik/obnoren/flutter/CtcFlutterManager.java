/*
 * Hosts one pre-warmed Flutter engine for the app and bridges it to native screens and services.
 * init starts the engine's default Dart entrypoint and installs a handler on the native method
 * channel. Dart calls that handler to open native activities, show popups, fetch data over HTTP or
 * read the version name. init then stores the engine in FlutterEngineCache under ENGINE_ID and
 * subscribes a location listener. Every other public method looks the engine up in that cache and
 * acts only while its Dart executor is running, so init must run first; before that, open returns
 * false and the push methods do nothing. Header info and location go to Dart over a second
 * channel.
 */
package com.prirovik.obnoren.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TuGuideEvaluationRecordSaveClickBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.ILocationAutoListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.HtmlTextActivity;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.newly.activity.address.AddressListActivity;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;
import com.prirovik.obnoren.newly.activity.setting.AccountSetActivity;
import com.prirovik.obnoren.newly.bean.AgreementTitleBean;
import com.prirovik.obnoren.update.UpDataUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.MarketUtils;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PermissionUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.utils.WeChatUtils;
import com.prirovik.obnoren.widget.XpoShareAppPopup;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CtcFlutterManager {

    /**
     * Key under which init caches the engine and every other method looks it up; if only one side
     * is changed, isEngineReady and open see no engine.
     */
    public static final String ENGINE_ID = "my_engine_id";
    /**
     * Name Dart code must use to reach the handlers registered in init.
     */
    public static final String CHANNEL_NATIVE = "com.carcart.flutter/native";
    /**
     * Channel for pushing request header values and location to Dart; setDioHeaderInfo and
     * setLocationToFlutter open it from an equal string literal, so a rename has to touch those
     * too.
     */
    public static final String CHANNEL_DIO_HEADER = "com.carcart.flutter/events/dioHeaderInfo";

    /**
     * Double-checked locking: volatile lets another thread that sees a non-null value in the outer
     * check also see the fully constructed instance.
     */
    private static volatile CtcFlutterManager sInstance;
    /**
     * Set by init and read by the getVersionName handler, so it stays null until init runs; the
     * application context is kept so this long-lived singleton holds no activity.
     */
    private Context applicationContext;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static CtcFlutterManager getInstance() {
        if (sInstance == null) {
            synchronized (CtcFlutterManager.class) {
                if (sInstance == null) {
                    sInstance = new CtcFlutterManager();
                }
            }
        }
        return sInstance;
    }

    private CtcFlutterManager() {
    }

    /**
     * Must be called before any other method. The application context is stored first, so it is
     * set even if engine startup throws. Any Throwable is logged and swallowed; if that happens
     * before the engine is cached, open later returns false instead of crashing.
     */
    public void init(Context context) {
        applicationContext = context.getApplicationContext();
        try {
            FlutterEngine flutterEngine = new FlutterEngine(context);
            // Running the entrypoint here means the engine is already executing Dart before any
            // Flutter screen opens, which is what the isExecutingDart checks elsewhere test for.
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            //注册通道
            MethodChannel channelNative = new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL_NATIVE);
            // Each branch replies exactly once. Screen-opening branches reply false when there is
            // no live foreground activity and true otherwise, including when the user is sent to
            // login instead. The two HTTP branches reply later from their callbacks, and unknown
            // method names get notImplemented.
            channelNative.setMethodCallHandler((methodCall, result) -> {
                if ("openAccountSet".equals(methodCall.method)) {
                    // The handler has no activity of its own, so screens are started from the
                    // app's tracked top activity; a null or finishing one means nothing can be
                    // shown.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // A logged-out user gets the one-key login flow instead of the account
                        // settings screen, and the call still answers true.
                        if (UserUtil.getInstance().isLogin()) {
                            ActivityRouter.startActivity(activity, AccountSetActivity.class);
                        } else {
                            OneKeyLoginUtil.getInstance(activity).init();
                        }
                        result.success(true);
                    }
                } else if ("openModifyContact".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        if (UserUtil.getInstance().isLogin()) {
                            ActivityRouter.startActivity(activity, ModifyContactActivity.class);
                        } else {
                            OneKeyLoginUtil.getInstance(activity).init();
                        }
                        result.success(true);
                    }
                } else if ("openInvoiceHeadMnt".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        if (UserUtil.getInstance().isLogin()) {
                            // Opening the invoice header screen passes isJump set to false in the
                            // extras.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isJump", false);
                            ActivityRouter.startActivity(activity, NewInvoiceHeadMntActivity.class, bundle);
                        } else {
                            OneKeyLoginUtil.getInstance(activity).init();
                        }
                        result.success(true);
                    }
                } else if ("openAddressList".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // The address list opens only when ClickUtils.isFastClick returns true,
                        // yet the reply is true either way, so Dart cannot tell whether a screen
                        // opened.
                        if (ClickUtils.isFastClick()) {
                            ActivityRouter.startActivity(activity, AddressListActivity.class);
                        }
                        result.success(true);
                    }
                } else if ("openPermissionSetting".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // Uses the current activity and its package name to open this app's system
                        // settings page through PermissionUtil.
                        PermissionUtil.getInstance(activity, activity.getPackageName()).GoToSetting();
                        result.success(true);
                    }
                } else if ("openGuiZe".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // The rules page URL includes the current token as a query parameter, read
                        // at call time, so it reflects whoever is logged in at that moment.
                        Web.startWebActivity(activity, "法律条款与平台规则", HttpConst.HtmlHOST + "/punter/#/pages/agree/userAgreement?token=" + CommonApp.token + "&usertype=customer&version=1", "", true);
                        result.success(true);
                    }
                } else if ("openQingDan".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // Both the personal information list and the third-party list load pages
                        // from HtmlHOSTNew with appType=1.
                        Web.startWebActivity(activity, "收集个人信息清单", HttpConst.HtmlHOSTNew + "/pics/?appType=1", "", true);
                        result.success(true);
                    }
                } else if ("openHeZuo".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        Web.startWebActivity(activity, "第三方合作清单", HttpConst.HtmlHOSTNew + "/pics/pages/index/thirdparty?appType=1", "", true);
                        result.success(true);
                    }
                } else if ("openIcpWeb".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // Shows the public filing record site in the in-app web view, titled with
                        // the filing number.
                        Web.startWebActivity(activity, "鲁ICP备2023013196号-4A", "https://beian.miit.gov.cn", "", true);
                        result.success(true);
                    }
                } else if ("openHaoPing".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // Passes the package name to MarketUtils to open an app store page for
                        // this app.
                        MarketUtils.getTools().startMarket(activity, activity.getPackageName());
                        result.success(true);
                    }
                } else if ("getInGroup".equals(methodCall.method)) {
                    // Replies true only when the response carries data whose inGroup flag is
                    // Boolean.TRUE. Null data, a null flag or a request error all reply false, so
                    // Dart never receives an error result from this call.
                    OkUtil.get("/tuGuideEvaluationRecord/checkStoreGroup", null, new JsonCallback<ResponseBean<TuGuideEvaluationRecordSaveClickBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<TuGuideEvaluationRecordSaveClickBean> responseBean) {
                            TuGuideEvaluationRecordSaveClickBean bean = responseBean.getData();
                            // Boolean.TRUE.equals avoids unboxing a null getInGroup value.
                            boolean isHere = bean != null && Boolean.TRUE.equals(bean.getInGroup());
                            result.success(isHere);
                        }

                        @Override
                        protected void onError(Exception error) {
                            super.onError(error);
                            result.success(false);
                        }
                    });
                } else if ("openInvite".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // The share popup ignores outside taps and the back key, so only its own
                        // controls close it. Index 0 shares to a WeChat chat and index 1 to
                        // Moments; any other index does nothing. The reply true is sent once the
                        // popup is shown, before any sharing happens.
                        new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new XpoShareAppPopup(activity, new XpoShareAppPopup.SelectListener() {
                            @Override
                            public void selectOK(int index) {
                                if (index == 0) {
                                    weixin(activity);
                                } else if (index == 1) {
                                    weixinQuan(activity);
                                }
                            }
                        })).show();
                        result.success(true);
                    }
                } else if ("getAgreementTitles".equals(methodCall.method)) {
                    // Builds a map from dictionary code to agreement title. It skips null entries
                    // and any with a null or empty code or title, and a repeated code keeps the
                    // later title because HashMap.put overwrites. Example: (A, T1), (A, T2), (B,
                    // empty) gives {A: T2}. Null data or a request error gives an empty map.
                    OkUtil.get("/api/agreement/title/list", null, new JsonCallback<ResponseBean<List<AgreementTitleBean>>>() {
                        @Override
                        public void onSuccess(ResponseBean<List<AgreementTitleBean>> responseBean) {
                            Map<String, String> titles = new HashMap<>();
                            List<AgreementTitleBean> beans = responseBean.getData();
                            if (beans != null) {
                                for (AgreementTitleBean bean : beans) {
                                    if (bean != null && bean.getDictCode() != null && !bean.getDictCode().isEmpty()
                                            && bean.getAgreementTitle() != null && !bean.getAgreementTitle().isEmpty()) {
                                        titles.put(bean.getDictCode(), bean.getAgreementTitle());
                                    }
                                }
                            }
                            result.success(titles);
                        }

                        @Override
                        protected void onError(Exception error) {
                            super.onError(error);
                            result.success(new HashMap<String, String>());
                        }
                    });
                } else if ("openUserAgreement".equals(methodCall.method)) {
                    // The optional title argument falls back to the fixed default title when it is
                    // missing or empty; the type extra user_agreement goes to HtmlTextActivity
                    // together with it.
                    String title = methodCall.argument("title");
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title == null || title.isEmpty() ? "用户服务协议" : title);
                        bundle.putString("type", "user_agreement");
                        ActivityRouter.startActivity(activity, HtmlTextActivity.class, bundle);
                        result.success(true);
                    }
                } else if ("openPrivacyAgreement".equals(methodCall.method)) {
                    // Same flow as openUserAgreement, but with the privacy_agreement type and its
                    // own default title.
                    String title = methodCall.argument("title");
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title == null || title.isEmpty() ? "隐私政策" : title);
                        bundle.putString("type", "privacy_agreement");
                        ActivityRouter.startActivity(activity, HtmlTextActivity.class, bundle);
                        result.success(true);
                    }
                } else if ("getVersionName".equals(methodCall.method)) {
                    // Needs applicationContext from init and prefixes the version name with v, so
                    // 1.2.3 is returned as v1.2.3.
                    result.success("v" + AppUtil.getVersionName(applicationContext));
                } else if ("openUpdate".equals(methodCall.method)) {
                    // The update check runs only when isFastClick returns true, but the reply is
                    // true in every case.
                    if (ClickUtils.isFastClick()) {
                        UpDataUtil.getInstance().checkApp("2", "暂无更新", null);
                    }
                    result.success(true);
                } else if ("openLoginOut".equals(methodCall.method)) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity == null || activity.isFinishing()) {
                        result.success(false);
                    } else {
                        // Logout runs only after the user confirms, so true here only means the
                        // dialog was shown; isDestroyOnDismiss makes XPopup destroy the dialog
                        // once it closes.
                        new XPopup.Builder(activity).isDestroyOnDismiss(true).asConfirm("确定退出？", "", () -> {
                            setLoginOut(activity);
                        }).show();
                        result.success(true);
                    }
                } else {
                    // Tells Dart no handler matches, so an unknown method name becomes a
                    // missing-implementation result on the Dart side.
                    result.notImplemented();
                }
            });
            //将引擎缓存到FlutterEngineCache
            FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine);
            // Registered after the engine is cached; each location update is forwarded through
            // setLocationToFlutter, which drops it while Dart is not running.
            LocationHelper.INSTANCE.registerListener(new FlutterLocationListener());
        } catch (Throwable e) {
            // Only the message is logged, so the stack trace of a startup failure is not kept.
            LogUtils.e("CtcFlutterManager init failed: " + e.getMessage());
        }
    }


    /**
     * Sends the header values Dart should attach to its HTTP requests, then the base URL. When the
     * engine is missing or not running Dart nothing is sent and nothing is queued, so the values
     * only arrive if this is called again later.
     */
    public void setDioHeaderInfo() {
        FlutterEngine mFlutterEngine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (null != mFlutterEngine && mFlutterEngine.getDartExecutor().isExecutingDart()) {
            MethodChannel channelNative = new MethodChannel(mFlutterEngine.getDartExecutor(), "com.carcart.flutter/events/dioHeaderInfo");
            Map<String, Object> map = new HashMap<>();
            map.put("phone-model", CommonApp.phoneModel);
            map.put("environment", HttpConstHost.getEnvironment());
            map.put("usertype", "customer");
            map.put("appEntitySource", "101");
            map.put("device", SpUtil.getInstance().getStringValue("oaid"));
            // appType is 1 when AppSwitchUtil reports the towing mode and 2 otherwise.
            map.put("appType", AppSwitchUtil.getAppTypeIsTuoChe() ? "1" : "2");
            // Authorization is added only when a token is set, so a logged-out user sends no such
            // key at all rather than an empty one.
            if (!TextUtils.isEmpty(CommonApp.token)) {
                map.put("Authorization", CommonApp.token);
            }
            map.put("version-name", CommonApp.versionName);
            map.put("version-num", CommonApp.versionCode);
            map.put("platform-version-num", CommonApp.systemVersion);
            // The base URL is sent only once Dart answers DioHeaderInfo, whatever that answer is,
            // so within this call Dart gets the headers before the base URL; all three callbacks
            // send the same value.
            channelNative.invokeMethod("DioHeaderInfo", map, new MethodChannel.Result() {
                @Override
                public void success(@Nullable Object o) {
                    channelNative.invokeMethod("DioBaseUrl", "https://api.towing-service.example");
                }

                @Override
                public void error(@NonNull String s, @Nullable String s1, @Nullable Object o) {
                    channelNative.invokeMethod("DioBaseUrl", "https://api.towing-service.example");
                }

                @Override
                public void notImplemented() {
                    channelNative.invokeMethod("DioBaseUrl", "https://api.towing-service.example");
                }
            });
        }
    }

    /**
     * Sends the location as a latitude,longitude string formatted with Locale.US, so the decimal
     * separator is a dot on every device; %f gives six decimals, so 31.2 and 121.5 become
     * 31.200000,121.500000. If either coordinate is exactly 0, an empty string is sent instead.
     * Nothing is sent when the engine is not running Dart.
     */
    public void setLocationToFlutter(double lat, double lng) {
        FlutterEngine mFlutterEngine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (null != mFlutterEngine && mFlutterEngine.getDartExecutor().isExecutingDart()) {
            MethodChannel channelNative = new MethodChannel(mFlutterEngine.getDartExecutor(), "com.carcart.flutter/events/dioHeaderInfo");
            String location = "";
            if (lat != 0d && lng != 0d) {
                location = String.format(Locale.US, "%f,%f", lat, lng);
            }
            channelNative.invokeMethod("DioHeaderInfoLocation", location);
        }
    }

    /**
     * True only after init has cached an engine whose Dart entrypoint is running, the same test
     * open and the push methods apply.
     */
    public boolean isEngineReady() {
        FlutterEngine mFlutterEngine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        return mFlutterEngine != null && mFlutterEngine.getDartExecutor().isExecutingDart();
    }

    /**
     * Pushes the route on the shared engine's navigator before starting the hosting activity, so
     * the route is already in place when that activity starts. Returns false without starting
     * anything when the engine is not ready, which leaves any fallback to the caller.
     */
    public boolean open(Context context, String initialRoute) {
        FlutterEngine mFlutterEngine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (null != mFlutterEngine && mFlutterEngine.getDartExecutor().isExecutingDart()) {
            mFlutterEngine.getNavigationChannel().pushRoute(initialRoute);
            Intent intent = CtcFlutterActivity.intent(context);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Shows a toast, clears the stored user with setUserBean(null, true), resets
     * user_label_pop_last to 0, reports the logout duration, then starts the main screen with
     * index 0.
     */
    private void setLoginOut(Activity activity) {
        ToastUtil.show("已退出");
        UserUtil.getInstance().setUserBean(null, true);
        SpUtil.getInstance().setLongValue("user_label_pop_last", 0);
        UpdateAppActiveUtil.getInstance().countAppLogoutDuration(activity, "");
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        ActivityRouter.startActivity(activity, NewMainActivity.class, bundle);
    }

    /**
     * Shares a webpage card to a WeChat chat through ShareSDK, using the launcher notice icon, a
     * fixed title and text, and an app store link. When WeChat is not installed it shows a toast
     * and returns. The outcome is reported only as a toast for success, error or cancel.
     */
    private void weixin(Activity activity) {
        if (!WeChatUtils.isWeChatAppInstalled(activity)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_notice);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setImageData(bitmap);
        shareParams.setTitle("拖车帝");
        shareParams.setText("拖车就用拖车帝！商运、旅运、救援，马上下载，一键呼叫拖车！");
        shareParams.setUrl("https://sj.qq.com/appdetail/com.prirovik.obnoren");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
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
        wechat.share(shareParams);
    }

    /**
     * Same as weixin, but the card goes to the WechatMoments platform instead of a chat.
     */
    private void weixinQuan(Activity activity) {
        if (!WeChatUtils.isWeChatAppInstalled(activity)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_notice);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setImageData(bitmap);
        shareParams.setTitle("拖车帝");
        shareParams.setText("拖车就用拖车帝！商运、旅运、救援，马上下载，一键呼叫拖车！");
        shareParams.setUrl("https://sj.qq.com/appdetail/com.prirovik.obnoren");
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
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
        wechat.share(shareParams);
    }

    /**
     * Static nested class, so it holds no reference to a manager instance; each update reaches the
     * singleton through getInstance and passes on the latitude and longitude.
     */
    public static class FlutterLocationListener implements ILocationAutoListener {
        @Override
        public void onLocationChanged(LocationNewBean locationNewBean) {
            CtcFlutterManager.getInstance().setLocationToFlutter(locationNewBean.getLatitude(), locationNewBean.getLongitude());
        }
    }
}
