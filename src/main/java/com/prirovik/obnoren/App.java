package com.prirovik.obnoren;

import android.app.Activity;
import android.content.Intent;

import com.dalriza.common.CommonApp;
import com.dalriza.common.http.HostRewriteInterceptor;
import com.dalriza.common.http.NetworkExceptionInterceptor;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.JpushBugFix;
import com.dalriza.common.utils.UpdateAppActiveUtil;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.moor.imkf.utils.YKFUtils;
import com.prirovik.obnoren.activity.LoginNewActivity;
import com.prirovik.obnoren.flutter.CtcFlutterManager;
import com.prirovik.obnoren.jpush.PushUtil;
import com.prirovik.obnoren.newly.activity.NewMainActivity;
import com.prirovik.obnoren.splash.AppStart;
import com.prirovik.obnoren.update.UpDataUtil;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.UserUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The customer app: AppStart starts it, NewMainActivity is its main screen and LoginNewActivity its
 * login. The network client is set up here; the SDKs only once the user has accepted the
 * agreement (AppStart calls initThreeSdK).
 */
public class App extends CommonApp {

    public static App instance;

    @Override
    public void onCreate() {
        instance = this;
        isAppOrDriver = true;
        super.onCreate();
        File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "image");
        dir.mkdirs();
        ImageDir = dir.getAbsolutePath() + File.separator;
        initOkGo();
        UserUtil.getInstance().init();
        UpdateAppActiveUtil.getInstance().saveAppStartTime();
    }

    /** OkGo over OkHttp: timeouts, the failure record of NetworkExceptionInterceptor, and the host setting. */
    private void initOkGo() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HostRewriteInterceptor())
                .addInterceptor(new NetworkExceptionInterceptor())
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }

    /** The SDKs, started once the user has accepted the agreement. */
    public void initThreeSdK() {
        MobSDK.submitPolicyGrantResult(true, null);
        JpushBugFix.webviewSetPath(this);
        PushUtil.getInstance().init(this);
        YKFUtils.init(this);
        CtcFlutterManager.getInstance().init(this);
        UserUtil.getInstance().initUserUtil();
    }

    /** Status 5001 from the server: check for a new version, the server's message shown if there is none. */
    @Override
    public void upData(String hostName) {
        UpDataUtil.getInstance().checkApp("1", hostName, null);
    }

    @Override
    public Class<?> getStartActivity() {
        return AppStart.class;
    }

    @Override
    public Class<?> getMainActivity() {
        return NewMainActivity.class;
    }

    @Override
    public Class<?> getLoginActivity() {
        return LoginNewActivity.class;
    }

    @Override
    public String getHOST() {
        return HttpConst.HOST;
    }

    @Override
    public String getUserid() {
        return UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "";
    }

    /**
     * Status 401: the stored user is dropped and the login screen opens over the current one, once:
     * not while one is open, and a second 401 before the asked one opens reaches that one (single top).
     */
    @Override
    public void reLogin() {
        UserUtil.getInstance().setUserBean(null, true);
        Activity top = AppManager.getAppManager().currentActivity();
        Activity login = AppManager.getActivity(LoginNewActivity.class);
        if (login != null && !login.isFinishing()) {
            return;
        }
        Intent intent = new Intent(top != null ? top : this, getLoginActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    @Override
    public boolean isAppOrDriver() {
        return true;
    }

    /** CommonApp records the background time itself; the customer app keeps nothing more. */
    @Override
    public void onAppInBackground() {
    }
}
