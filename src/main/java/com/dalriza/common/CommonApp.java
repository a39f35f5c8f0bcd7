/*
 * Base Application that a subclass completes by supplying its start, main and login activity
 * classes, the host, user data and a background hook. onCreate copies those answers into static
 * fields that other code reads, and sets up toasts, logging, LoadSir state pages, the XPopup
 * colour, device info, DevUtils and MMKV. A registered lifecycle callback counts started
 * activities to detect moves between foreground and background. On each move it records timing
 * through UpdateAppActiveUtil, flips the AppConfigUtil background flag and notifies
 * AppLifecycleHelper. The static fields hold their values only once onCreate has run.
 */
package com.dalriza.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.helper.AppLifecycleHelper;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.MyBlackToastStyle;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.dalriza.common.widget.state.EmptyCallback;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.dalriza.common.widget.state.NoNetCallback;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class CommonApp extends Application {


    /**
     * These three stay null until onCreate fills them from the abstract getters.
     */
    public static Class<?> startActivity;
    public static Class<?> mainActivity;
    public static Class<?> loginActivity;
    //主机地址
    public static String HOST;
    /**
     * Starts empty; coming back to the foreground records the back-to-front track only when this
     * is non-empty.
     */
    public static String token = "";
    public static boolean isAppOrDriver = false;  //是否是  app  或  司机
    public static boolean isRealMan = false;    //是否已经实名
    public static String versionName;
    public static String versionCode;
    public static String systemVersion;
    public static String phoneModel;
    public static String phoneBrand;

    //上传图片的dir文件
    public static String ImageDir;


    /**
     * Assigned at the start of onCreate, so it is null before the Application is created.
     */
    public static CommonApp mInstance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        fixTimeoutException();
        // Runs in attachBaseContext, before onCreate and before any WebView can be created.
        initWebView();
    }

    private void initWebView() {
        // From API 28, WebView will not share one data directory between processes, so each
        // process gets its own process-name suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            String processName = getProcessName();
            WebView.setDataDirectorySuffix(processName);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        // Any failure while styling is swallowed so that startup goes on with the default toast
        // style.
        try {
            ToastUtils.setStyle(new MyBlackToastStyle());
        } catch (Exception e) {
        }
        // isLoggable returns false for every priority and tag, so nothing goes out through this
        // Logger adapter.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        ToastUtils.init(this);

        // The subclass getters are called here, so they must already work during onCreate.
        startActivity = getStartActivity();
        mainActivity = getMainActivity();
        loginActivity = getLoginActivity();

        HOST = getHOST();

        // Registers the four state pages and makes the loading page the default, so a
        // LoadSir-wrapped view starts in the loading state.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        // XPopup主题色
        XPopup.setPrimaryColor(getResources().getColor(R.color.textPrimary));

        versionName = AppUtil.getVersionName(this);
        // The integer version code is stored as a string, for example 12 becomes "12".
        versionCode = String.valueOf(AppUtil.getVersionCode(this));
        systemVersion = android.os.Build.VERSION.RELEASE;
        phoneModel = android.os.Build.MODEL;
        phoneBrand = android.os.Build.BRAND;

        initBackgroundCallBack();
        DevUtils.init(this);
        MMKV.initialize(this);
        AppLifecycleHelper.INSTANCE.onAppCreate();

    }

    public abstract void upData(String hostName);

    public abstract Class<?> getStartActivity();

    public abstract Class<?> getMainActivity();

    public abstract Class<?> getLoginActivity();

    public abstract String getHOST();

    public abstract String getUserid();

    public abstract void reLogin ();

    public abstract boolean isAppOrDriver();

    public abstract void onAppInBackground();


    /**
     * Number of started but not yet stopped activities; the callbacks only change it on the main
     * thread.
     */
    private int countActivity = 0;
    private void initBackgroundCallBack() {
        // Clearing the flag first means the very first activity start counts as a launch, not as a
        // return from the background.
        AppConfigUtil.getInstance().setIsBackground(false);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityUtils.getManager().addActivity(activity);
                LogUtils.w("启动Activity - "+activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                countActivity++;
                // Only the first started activity, and only while the background flag is set,
                // counts as a return to the foreground.
                if (countActivity == 1 && AppConfigUtil.getInstance().isBackground()) {
                    // 从后台切前台
                    EventBus.getDefault().post(new MessageEvent<>(4015, true));
                    UpdateAppActiveUtil.getInstance().saveToReceptionTime();
                    UpdateAppActiveUtil.getInstance().countBackgroundDuration();
                    // The back-to-front track is recorded only while a token is held.
                    if (!TextUtils.isEmpty(token)) {
                        UpdateAppActiveUtil.getInstance().appBackToFrontRecordTrack(activity, "backFront");
                    }
                    // Clearing the flag stops later starts from firing this branch again until the
                    // app goes back to the background.
                    AppConfigUtil.getInstance().setIsBackground(false);
                    AppLifecycleHelper.INSTANCE.onAppShow();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                countActivity--;
                // The last stop enters the background once; setting the flag below keeps further
                // stops from repeating it.
                if (countActivity <= 0 && !AppConfigUtil.getInstance().isBackground()) {
                    // The subclass hook runs before the background time is saved and the flag is
                    // set.
                    onAppInBackground();
                    UpdateAppActiveUtil.getInstance().saveToBackgroundTime();
                    UpdateAppActiveUtil.getInstance().countReceptionDuration();
                    AppConfigUtil.getInstance().setIsBackground(true);
                    AppLifecycleHelper.INSTANCE.onAppHide();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Mirrors the addActivity call in onActivityCreated, so the manager keeps only
                // activities that are not yet destroyed.
                ActivityUtils.getManager().removeActivity(activity);
                LogUtils.w("关闭Activity - "+activity.getClass().getName());
                // An activity destroyed while the app is in the background updates the background
                // duration again.
                if (countActivity <= 0 && AppConfigUtil.getInstance().isBackground()) {
                    UpdateAppActiveUtil.getInstance().countBackgroundDuration();
                }
            }
        });
    }

    private void fixTimeoutException() {
        Build.BRAND.equalsIgnoreCase("oppo");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only on emulated processes, so on real devices this
        // notification may never arrive.
        AppLifecycleHelper.INSTANCE.onAppTerminate();
    }

}
