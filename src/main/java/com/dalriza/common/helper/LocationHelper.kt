/*
 * Wraps a location SDK manager as a process-wide singleton that requests fixes, caches the last
 * one and passes it on. startLocation builds a request and registers this object as the listener
 * on the main looper. Each successful fix in onLocationChanged is saved to MMKV under "location",
 * posted to two LiveData streams and handed to registered listeners and lambda callbacks. Both
 * LiveData start from the saved fix, or from a fixed default when none is saved. The permission
 * helpers chain a location-services check, foreground permission and optional background
 * permission before calling onGranted.
 */
package com.dalriza.common.helper

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.implement.LocationPermissionTrack
import com.dalriza.common.implement.call.back.fragment.OpenGpsCallBackFragment
import com.dalriza.common.interfaces.ILocationAutoListener
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import com.dalriza.common.interfaces.PermissionListener
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToObject
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.MMKVUtils
import com.dalriza.common.utils.Permissions.MyXXPermissions
import com.dalriza.common.utils.SpUtil
import com.flyjingfish.android_aop_annotation.anno.AndroidAopCollectMethod
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

import dev.DevUtils
import dev.utils.app.LocationUtils
import dev.utils.app.NotificationUtils
import dev.utils.app.permission.PermissionUtils

import kotlin.jvm.JvmStatic

object LocationHelper : TencentLocationListener {
    /**
     * _cityLocation is the city shown to the user. Once updateCityLocation sets
     * userChangedLocation, new fixes stop overwriting it, while _currentLocation keeps following
     * the device.
     */
    private val _cityLocation = MutableLiveData(getCommonBean())
    private var userChangedLocation = false
    /**
     * Used both by enableForegroundLocation and by isNotificationActive, which finds the posted
     * notification by this id, so the two uses must stay equal.
     */
    val notificationId = 20240824
    val cityLocation: LiveData<LocationNewBean> get() = _cityLocation
    private val _currentLocation = MutableLiveData(getCommonBean())
    val currentLocation: LiveData<LocationNewBean> get() = _currentLocation

    /**
     * Reads the JSON written by onLocationChanged. A missing or empty value gives default
     * coordinates and city name; otherwise the saved bean is parsed. It is called once for each
     * LiveData at object init, so both start from the same stored value.
     */
    private fun getCommonBean(): LocationNewBean {
        // 获取保存在本地的位置信息
        var str = MMKVUtils.mmkv.decodeString("location")
        var current = LocationNewBean()
        if (str.isNullOrEmpty()) {
            current.latitude = 39.90881
            current.longitude = 116.397411
            current.city = "北京市"
        } else {
            showLog("启动时获取保存的定位信息")
            current = str.parseToObject(LocationNewBean::class.java)
        }
        return current
    }

    /**
     * Created on first use, so the application must already be available through DevUtils when
     * location is first started or stopped.
     */
    private val locationManager by lazy {
        TencentLocationManager.getInstance(DevUtils.getApplication() as Context)
    }

    /**
     * The update interval in milliseconds for each request. A change only takes effect at the next
     * startLocation, because the request is built there.
     */
    var interval: Long = 5000L
    /**
     * Holds both manually registered listeners and those added by collectListener. Duplicates are
     * not filtered, so a listener added twice is called twice per fix.
     */
    private val listenerList = arrayListOf<ILocationAutoListener>()

    /**
     * With single = true it asks for one fresh fix. With false it keeps delivering fixes every
     * interval ms until stopLocation. It does nothing when the app config forbids reporting
     * position.
     */
    fun startLocation(single: Boolean = true) {
        if (!AppConfigUtil.getInstance().isCanReportPosition) {
            return
        }
        // Clears the earlier registration and foreground mode first, so a repeated call replaces
        // the previous request instead of adding to it.
        stopLocation()
        // Foreground mode is enabled only when a notification was assigned beforehand; otherwise
        // updates run without it.
        if (notification != null) {
            locationManager.enableForegroundLocation(notificationId, notification)
        }
        val request = TencentLocationRequest.create()
        request.setInterval(interval)
        request.setAllowGPS(true)
        request.setAllowDirection(true)
        try {
            // The device id comes from the stored "oaid" value passed through noNull. Any
            // exception is swallowed so the request still goes ahead.
            locationManager.setDeviceID(DevUtils.getContext(), SpUtil.getInstance().getStringValue("oaid").noNull("oaid"))
        } catch (ignore: Exception) {
        }
        if (single) {
            // Results are delivered on the main looper, so onLocationChanged and the listener
            // lists run on the main thread.
            locationManager.requestSingleFreshLocation(request, this, Looper.getMainLooper())
        } else {
            locationManager.requestLocationUpdates(request, this, Looper.getMainLooper())
        }
        showLog("开启定位 end")
    }

    fun stopLocation() {
        showLog("停止定位 start")
        locationManager.removeUpdates(this)
        locationManager.disableForegroundLocation(true)
        showLog("停止定位 end")
    }

    /**
     * Runs for each fix or failure. It first re-posts the foreground notification if one was set
     * but is no longer active, by disabling and re-enabling foreground mode. Errors there are
     * ignored, so the fix is still handled.
     */
    override fun onLocationChanged(data: TencentLocation?, errorCode: Int, reason: String?) {
        try {
            if (notification != null && !isNotificationActive()) {
                showLog("判断通知已关闭,重新打开前台通知")
                locationManager.disableForegroundLocation(true)
                locationManager.enableForegroundLocation(notificationId, notification)
            }
        } catch (ignore: Exception) {
        }
        // Only errorCode 0 with non-null data counts as success. Other results are just logged:
        // nothing is saved or dispatched, and observers keep the previous value.
        if (errorCode == 0 && data != null) {
            var bean = LocationNewBean.createByTencentLocation(data)
            // 定位信息保存到本地
            MMKVUtils.mmkv.encode("location", bean.toJson(false))
            // postValue hands the value to the main thread for observers. Several posts made
            // before it runs can collapse into the last one.
            _currentLocation.postValue(bean)
            // After the user picks a city, device fixes no longer replace the city value until the
            // process restarts, since nothing resets the flag.
            if (!userChangedLocation) {
                _cityLocation.postValue(bean)
            }
            listenerList.forEach {
                it.onLocationChanged(bean)
            }
            callBackList.forEach {
                it.invoke(bean)
            }
        } else {
            showLog("定位失败: $errorCode - $reason")
        }
    }

    override fun onStatusUpdate(name: String, status: Int, desc: String) {
        showLog("状态更新: $name - $status - $desc")
    }

    /**
     * Marks the city as user-chosen; from then on only this method updates cityLocation.
     */
    fun updateCityLocation(bean: LocationNewBean) {
        userChangedLocation = true
        _cityLocation.postValue(bean)
    }

    fun registerListener(listener: ILocationAutoListener) {
        listenerList.add(listener)
    }

    fun unregisterListener(listener: ILocationAutoListener) {
        listenerList.remove(listener)
    }

    /**
     * Checks the device location switch first. If it is off, the user is asked to open settings,
     * and the switch is checked again on return before permissions are requested.
     */
    fun requestGpsAndPermission(context: Context, background: Boolean,
                                message: String = "1.申请定位权限以便提供订单服务", messageBackground: String = "1.申请定位权限以便提供订单服务",
                                onDenied: () -> Unit = {}, onGranted: () -> Unit) {
        if (LocationUtils.isLocationEnabled()) {
            requestPermission(context, background, message, messageBackground, onDenied, onGranted)
        } else {
            // After the settings screen or the dialog closes, permission is requested if location
            // services are now on; otherwise the result is denied.
            requestOpenLocationSetting(context) {
                if (LocationUtils.isLocationEnabled()) {
                    requestPermission(context, background, message, messageBackground, onDenied, onGranted)
                } else {
                    onDenied.invoke()
                }
            }
        }
    }

    /**
     * Both buttons end in openGpsCallBack. Cancel calls it at once, and confirm calls it after the
     * settings screen returns, so the caller must check the location state again itself.
     */
    fun requestOpenLocationSetting(context: Context, openGpsCallBack: () -> Unit) {
        ConfirmDialogModel("检测到您未开启定位服务，是否前往开启？", cancelText = "取消", cancelCallBack = {
            openGpsCallBack.invoke()
        }) {
            OpenGpsCallBackFragment.startActivityCallBack(context, callBack = object : IOnStartActivityForResultCallBack {
                override fun callBack(data: Intent) {
                    openGpsCallBack.invoke()
                }
            })
        }.show(context)
    }

    fun requestPermission(context: Context, background: Boolean,
                                  message: String = "1.申请定位权限以便提供订单服务", messageBackground: String = "1.申请定位权限以便提供订单服务",
                                  onDenied: () -> Unit = {}, onGranted: () -> Unit) {
        // Coarse and fine location are requested together.
        val permission = arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
        )
        // When both are already held, no request dialog is shown for them, and background
        // permission is requested directly if it was asked for.
        if (judgeHavePermission()) {
            if (background) {
                requestBackgroundPermission(context, messageBackground, onGranted, onGranted)
            } else {
                onGranted.invoke()
            }
            return
        }
        MyXXPermissions.with(context).permission(permission).title(message).request(object : PermissionListener {
            override fun onGranted() {
                // Background location is a separate step only on Android 10 (Q) and later; on
                // older versions the foreground grant is reported as success.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && background) {
                    requestBackgroundPermission(context, messageBackground, onGranted, onGranted)
                } else {
                    onGranted.invoke()
                }
                // The tracking upload runs only after a grant through this dialog, not when
                // permission was already held.
                PermissionTrackHelper.getPermissionTrack(LocationPermissionTrack::class.java).judgeAndUpload()
            }

            override fun onDenied(deniedList: MutableList<String>) {
                onDenied.invoke()
            }
        })
    }

    /**
     * Returns at once through onGranted when background location is already granted; otherwise it
     * requests that permission alone, with its own title.
     */
    fun requestBackgroundPermission(context: Context, message: String = "1.申请定位权限以便提供订单服务", onGranted: () -> Unit, onDenied: () -> Unit) {
        if (PermissionUtils.isGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            onGranted.invoke()
            return
        }
        MyXXPermissions.with(context).title(message).permission("android.permission.ACCESS_BACKGROUND_LOCATION").request(object : PermissionListener {
            override fun onGranted() {
                onGranted.invoke()
            }

            override fun onDenied(permissions: MutableList<String>) {
                onDenied.invoke()
            }
        })
    }

    fun judgeHavePermission(): Boolean {
        return PermissionUtils.isGranted(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    }

    /**
     * Assign it, for example from buildNotification, before startLocation. Null means location
     * runs without foreground mode and without the re-post check.
     */
    var notification: Notification? = null

    /**
     * Builds an ongoing, maximum-priority notification that is not auto-cancelled, or returns null
     * when no builder can be created. It neither posts the notification nor stores it in
     * notification.
     */
    fun buildNotification(icon: Int, title: String, content: String): Notification? {
        val params = NotificationUtils.Params()
            .setIcon(icon)
            .setTitle(title)
            .setContent(content)
            .setAutoCancel(false)
        NotificationUtils.createNotificationBuilder(DevUtils.getContext(), params)?.let { builder ->
            //  设置不可取消
            builder.setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
            // 如果VERSION.SDK_INT大于30:设置常驻且不可清除的标志
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
                builder.setFlag(34, true)
            }
            return builder.build()
        }
        return null
    }

    /**
     * Searches the app's active notifications for notificationId. It returns false when the
     * manager is unavailable, which makes onLocationChanged re-enable foreground mode.
     */
    private fun isNotificationActive(): Boolean {
        if (NotificationUtils.getNotificationManager() != null) {
            val activeNotifications = NotificationUtils.getNotificationManager().activeNotifications
            val notification = activeNotifications.find { it?.id == notificationId }
            return notification != null
        }
        return false
    }

    // 由 AOP 插件在编译期收集所有 ILocationAutoListener 实现并注册
    @AndroidAopCollectMethod
    @JvmStatic
    fun collectListener(bean: ILocationAutoListener) {
        // The hash code in the log tells apart several instances of the same class.
        showLog("收集 ILocationListener ===== ${bean.javaClass.simpleName} ===== ${bean.hashCode()}")
        // Adds straight to listenerList, so collected listeners receive every fix just as
        // registered ones do.
        listenerList.add(bean)
    }


    /**
     * Lambda callbacks run after the interface listeners for each successful fix. Removal goes by
     * equality, so callers must pass the same lambda instance they registered.
     */
    private val callBackList = arrayListOf<(bean: LocationNewBean) -> Unit>()
    fun registerCallBack(callBack: (bean: LocationNewBean) -> Unit) {
        callBackList.add(callBack)
    }

    fun unRegisterCallBack(callBack: (bean: LocationNewBean) -> Unit) {
        callBackList.remove(callBack)
    }

    /**
     * All log lines share one prefix, so they can be filtered.
     */
    private fun showLog(message: String) {
        loge("定位工具 : $message")
    }
}
