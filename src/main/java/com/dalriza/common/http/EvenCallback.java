/*
 * Base OkGo callback that adds identity, device and signature headers to each request, turns the
 * raw OkHttp response into a typed object through JsonConvert, and gives subclasses one
 * onSuccess(T) and an optional onError(Exception) hook. OkGo drives it in order: onStart adds
 * headers before sending, convertResponse runs on the body, then onSuccess or onError fires.
 * Unlike JsonCallback it shows no loading dialog, and its default error handler does nothing, so
 * failures are dropped unless a subclass overrides onError(Exception).
 */
package com.dalriza.common.http;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ChannelUtil;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class EvenCallback<T> implements Callback<T> {
    /**
     * At most one of clazz and type is set by the constructors; when both are null,
     * convertResponse fills type from the subclass's generic argument and reuses it on later
     * calls.
     */
    private Class<T> clazz;
    private Type type;

    public EvenCallback() {
    }

    public EvenCallback(Type type) {
        this.type = type;
    }

    public EvenCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        String appChannel = ChannelUtil.INSTANCE.getMarketSource();
        long time = System.currentTimeMillis() / 1000;
        // usertype is chosen by an exact package-name match, while appEntitySource below is chosen
        // by isAppOrDriver(), so the two headers are decided independently.
        String user;
        if (CommonApp.mInstance.getPackageName().equals("com.prirovik.driver")) {
            user = "driver";
        } else {
            user = "customer";
        }

        request.headers("Authorization", CommonApp.token);
        request.headers("platform", "android");
        request.headers("usertype", user);
        request.headers("version-name", CommonApp.versionName);
        request.headers("version-num", CommonApp.versionCode);
        request.headers("platform-version-num", CommonApp.systemVersion);
        request.headers("phone-model", CommonApp.phoneModel);
        request.headers("phone-brand", CommonApp.phoneBrand);
        request.headers("environment", HttpConstHost.getEnvironment());
        request.headers("timestamp", time + "");
        // The signature covers seconds plus user type and leaves out the token: at second 1000 as
        // driver it is md5("1000driver").
        request.headers("sign", AllUtils.md5(time + user));
        if (CommonApp.mInstance.isAppOrDriver()) {
            request.headers("appEntitySource", "101");
        } else {
            request.headers("appEntitySource", "102");
        }
        //渠道来源
        request.headers("channelSource", "101");
        //应用市场
        request.headers("appMarketSource", appChannel);
        request.headers("appType", "1");
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // Needs a subclass that names the type argument, such as new
                // EvenCallback<Foo>(){}, which yields Foo; a raw subclass makes this cast fail
                // with ClassCastException.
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
        // Exceptions thrown by onSuccess(T) are caught here and passed to onError(Exception).
        try {
            onSuccess(response.body());
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public final void onError(com.lzy.okgo.model.Response response) {
        onError((Exception) response.getException());
    }

    @Override
    public void onFinish() {

    }

    protected void onError(Exception e) {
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
}
