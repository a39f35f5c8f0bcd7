/*
 * Measures how long the app stays in the foreground and background and posts session records to
 * the event host. All state lives in SpUtil long values under the KEY_ constants, with 0 treated
 * as unset, so every instance returned by getInstance sees the same figures. The lifecycle entry
 * points goInApp, countAppStartLoginDuration and countAppLogoutDuration fold elapsed foreground
 * time into the stored totals, upload a record through uploadAppLog with a trigger type, then
 * reset the timestamps that start the next interval. A foreground interval is measured from the
 * reception time, else the app start time, else the login time.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.HeartHelper;
import com.dalriza.common.helper.OnlineUploadHelper;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.OkUtil;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 统计app前台/后台运行时长并上传相应数据
 */
public class UpdateAppActiveUtil {

    /**
     * Keys of SpUtil long values: START and LOGIN hold when the session began before or after
     * login, RECEPTION_TIME and BACKGROUND_TIME when the current foreground or background interval
     * began, the two DURATION keys running totals in milliseconds, and KILL_TIME the moment
     * foreground time was last counted.
     */
    public static final String KEY_APP_LOGIN_TIME = "KEY_APP_LOGIN_TIME";
    public static final String KEY_APP_START_TIME = "KEY_APP_START_TIME";
    public static final String KEY_APP_RECEPTION_DURATION = "KEY_APP_RECEPTION_DURATION";
    public static final String KEY_APP_RECEPTION_TIME = "KEY_APP_RECEPTION_TIME";
    public static final String KEY_APP_BACKGROUND_DURATION = "KEY_APP_BACKGROUND_DURATION";
    public static final String KEY_APP_BACKGROUND_TIME = "KEY_APP_BACKGROUND_TIME";
    public static final String KEY_APP_KILL_TIME = "KEY_APP_kill_TIME";

    /**
     * Each call builds a new object; the class has no fields, so any instance works on the same
     * stored values.
     */
    public static UpdateAppActiveUtil getInstance() {
        return new UpdateAppActiveUtil();
    }

    /** 上传当前数据 triggerType 触发类型
     * openApp	唤醒app
     * login	登录app
     * killApp  关闭app
     * quitLogin	退出登录
     * */
    private void uploadAppLog(Context context, String userId, String triggerType, String frontStartTime, String frontEndTime) {
        // Location fields are read from SpUtil; when both district and province are empty, city
        // and coordinates are blanked as well.
        String district = SpUtil.getInstance().getStringValue("district");
        String province = SpUtil.getInstance().getStringValue("province");
        String detailAddress = SpUtil.getInstance().getStringValue("detailAddress");
        String city = SpUtil.getInstance().getStringValue("city");
        String activeAppLola = SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat");
        if (TextUtils.isEmpty(district) && TextUtils.isEmpty(province)) {
            city = "";
            activeAppLola = "";
        }
        Map<String, Object> params = new HashMap<>();
        // With both lon and lat empty the concatenation is just ",", which is sent as an empty
        // string.
        params.put("activeAppLola", activeAppLola.equals(",") ? "" : activeAppLola);
        // Durations are stored in ms and sent as whole seconds: 90,500 ms foreground and 30,000 ms
        // background give activeDuration "90" and onlineDuration "120".
        params.put("activeDuration", (getReceptionDuration() / 1000) + "");
        params.put("onlineDuration", ((getReceptionDuration() + getBackgroundDuration()) / 1000) + "");
        params.put("city", city);
        params.put("province", province);
        params.put("detailAddress", detailAddress);
        params.put("district", district);
        // isAppOrDriver true sends the user id as customerId, false as driverId.
        if (CommonApp.mInstance.isAppOrDriver()) {
            params.put("customerId", userId);
        } else {
            params.put("driverId", userId);
        }

        params.put("deviceId", SpUtil.getInstance().getStringValue("oaid"));
        // The trigger type is sent under the key triggerTime.
        params.put("triggerTime", triggerType);
        params.put("frontStartTime", frontStartTime);
        params.put("frontEndTime", frontEndTime);
        params.put("androidId", AndroidIdUtils.getAndroidId(context));
        params.put("isSimulator", EmulatorDetectUtil.isEmulatorFromAll(context) ? "1" : "0");
        String registrationId = MMKVUtils.INSTANCE.getMmkv().decodeString("jpush_registration_id");
        params.put("jiguangRegistrationId", registrationId);

        //获取当前存储时间-并上传
        try {
            // Only an openApp upload with a positive saved count adds duration (count × 1000) and
            // clears the count, so that count is reported once; any exception here is only logged
            // and the upload still goes out.
            OnlineUploadHelper autoListener = (OnlineUploadHelper) HeartHelper.INSTANCE.getAutoListener(OnlineUploadHelper.class);
            int lastCount = autoListener.getLastCount();
            if (triggerType.equals("openApp") && lastCount > 0) {
                params.put("duration", ((lastCount * 1000)) + "");
                LogUtils.e("在线循环上报", "上次保存时间 - " + (lastCount * 1000));
                autoListener.setLastCount(0);
            } else {
                LogUtils.e("在线循环上报", "上次保存时间 未触发 - " + triggerType + " - " + (lastCount * 1000));
            }
        } catch (Exception e) {
            LogUtils.e("在线循环上报", "上次保存时间异常");
        }

        // Posted with only a success callback, which just logs the response message.
        OkUtil.post(HttpConstHost.getEvenHost() + "/event/appOpenRecord/track", params, new EvenCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> response) {
                LogUtils.e("onSuccess: " + response.getMsg());
            }
        });
    }

    /**
     * Posts a back-to-front record with the same location, user and device fields as uploadAppLog
     * but no durations or front times, taking the user id from CommonApp instead of a parameter.
     */
    public void appBackToFrontRecordTrack(Context context,String triggerTime) {
        String district = SpUtil.getInstance().getStringValue("district");
        String province = SpUtil.getInstance().getStringValue("province");
        String detailAddress = SpUtil.getInstance().getStringValue("detailAddress");
        String city = SpUtil.getInstance().getStringValue("city");
        String activeAppLola = SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat");
        if (TextUtils.isEmpty(district) && TextUtils.isEmpty(province)) {
            city = "";
            activeAppLola = "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("activeAppLola", activeAppLola.equals(",") ? "" : activeAppLola);

        params.put("city", city);
        params.put("province", province);
        params.put("detailAddress", detailAddress);
        params.put("district", district);
        if (CommonApp.mInstance.isAppOrDriver()) {
            params.put("customerId", CommonApp.mInstance.getUserid());
        } else {
            params.put("driverId", CommonApp.mInstance.getUserid());
        }

        params.put("deviceId", SpUtil.getInstance().getStringValue("oaid"));
        params.put("triggerTime", triggerTime);
        params.put("androidId", AndroidIdUtils.getAndroidId(context));
        params.put("isSimulator", EmulatorDetectUtil.isEmulatorFromAll(context) ? "1" : "0");

        OkUtil.post(HttpConstHost.getEvenHost() + "/event/appBackToFrontRecord/track", params, new EvenCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> response) {
                LogUtils.e("onSuccess: " + response.getMsg());
            }
        });
    }

    // 记录进入到app时长 - 上传数据 - 保存进入app时间 - 重置杀死app记录时间 - 重置app后台时长
    public void goInApp(boolean isLogin, Context context, String userid) {
        LogUtils.e("goInApp: ");
        // A nonzero foreground total is left over from an earlier session and is reported as
        // killApp first, spanning its start or login time to the last kill time, with an empty end
        // when the kill time is 0.
        if (getReceptionDuration() != 0) {
            long backApp = getReceptionDuration() + getBackgroundDuration();
            String st = TimeUtil.millis2String(getStartTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            String et = TimeUtil.millis2String(getAppKillTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            et = getAppKillTime() == 0 ? "" : et;
            LogUtils.e("goInApp: " + "上次app运行总时长：" + backApp + "  " + st + " 到 " + et);
            uploadAppLog(context, userid, "killApp", st, et);
        }

        // 延时一秒后重置数据并上传唤醒记录
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("延时一秒执行");
                openApp(isLogin, context, userid);
            }
        }, 1000);
    }

    // 重置app数据 - 上传数据
    private void openApp(boolean isLogin, Context context, String userid) {
        // Clears every duration and interval timestamp except the kill time, then stamps login or
        // start time from isLogin, so the openApp record always reports zero activeDuration and
        // onlineDuration.
        resetReceptionDuration();
        resetBackgroundDuration();
        resetToReceptionTime();
        resetToBackgroundTime();
        resetAppLoginTime();
        resetAppStartTime();
        saveAppInitTime(isLogin);
        uploadAppLog(context, userid, "openApp", "", "");
    }

    private void saveAppInitTime(boolean isLogin)  {
        LogUtils.e("saveAppInitTime: " + isLogin);
        if (isLogin) {
            saveAppLoginTime();//登录时间
        } else {
            saveAppStartTime();
        }
    }

    /***
     * 计算app进入到登录过程中的时间
     * 计算前台时长 - 上传数据 - 保存登录时间 - 重置app初始时间 - 重置进入前台时间
     */
    public void countAppStartLoginDuration(Context context, String userid) {
        // Folds foreground time up to now into the total before reporting; the record spans the
        // pre-login start time to now.
        countReceptionDuration();
        String start_time = TimeUtil.millis2String(getAppStartTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        String end_time = TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        LogUtils.e("countAppStartLoginDuration: " + "app从激活到登录时长：" + (getReceptionDuration() + getBackgroundDuration()) + "  " + start_time + " 到 " + end_time);
        saveAppLoginTime(); // 记录登录时间
        uploadAppLog(context, userid, "login", start_time, end_time);
        // Clearing start and reception times makes the next foreground count measure from the
        // login time just saved; the duration totals are kept and keep growing after login.
        resetAppStartTime();
        resetToReceptionTime();
    }

    /***
     * 计算app进入到登出过程中的时间
     * 获取登录时间到登出时间的差值 - 上传数据 - 保存初始化时间 - 重置登录时间 - 重置进入前台时间 - 重置前台时间 - 重置后台时间
     */
    public void countAppLogoutDuration(Context context, String userid) {
        countReceptionDuration();
        // getStartTime is 0 when neither start nor login time is set, and the start field is then
        // sent empty.
        long value = getStartTime();
        String start_time = value == 0 ? "" : TimeUtil.millis2String(getStartTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        String end_time = TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        LogUtils.e("countAppStartLoginDuration: " + "app从激活到退出登录时长：" + (getReceptionDuration() + getBackgroundDuration()) + "  " + start_time + " 到 " + end_time);
        uploadAppLog(context, userid, "quitLogin", start_time, end_time);
        // After the upload the next session begins now as a logged-out start with zeroed totals;
        // the background interval timestamp is left as it was.
        saveAppStartTime();// 初始化时间 = 当前时间
        resetAppLoginTime(); // 登录时间重置
        resetToReceptionTime(); // 计算初始时间重置
        resetReceptionDuration(); // 前台时间重置
        resetBackgroundDuration(); // 后台时间重置
    }

    /***
     * 计算app在前台的时长
     * 保存退出时间 - 获取（进入前台时间或初始化时间）到当前时间的差值 - 累加保存前台时长
     */
    public void countReceptionDuration() {
        // Records now as the kill time on every count, so goInApp's killApp record ends at the
        // most recent count.
        saveAppKillTime();
        long to_reception_time = getToReceptionTime();
        // Reference point is the reception time if set, else start time, else login time; if all
        // are 0 nothing is added. Example: a reception time 10,000 ms ago and a stored total of
        // 5,000 give a new total of 15,000.
        long value = getAppStartTime() != 0 ? getAppStartTime() : getAppLoginTime();
        to_reception_time = to_reception_time == 0 ? value : to_reception_time;
        long reception_duration = (System.currentTimeMillis() - to_reception_time);
        reception_duration = to_reception_time == 0 ? 0 : reception_duration;
        LogUtils.e("countReceptionDuration: " + TimeUtil.millis2String(System.currentTimeMillis()) + " - " + TimeUtil.millis2String(to_reception_time));
        saveReceptionDuration(reception_duration + getReceptionDuration()); // 存储前台运行的时长
        LogUtils.e("countReceptionDuration: app在前台运行的时长：" + getReceptionDuration());
    }

    /**
     * Session start for reporting: the logged-out start time if set, else the login time; 0 when
     * neither is set.
     */
    public long getStartTime() {
        return getAppStartTime() != 0 ? getAppStartTime() : getAppLoginTime();
    }

    /**
     * The reception time is not moved by countReceptionDuration, so restarting it at now here
     * keeps a second count from adding the same stretch again.
     */
    public void countDoubleBack() {
        countReceptionDuration();
        saveToReceptionTime();
    }

    /***
     * 计算app在后台的时长
     * 获取（进入后台时间或者系统时间）和系统时间差值 - 累加保存app运行的后台时长
     */
    public void countBackgroundDuration() {
        // With no background timestamp the added duration is 0; otherwise now minus that timestamp
        // is added to the running total, and the timestamp itself is not cleared here.
        long value = getToBackgroundTime() == 0 ? System.currentTimeMillis() : getToBackgroundTime();
        long background_duration = (System.currentTimeMillis() - value);
        LogUtils.e("countBackgroundDuration: " + TimeUtil.millis2String(System.currentTimeMillis()) + " - " + TimeUtil.millis2String(value));
        saveBackgroundDuration(background_duration + getBackgroundDuration()); // 存储后台运行的时长 （后台时长是累加的）
        LogUtils.e("countBackgroundDuration: app在后台运行的时长：" + getBackgroundDuration());
    }

    /***
     * 保存前台运行时间
     */
    private void saveReceptionDuration(long time) {
        SpUtil.getInstance().setLongValue(KEY_APP_RECEPTION_DURATION, time);
    }

    private long getReceptionDuration() {
        return SpUtil.getInstance().getLongValue(KEY_APP_RECEPTION_DURATION);
    }

    public void resetReceptionDuration() {
        SpUtil.getInstance().setLongValue(KEY_APP_RECEPTION_DURATION, 0);
    }

    /***
     * 保存后台运行时长
     */
    private void saveBackgroundDuration(long time) {
        SpUtil.getInstance().setLongValue(KEY_APP_BACKGROUND_DURATION, time);
    }

    private long getBackgroundDuration() {
        return SpUtil.getInstance().getLongValue(KEY_APP_BACKGROUND_DURATION);
    }

    private void resetBackgroundDuration() {
        SpUtil.getInstance().setLongValue(KEY_APP_BACKGROUND_DURATION, 0);
    }

    /***
     * 保存应用杀死时间
     */
    private void saveAppKillTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_KILL_TIME, System.currentTimeMillis());
    }

    private long getAppKillTime() {
        return SpUtil.getInstance().getLongValue(KEY_APP_KILL_TIME);
    }

    /***
     * 保存应用启动时间
     */
    public void saveAppStartTime() {
        LogUtils.e("saveAppStartTime: " + "进入app时间：" + TimeUtil.millis2String(System.currentTimeMillis()));
        SpUtil.getInstance().setLongValue(KEY_APP_START_TIME, System.currentTimeMillis());
    }

    private long getAppStartTime() {
        return SpUtil.getInstance().getLongValue(KEY_APP_START_TIME);
    }

    private void resetAppStartTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_START_TIME, 0);
    }

    /***
     * 保存应用登录时间
     */
    public void saveAppLoginTime() {
        LogUtils.e("saveAppLoginTime: " + "登录时间：" + TimeUtil.millis2String(System.currentTimeMillis()));
        SpUtil.getInstance().setLongValue(KEY_APP_LOGIN_TIME, System.currentTimeMillis());
    }

    private long getAppLoginTime() {
        return SpUtil.getInstance().getLongValue(KEY_APP_LOGIN_TIME);
    }

    public void resetAppLoginTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_LOGIN_TIME, 0);
    }

    /***
     * 保存app跳转到前台时间
     */
    public void saveToReceptionTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_RECEPTION_TIME, System.currentTimeMillis());
    }

    private long getToReceptionTime() {
        return SpUtil.getInstance().getLongValue(KEY_APP_RECEPTION_TIME);
    }

    private void resetToReceptionTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_RECEPTION_TIME, 0);
    }

    /***
     * 保存app跳转到后台时间
     */
    public void saveToBackgroundTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_BACKGROUND_TIME, System.currentTimeMillis());
    }

    public long getToBackgroundTime() {
        return SpUtil.getInstance().getLongValue(KEY_APP_BACKGROUND_TIME);
    }

    public void resetToBackgroundTime() {
        SpUtil.getInstance().setLongValue(KEY_APP_BACKGROUND_TIME, 0);
    }

}
