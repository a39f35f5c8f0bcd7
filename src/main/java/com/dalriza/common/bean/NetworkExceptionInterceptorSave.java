/*
 * Keeps the latest failed network call as one JSON record under a fixed key, and each write
 * replaces the one before. save reads the stored record only for its saveTime to decide whether to
 * write. saveDo fills the bean from the request, the response text and the stack trace, stamps it
 * with the current time in seconds and stores it.
 */
package com.dalriza.common.bean;

import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

import okhttp3.Request;

public class NetworkExceptionInterceptorSave {
    //性能异常本地存储，第一次直接存储，后续再保存时，距最后一条保存须超过30秒。
    public static void save(String reqParams, Request request, String respContent, String stackException) {
        String string = SpUtil.getInstance().getStringValue("NetworkExceptionInterceptorSave");
        // Seconds since the epoch, the same unit as saveTime.
        long l = System.currentTimeMillis() / 1000;
        if (TextUtils.isEmpty(string)) {
            //直接存储
            saveDo(reqParams, request, respContent, stackException, l);
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<NetworkExceptionInterceptorBean>() {
            }.getType();
            NetworkExceptionInterceptorBean networkExceptionInterceptorBean = gson.fromJson(string, type);
            long saveTime = networkExceptionInterceptorBean.getSaveTime();
            // Example: a record saved at 1000 blocks calls at 1030, and a call at 1031 overwrites
            // it.
            if (l - saveTime > 30L) {
                saveDo(reqParams, request, respContent, stackException, l);
            }
        }
    }

    static void saveDo(String reqParams, Request request, String respContent, String stackException, long l) {
        NetworkExceptionInterceptorBean networkExceptionInterceptorBean = new NetworkExceptionInterceptorBean();
        networkExceptionInterceptorBean.setAppType(2);
        networkExceptionInterceptorBean.setCallInterface(request.url().toString());
        networkExceptionInterceptorBean.setCallResult(2);
        networkExceptionInterceptorBean.setReqParams(reqParams);
        // The header is read as seconds and scaled to milliseconds before formatting. A missing or
        // empty header gives an empty reqTime, and a non-numeric one throws from Long.valueOf.
        String timestamp = request.headers().get("timestamp");
        String time;
        if (!TextUtils.isEmpty(timestamp)) {
            long aLong = Long.valueOf(timestamp);
            time = TimeUtil.millis2String(aLong * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        } else {
            time = "";
        }
        networkExceptionInterceptorBean.setReqTime(time);
        networkExceptionInterceptorBean.setRespContent(respContent);
        networkExceptionInterceptorBean.setStackException(stackException);
        networkExceptionInterceptorBean.setSaveTime(l);
        String appEntitySource;
        // The entity source depends on which app is running, while channelSource below is fixed
        // whatever the app.
        if (CommonApp.mInstance.isAppOrDriver()) {
            appEntitySource = "101";
        } else {
            appEntitySource = "102";
        }
        String marketSource = ChannelUtil.INSTANCE.getMarketSource();
        networkExceptionInterceptorBean.setAppEntitySource(appEntitySource);
        networkExceptionInterceptorBean.setAppMarketSource(marketSource);
        networkExceptionInterceptorBean.setChannelSource("101");

        String json = new Gson().toJson(networkExceptionInterceptorBean);
        SpUtil.getInstance().setStringValue("NetworkExceptionInterceptorSave", json);
    }
}
