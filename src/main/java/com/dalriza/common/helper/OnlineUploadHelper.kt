/*
 * Counts heartbeats while the app is in the foreground. When onTarget runs, it posts an upload
 * with the duration plus device, push and location values read from SpUtil. The counter current is
 * saved to MMKV under "online_time_timer" every fifth beat, read into lastCount at construction,
 * and removed after each upload. setTargetFromConfig replaces the default target of 60 with the
 * value from AppConfigUtil's config.
 */
package com.dalriza.common.helper

import cn.jpush.android.api.JPushInterface
import com.dalriza.common.CommonApp
import com.dalriza.common.HttpConstHost
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.EvenCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IHeartAutoListener
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.logw
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.LogUtils
import com.dalriza.common.utils.MMKVUtils
import com.dalriza.common.utils.SpUtil

class OnlineUploadHelper : IHeartAutoListener() {

    override var target = 60

    var lastCount = 0

    init {
        // 读取上次保存的在线时长
        lastCount = MMKVUtils.mmkv.decodeInt("online_time_timer",0)
        logw("在线循环上报 lastCount = $lastCount")
    }

    override fun onHeart() {
        //前台才计时
        if (AppConfigUtil.getInstance().isBackground) {
            logw("在线循环上报 onHeart - 处于后台 不计时")
            return
        }
        logw("在线循环上报 onHeart - current=$current, count=${HeartHelper.count}")
        super.onHeart()
        // Saves when current is 5, 10, 15 and so on; the zero check prevents a save while current
        // is still 0.
        if(current % 5 == 0 && current != 0){
            // 每 5 次保存一次当前计时
            MMKVUtils.mmkv.encode("online_time_timer",current)
            logw("在线循环上报 onHeart - 保存在线时长 $current")
        }
    }

    override fun onTarget() {
        isTarget = true

        val local = if (CommonApp.mInstance.isAppOrDriver) {
            1
        } else {
            2
        }

        val lastRegId = MMKVUtils.mmkv.decodeString("jpush_registration_id")
        val curRegId = JPushInterface.getRegistrationID(CommonApp.mInstance)

        val temp = lastRegId.noNull(curRegId)
        // 在线上报没有手机号参数
        val url = HttpConstHost.getEvenHost() + "/event/appOpenRecord/uploadDuration"
        val curAddress = SpUtil.getInstance().getStringValue("district")

        val province = SpUtil.getInstance().getStringValue("province")

        val detailAddress = SpUtil.getInstance().getStringValue("detailAddress")

        var city = SpUtil.getInstance().getStringValue("city")

        val curLatLng: String

        // Without a saved province, city and coordinates are sent empty. Otherwise activeAppLola
        // holds longitude before latitude, for example "120.1,30.2".
        if (province.isEmpty()) {
            city = ""
            curLatLng = ""
        } else {
            val lon = SpUtil.getInstance().getStringValue("lon")
            val lat = SpUtil.getInstance().getStringValue("lat")
            curLatLng = listOf(lon, lat).joinToString(",")
        }

        // duration is target times 1000, giving 60000 for the default target of 60.
        val map = mapOf(
            "deviceId" to SpUtil.getInstance().getStringValue("oaid"),
            "duration" to (target * 1000),
            "userType" to local,
            "jiguangRegistrationId" to temp,
            "province" to province,
            "city" to city,
            "district" to curAddress,
            "detailAddress" to detailAddress,
            "activeAppLola" to curLatLng,
        )
        loge(msg = "在线循环上报 - onTarget - map=${map.toJson()}")
        OkUtil.post(url,
            map,
            object : EvenCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>) {
                    LogUtils.e("onSuccess: ${bean.msg}")
                }
        })

        // The counter is removed right after post is called, whatever the request's outcome, since
        // the callback only logs success.
        MMKVUtils.mmkv.remove("online_time_timer")
    }

    /**
     * 接口请求成功后，从本地设置时间上报的间隔时间
     */
    fun setTargetFromConfig() {
        val configBean = AppConfigUtil.getInstance().config
        // A missing config, or a value that is not an integer, falls back to 60. For example,
        // "120" sets 120 and "abc" sets 60.
        this.target = configBean?.app_active_upload_duration_interval?.configValue?.toIntOrNull() ?: 60
        loge(msg = "在线循环上报 - setTargetFromConfig - target=$target")
    }

}
