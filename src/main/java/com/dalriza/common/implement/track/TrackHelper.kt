/*
 * Builds analytics events (page views, clicks, custom events, exposures and auto-collected clicks)
 * as maps of event, user, device and referring-page fields, buffers them in a thread-safe list,
 * and uploads them in batches. A batch goes out when the buffer reaches maxCacheCount or when the
 * heartbeat callback has ticked maxIntervalTime times. Both paths call requestReport, which resets
 * the tick counter, snapshots and clears the buffer, and posts the snapshot on a background
 * coroutine with retries. init sets the user fields, registers the heartbeat and activity
 * lifecycle callbacks, and fetches remote config that overwrites the switches and thresholds.
 */
package com.dalriza.common.implement.track

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import com.dalriza.common.CommonApp
import com.dalriza.common.HttpConstHost
import com.dalriza.common.helper.HeartHelper
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.logi
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.toBoolean
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.DeviceIdUtil
import com.dalriza.common.utils.SpUtil
import com.flyjingfish.android_aop_core.annotations.TryCatch

import dev.DevUtils
import dev.utils.app.ActivityUtils
import dev.utils.app.AppUtils
import dev.utils.app.DeviceUtils
import dev.utils.app.NetWorkUtils
import dev.utils.common.DateUtils
import dev.utils.common.RandomUtils
import dev.utils.common.encrypt.MD5Utils

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TrackHelper {

    /**
     * 上报配置开关
     */
    var enable = true

    /**
     * 自采集配置开关
     */
    var autoEnable = true

    /**
     * 超过这个时间自动上报
     */
    var maxIntervalTime = 10

    /**
     * 超过这个数量自动上报
     */
    var maxCacheCount = 50

    /**
     * The retry loop checks retryCount++ <= maxRetryCount, so a batch is attempted at most
     * maxRetryCount + 1 times: with 0, the first check (0 <= 0) passes and the next (1 <= 0)
     * fails, giving a single attempt.
     */
    var maxRetryCount = 0

    /**
     * 上传接口 - trace id
     */
    val traceId by lazy {
        "${getOaid()}${DateUtils.getCurrentTimeMillis()}${RandomUtils.getRandom(1000, 9999)}"
    }

    /**
     * 上传接口 - 事件序号
     */
    var trackCount = 1

    /**
     * 用户Id
     */
    var userId: String = ""

    /**
     * 用户类型
     */
    var userType: String = ""

    /**
     * 待上传的数据
     */
    private val trackData by lazy { CopyOnWriteArrayList<Map<String, Any?>>() }

    @TryCatch
    fun reportPage(context: Context, clazz: Class<*>) {
        if (!enable) return
        (clazz.getAnnotation(TrackPage::class.java) ?: return).apply page@{
            showLog("上报页面埋点 - ${this.pageId}")
            getBaseDataMap(context, "page_view").apply {
                this["event_id"] = this@page.pageId
                this["page_id"] = this@page.pageId
            }.also {
                reportNew(it)
            }
        }
    }

    @TryCatch
    fun reportClick(context: Context, name: String, customData: Map<String, Any>? = null) {
        if (!enable) return
        showLog("上报点击埋点 - $name , customData=${customData.toJson(false)}")
        getBaseDataMap(context, "click", customData).apply {
            this["event_id"] = name
        }.also {
            reportNew(it)
        }
    }

    @TryCatch
    fun reportCustom(context: Context, name: String, customData: Map<String, Any>? = null) {
        if (!enable) return
        showLog("上报自定义埋点 - $name , customData=${customData.toJson(false)}")
        getBaseDataMap(context, "custom", customData).apply {
            this["event_id"] = name
        }.also {
            reportNew(it)
        }
    }

    @TryCatch
    fun reportClickAuto(
        context: Context,
        viewId: String,
        viewType: String,
        viewText: String,
        customData: Map<String, Any>? = null
    ) {
        // Gated by autoEnable only, so auto-collected clicks are still queued when enable is
        // false.
        if (!autoEnable) return
        showLog("上报自采集埋点 - $viewText")
        getBaseDataMap(context, "click", customData).apply {
            this["is_element"] = true
            this["element_id"] = viewId
            this["element_type"] = viewType
            // The context's class name and the view text are joined with no separator.
            this["element_name"] = "${context.javaClass.name}$viewText"
        }.also {
            reportNew(it)
        }
    }

    @TryCatch
    fun reportExpose(context: Context, name: String, customData: Map<String, Any>? = null) {
        if (!enable) return
        showLog("上报曝光埋点 - $name , customData=${customData.toJson(false)}")
        getBaseDataMap(context, "expose", customData).apply {
            this["event_id"] = name
        }.also {
            reportNew(it)
        }
    }

    @TryCatch
    private fun reportNew(map: Map<String, Any?>) {
        // The event is added before the size check, so with maxCacheCount 50 the 50th event
        // triggers the upload. A threshold of 0 or less uploads on every event.
        trackData.add(map)
        if (trackData.size >= maxCacheCount) {
            showLog("计数达成 - ${trackData.size}")
            requestReport()
        }
    }

    /**
     * 批量上报
     */
    @TryCatch
    private fun requestReport() {
        // Reset on every call, including count-triggered ones and empty buffers, so the interval
        // timer restarts from zero after any upload attempt.
        timeCount = 0

        if (trackData.isEmpty()) return

        ((trackData.clone()) as CopyOnWriteArrayList<Map<String, Any?>>).also {
            trackData.clear()
            showLog("执行批量上传 - ${it.size} - ${it.toJson(false)}")

            GlobalScope.launch(Dispatchers.Default) {
                var isSuccess = false
                var retryCount = 0
                // Attempts run back to back with no delay; the loop ends on the first success.
                while (!isSuccess && retryCount++ <= maxRetryCount) {
                    val map = mapOf("eventList" to it)
                    isSuccess = executeReport(map)
                }
            }
        }
    }

    /**
     * Turns the callback-based post into a suspending call: onSuccess resumes with true and
     * onError with false, which drives the retry loop in requestReport.
     */
    private suspend fun executeReport(map: Map<String, Any>) =
        suspendCoroutine<Boolean> { continuation ->
            OkUtil.post("${HttpConstHost.getTrackHost()}/event-api/event/dataReport",
                map,
                object : JsonCallback<ResponseBean<Any>>() {
                    override fun onSuccess(bean: ResponseBean<Any>?) {
                        continuation.resume(true)
                    }

                    override fun onError(e: Exception?) {
                        continuation.resume(false)
                    }
                })
        }

    // ========================== 工具方法 ========================= //
    @TryCatch
    fun getReportId(type: String, millis: Long): String = MD5Utils.md5("${type}${traceId}${millis}")

    @TryCatch
    fun getBaseDataMap(
        context: Context, type: String,
        customData: Map<String, Any>? = null
    ): HashMap<String, Any?> {
        val now = DateUtils.getCurrentTimeMillis()

        // Each call advances trackCount through session_id. extra_params holds customData as a
        // JSON string, or null when none is given. app_entity_source is 101 or 102 depending on
        // isAppOrDriver.
        return hashMapOf<String, Any?>(
            "id" to getReportId(type, now),
            "event_type" to type,
            "is_element" to false,
            "event_timestamp" to DateUtils.formatTime(now),
            "page_url" to context.javaClass.name,
            "extra_params" to customData.takeIf { it != null }?.toJson(false),

            "user_id" to userId,
            "user_type" to userType,
            "device_id" to getOaid(),
            "platform" to "Android",
            "app_version" to AppUtils.getAppVersionName(),
            "session_id" to "${traceId}_${trackCount++}",

            "os" to "android",
            "os_version" to DeviceUtils.getRelease(),
            "model" to Build.MODEL,
            "brand" to Build.BRAND,

            "network_type" to getNetworkTypeName(),

            "app_entity_source" to if (CommonApp.mInstance.isAppOrDriver()) 101 else 102,
            "channel_source" to 101,

            // 特有
            "ua" to userAgent,
            "terminal_type" to "APP",
            "app_id" to DevUtils.getContext().packageName,
        ).apply map@{
            // 来源页面：栈中倒数第二个 Activity
            ActivityUtils.getManager().activityStacks.also {
                // A referring page exists only when the stack holds at least two activities. The
                // second-to-last entry is treated as the previous page: its TrackPage id if
                // annotated, its class name, and its web URL if it implements ITrackWebPage.
                if (it.size > 1) {
                    it[it.size - 2].apply {
                        javaClass.getAnnotation(TrackPage::class.java)?.apply {
                            this@map["refer_page_id"] = this.pageId
                        }
                        this@map["refer_page_url"] = this.javaClass.name

                        if (this is ITrackWebPage) {
                            this@map["refer_page_h5_url"] = this.getWebUrl()
                        }
                    }
                }
            }
        }
    }

    /**
     * Computed once. If WebSettings throws, it falls back to the http.agent system property,
     * passed through noNull with an empty default.
     */
    val userAgent by lazy {
        try {
            WebSettings.getDefaultUserAgent(DevUtils.getContext())
        } catch (e: Exception) {
            System.getProperty("http.agent").noNull("")
        }
    }

    @TryCatch
    fun getNetworkTypeName() = when (NetWorkUtils.getNetworkType()) {
        // wifi
        NetWorkUtils.NetworkType.NETWORK_WIFI -> "wifi"

        // 2G
        NetWorkUtils.NetworkType.NETWORK_2G -> "2G"

        // 3G
        NetWorkUtils.NetworkType.NETWORK_3G -> "3G"

        // 4G
        NetWorkUtils.NetworkType.NETWORK_4G -> "4G"

        // 5G
        NetWorkUtils.NetworkType.NETWORK_5G -> "5G"

        // 无网络
        NetWorkUtils.NetworkType.NETWORK_NO -> "NO"

        else -> "unknown"
    }

    private fun getOaid(): String {
        val notFirstMain = SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")
        val oaid = SpUtil.getInstance().getStringValue("oaid")
        // The device id is read only after KEY_NOT_FIRST_MAIN has been stored as true; before
        // that, an empty string is the fallback. A stored oaid is passed through noNull with the
        // device id as its default.
        val deviceId = if (notFirstMain) {
            DeviceIdUtil.getDeviceId(DevUtils.getContext())
        } else {
            ""
        }
        return oaid.noNull(deviceId!!)
    }
    // =========================== 计时上报 =========================== //

    /**
     * 累计时间
     */
    var timeCount = 0

    /**
     * 计时任务回调
     */
    private val countDownCallBack = {
        timeCount++
        if (timeCount >= maxIntervalTime) {// 超过这个时间自动上报
            showLog("计时达成 - $timeCount")
            requestReport()
        }
    }

    fun init(userType: String, userId: String) {
        this.userType = userType
        this.userId = userId

        // 注册计时服务
        HeartHelper.unRegisterCallBack(countDownCallBack)
        HeartHelper.registerCallBack(countDownCallBack)

        // 注册 app 生命周期监听
        DevUtils.getApplication().also {
            // Same pattern for the lifecycle listener. Application keeps registered callbacks in a
            // list, so registering the same instance twice without removing it would add a second
            // entry.
            it.unregisterActivityLifecycleCallbacks(trackActivityLifecycle)
            it.registerActivityLifecycleCallbacks(trackActivityLifecycle)
        }

        refreshConfig()
    }

    @SuppressLint("LogNotTimber")
    fun refreshConfig() {
        showLog("刷新配置")
        // Requests config for clientType 1 and the current device id. The response overwrites all
        // five switches and thresholds at once, affecting batches and ticks from then on.
        OkUtil.post(
            "${HttpConstHost.getTrackHost()}/event-api/event/config/configManage",
            mapOf(
                "clientType" to 1,
                "device" to getOaid()
            ),
            object : JsonCallback<ResponseBean<TrackConfigBean>>() {
                override fun onSuccess(bean: ResponseBean<TrackConfigBean>?) {
                    bean?.data?.apply {
                        showLog("配置信息 - ${this.toJson()}")
                        enable = this.activeSwitch.toBoolean()
                        autoEnable = this.autoSwitch.toBoolean()
                        maxIntervalTime = this.intervalTime
                        maxCacheCount = this.batchSize
                        maxRetryCount = this.retryCount
                    }
                }

                // On failure nothing changes, so the defaults or the last fetched config stay in
                // effect.
                override fun onError(e: Exception) {
                }
            })
    }

    /**
     * 页面生命周期监听
     */
    private val trackActivityLifecycle by lazy { TrackActivityLifecycle() }

    /**
     * Prefixes every message with a fixed tag so tracking logs can be filtered.
     */
    private fun showLog(log: String) {
        logi("埋点工具 : $log")
    }
}
