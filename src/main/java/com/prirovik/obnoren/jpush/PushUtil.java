/*
 * Singleton that sets up JPush and reports this device's registration to the backend. init turns
 * off wakeup, grants collection auth, initializes JPush and creates one high-importance
 * notification channel with a custom sound. setAliasAndTags posts the registration id with the
 * user id and tags to the setAliasTags endpoint. cleanAliasAndTags posts to the same endpoint with
 * user id "0". Both return early while JPush has no registration id yet. clearBadgeNumber resets
 * the icon badge.
 */
package com.prirovik.obnoren.jpush;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PushUtil {

    private static final String TAG = "ChannelHelper";
    private static volatile PushUtil sInstance = null;

    private PushUtil() {

    }

    /**
     * Double-checked locking: the volatile field lets other threads see the fully built instance,
     * and the lock stops two threads from each creating one.
     */
    public static PushUtil getInstance() {
        if (sInstance == null) {
            synchronized (PushUtil.class) {
                if (sInstance == null) {
                    sInstance = new PushUtil();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        JCollectionAuth.enableAutoWakeup(App.instance, false);
        JCoreInterface.setWakeEnable(App.instance, false);

        JCollectionAuth.setAuth(context, true);
        //设置Debug模式，放布时请关闭此API
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);

        //推送通道
        createChannel(context, "dj_driver_modify_destation",
                "司机修改目的地",
                "司机修改目的地",
                "dj_driver_modify_destation");
    }

    public void setAliasAndTags() {
        // Empty until JPush registration has completed, in which case nothing is sent.
        String registrationID = JPushInterface.getRegistrationID(App.mInstance);
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        List<String> list = new ArrayList<>();
        if (UserUtil.getInstance().isLogin()) {
            String tag = UserUtil.getInstance().getUserBean().getTag();
            // The comma-separated tag string becomes the list under "add", e.g. "a,b" gives [a,
            // b]. A logged-out user sends an empty list.
            list.addAll(new ArrayList<>(Arrays.asList(tag.split(","))));
        }
        Map<String, List<String>> map = new HashMap<>();
        map.put("add", list);
        // Path form is registrationId/1/userId, with userId "0" when logged out.
        String url = "/captcha/setAliasTags/" + registrationID + "/1/" + (UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0");
        // Unlike cleanAliasAndTags, this posts an absolute URL through OkGo directly, tagged so
        // the request can be cancelled by that tag. The response is ignored.
        OkGo.<ResponseBean<Boolean>>post("https://api.carrier.example" + url)
                .tag("/captcha/setAliasTags/")
                .upJson(new JSONObject(map))
                .execute(new JsonCallback<ResponseBean<Boolean>>() {
                    @Override
                    public void onSuccess(ResponseBean<Boolean> bean) {
                    }
                });
    }

    public void cleanAliasAndTags() {
        String registrationID = JPushInterface.getRegistrationID(App.mInstance);
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        // Same endpoint with user id "0" and null parameters, and the response is likewise
        // ignored.
        String url = "/captcha/setAliasTags/" + registrationID + "/1/0";
        OkUtil.post(url, null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {

            }
        });
    }

    public void clearBadgeNumber() {
        // Zero clears the badge count on the app icon.
        JPushInterface.setBadgeNumber(App.mInstance, 0);
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(Context context, String channelId, String channelName, String channelDesc, String sound) {
        // Notification channels exist only from Android O on, so older versions skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (notificationManager == null) {
            return;
        }
        NotificationChannel noticeChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        noticeChannel.setDescription(channelDesc);
        noticeChannel.enableLights(true);
        noticeChannel.setLightColor(Color.RED);
        // The custom sound is set only when a raw resource of that name exists; otherwise the
        // channel keeps the system default.
        Uri uri = findUri(context, sound);
        if (uri != null) {
            noticeChannel.setSound(uri, null);
        }
        noticeChannel.enableVibration(true);
        // Alternating off and on durations in milliseconds, starting with a 100 ms delay.
        noticeChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationManager.createNotificationChannel(noticeChannel);
    }

    private Uri findUri(Context context, String sound) {
        try {
            if (TextUtils.isEmpty(sound)) {
                return null;
            }
            // getIdentifier returns 0 when no raw resource has that name.
            int id = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
            if (id != 0) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + sound);
                LogUtils.d(TAG, "found sound uri:" + uri);
                return uri;
            } else {
                LogUtils.w(TAG, "not found sound:" + sound);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }
}
