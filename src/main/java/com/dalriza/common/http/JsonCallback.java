/*
 * Main OkGo callback for API calls: it adds authentication, device, location and app-variant
 * headers, can show a shared loading dialog, converts the JSON body to T, and routes failures to
 * central handling. OkGo calls onStart before sending, convertResponse on the body, then onSuccess
 * or onError, and finally onFinish, which always dismisses the LoadingUtil dialog. Server errors
 * arrive as MyException and are dispatched on their status to re-login, EventBus events, popups or
 * toasts, while other exceptions go to Bugly crash reporting. Subclasses implement onSuccess(T)
 * and may override showLoadingDialog() or onError(Exception).
 */
package com.dalriza.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.dalriza.common.widget.TipPopup;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class JsonCallback<T> implements Callback<T> {
    /**
     * The conversion type is resolved in convertResponse as the explicit Type first, then the
     * Class, then the subclass's generic argument, which is then cached in type.
     */
    private Class<T> clazz;
    private Type type;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Only a non-null Context turns the dialog on, and the Context itself is not passed to
        // LoadingUtil; onFinish dismisses the dialog whether or not it was shown.
        if (showLoadingDialog() != null) {
            LoadingUtil.getInstance().show();
        }
        long time = System.currentTimeMillis() / 1000;
        request.headers("timestamp", time + "");
        // When isAppOrDriver() is true the request is labeled customer with entity 101 and carries
        // an orderPublishVersion taken from the IS_FAST flag; otherwise it is labeled driver with
        // entity 102 and has no orderPublishVersion.
        if (CommonApp.mInstance.isAppOrDriver()) {
            //请求头参数-验证
            request.headers("sign", AllUtils.md5(CommonApp.token + time + "customer"));
            request.headers("usertype", "customer");
            request.headers("appEntitySource", "101");
            if (SpUtil.getInstance().getBooleanValue("IS_FAST")) {
                request.headers("orderPublishVersion", "1");
            } else {
                request.headers("orderPublishVersion", "2");
            }
        } else {
            //请求头参数-验证
            request.headers("sign", AllUtils.md5(CommonApp.token + time + "driver"));
            request.headers("usertype", "driver");
            request.headers("appEntitySource", "102");

        }

        request.headers("Authorization", CommonApp.token);// 请求头参数-验证
        request.headers("platform", "android");//平台
        request.headers("version-name", CommonApp.versionName);
        request.headers("version-num", CommonApp.versionCode);
        request.headers("platform-version-num", CommonApp.systemVersion);
        request.headers("phone-model", CommonApp.phoneModel);
        request.headers("environment", HttpConstHost.getEnvironment());
        //请求头渠道参数
        request.headers("channelSource", "101");
        //appMarketSource  应用市场
        request.headers("appMarketSource", ChannelUtil.INSTANCE.getMarketSource());
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            request.headers("appType", "1");
        } else {
            request.headers("appType", "2");
        }
        request.headers("device", SpUtil.getInstance().getStringValue("oaid"));
        // Only lon is checked for emptiness; when it is set the header is "lat,lon" built from the
        // stored strings, and otherwise an empty location header is still sent.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            request.headers("location", SpUtil.getInstance().getStringValue("lat") + "," +
                    SpUtil.getInstance().getStringValue("lon"));
        } else {
            request.headers("location", "");
        }
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }

    @Override
    public final void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // Exceptions thrown by the subclass's onSuccess(T) go through onError(Exception), so they
        // get the same toast or crash-report handling as network errors.
        try {
            onSuccess(response.body());
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public final void onError(com.lzy.okgo.model.Response response) {
        // A Throwable that is not an Exception is not forwarded, so onError(Exception) never sees
        // it.
        if (response.getException() instanceof Exception) {
            Exception e = (Exception) response.getException();
            // JSON parse failures are reported to Bugly with the request tag and the current time
            // attached as user data, and are then handled like any other error.
            if (e instanceof JsonSyntaxException) {
                //自定义参数
                CrashReport.putUserData(CommonApp.mInstance, "request", response.getRawCall().request().tag() + " " + TimeUtil.millis2String(System.currentTimeMillis()));
                //上传异常
                CrashReport.postCatchedException(response.getException());
            }
            onError(e);
        }
    }

    protected void onError(Exception e) {
        // Statuses are matched in a fixed order and at most one branch runs; a null status matches
        // no literal and reaches the final toast branch.
        boolean isMyException = e instanceof MyException;
        if (isMyException) {
            ResponseBean bean = ((MyException) e).getErrorBean();
            String message = bean.status;
            if ("401".equals(message)) {
                CommonApp.mInstance.reLogin();
            } else if ("10003".equals(message)) {
                EventBus.getDefault().post(new MessageEvent<>(10003));
            } else if ("5001".equals(message)) {
                // This calls upData with the server message unless the foreground activity's class
                // name contains AppStart, and it needs AppManager to have a current activity.
                String nowENR = AppManager.getAppManager().currentActivity().getComponentName().getClassName();
                if (!nowENR.contains("AppStart")) {
                    CommonApp.mInstance.upData(((MyException) e).getErrorBean().getMsg());
                }
            } else if ("355".equals(message) || "356".equals(message)) {
                EventBus.getDefault().post(new MessageEvent<>(10355, ((MyException) e).getErrorBean().msg));
            } else if ("376".equals(message) && !CommonApp.mInstance.isAppOrDriver()) {
                EventBus.getDefault().post(new MessageEvent<>(10355, ((MyException) e).getErrorBean().msg));
            } else if ("140".equals(message) || "139".equals(message)) {
                // 139 and 140 show a TipPopup on the current activity; both listener callbacks are
                // empty, so the popup only presents the server message.
                new XPopup.Builder(AppManager.getAppManager().currentActivity())
                        .asCustom(new TipPopup(AppManager.getAppManager().currentActivity(), "提示", ((MyException) e).getErrorBean().msg, new TipPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }

                            @Override
                            public void closeOk() {

                            }
                        }))
                        .show();
            } else if ("136".equals(message)) {
                new XPopup.Builder(AppManager.getAppManager().currentActivity())
                        .asCustom(new DescRadiusPopup(AppManager.getAppManager().currentActivity(), "提示", ((MyException) e).getErrorBean().msg, "", "我知道了", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }

                            @Override
                            public void close() {

                            }

                            @Override
                            public void clearOK() {

                            }
                        }))
                        .show();
            } else if ("137".equals(message)) {
                new XPopup.Builder(AppManager.getAppManager().currentActivity())
                        .asCustom(new DescRadiusPopup(AppManager.getAppManager().currentActivity(), "提示", ((MyException) e).getErrorBean().msg, "", "我知道了", new DescRadiusPopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }

                            @Override
                            public void close() {

                            }

                            @Override
                            public void clearOK() {

                            }
                        }))
                        .show();
            } else if (!"113".equals(((MyException) e).getErrorBean().status) && !"131".equals(((MyException) e).getErrorBean().status)) {
                ToastUtil.show(((MyException) e).getErrorBean().getMsg());
            }
        } else {
            //上传异常
            CrashReport.postCatchedException(e);
        }
        // Runs only for non-server failures such as IOException or conversion errors, right after
        // they are posted to crash reporting.
        if (!isMyException) {
            LogUtils.w("接口访问失败: " + e.getMessage());
        }
    }

    @Override
    public void onFinish() {
        LoadingUtil.getInstance().dismiss();
    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {

    }

    public abstract void onSuccess(T data);

    /**
     * The default null keeps the loading dialog hidden; subclasses return any Context to show it.
     */
    public Context showLoadingDialog() {
        return null;
    }


}
