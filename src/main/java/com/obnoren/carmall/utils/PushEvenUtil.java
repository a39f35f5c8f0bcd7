/*
 * Sends a user-behaviour click event to the event host as JSON. Callers reach it through the
 * lazily created singleton and call activeDataCollectionAll with an event name. Nothing is sent
 * while CommonApp.token is empty.
 */
package com.obnoren.carmall.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEvenUtil {

    private static PushEvenUtil sInstance;
    private Context context = CommonApp.mInstance;

    /**
     * Double-checked creation: the outer null test avoids locking once the instance exists, and
     * the inner one stops two threads from both creating it.
     */
    public static PushEvenUtil getInstance() {
        if (sInstance == null) {
            synchronized (PushEvenUtil.class) {
                if (sInstance == null) {
                    sInstance = new PushEvenUtil();
                }
            }
        }
        return sInstance;
    }

    private PushEvenUtil() {
    }

    public void activeDataCollectionAll(String eventName) {
        // An empty or null token means no request at all, so events raised before login are
        // dropped.
        if(TextUtils.isEmpty(CommonApp.token)){
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", eventName);
            json.put("eventSource", "android");
            // The id comes from the app instance at send time, not at construction.
            json.put("driverId", CommonApp.mInstance.getUserid());
            json.put("userType", "driver");
            json.put("eventType", "click");
            ((PostRequest) OkGo.post(HttpConstHost.EvenHost + "/event/userBehaviorDataAll/userBehaviorCollectionAll/collection")
                    .upJson(json))
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        // The success result is ignored, so the caller gets no feedback either
                        // way.
                        @Override
                        public void onSuccess(ResponseBean<String> baseModelResponseBean) {
                        }
                    });
        } catch (JSONException e) {
            // Only a JSON build error is caught here; it is printed and the event is not sent.
            e.printStackTrace();
        }
    }
}
