/*
 * Fetches ad banner lists by ad type. Any list cached in MMKV is served first, and then fresh data
 * is requested from the server, so the callback can fire twice: once with cached data and once
 * with the server result. Only a non-empty server result is cached and delivered, so an empty or
 * failed response leaves the old cache in place. The request sends the ad type, an area code and a
 * device code. setBannerAdapter puts a list into a Banner with a rectangle indicator and a click
 * callback.
 */
package com.dalriza.common.helper

import android.content.Context

import com.dalriza.common.bean.ADBannerListBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.ADBannerAdapter
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToList
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.DeviceIdUtil
import com.dalriza.common.utils.MMKVUtils
import com.dalriza.common.utils.SpUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

import dev.DevUtils

object ADHelper {

    //提现成功-广告
    const val TYPE_BANNER_WITHDRAW_RESULT = "driver_withdraw_complete_middle"

    /**
     * 使用mmkv仅缓存广告接口返回成功后得到的数据
     */
    fun requestBannerList(adType: String, callBack: (List<ADBannerListBean>) -> Unit) {
        //先检查本地中是否有缓存
        try {
            // Parse errors are swallowed, so an unreadable cache only skips straight to the
            // network request.
            val localJson = MMKVUtils.mmkv.decodeString(adType)
            val localList = localJson?.parseToList(ADBannerListBean::class.java)
            if (!localList.isNullOrEmpty()) {
                callBack(localList)
            }
        } catch (e: Exception) {
        }

        //从服务器更新数据
        val param = mapOf(
            "adType" to adType,
            "areaCode" to getCityCode(),
            "deviceCode" to getDeviceCode(DevUtils.getApplication()),
        )
        // Only onSuccess is overridden, so a failed request produces no callback at all.
        OkUtil.get("/api/ad/bannerADList", param, object : JsonCallback<ResponseBean<List<ADBannerListBean>>>() {
            override fun onSuccess(bean: ResponseBean<List<ADBannerListBean>>?) {
                if ((bean?.data?.size ?: 0) > 0) {
                    // The cache is keyed by adType and written before the callback runs, so the
                    // next call starts from this list.
                    MMKVUtils.mmkv.encode(adType, bean!!.data.toJson(false))
                    callBack(bean.data)
                }
            }
        })
    }

    /**
     * 设置banner适配器
     */
    fun setBannerAdapter(
        context: Context,
        banner: Banner<*, *>,
        list: List<ADBannerListBean>,
        onClickCallBack: (ADBannerListBean, Int) -> Unit
    ) {
        (banner as Banner<ADBannerListBean, ADBannerAdapter>).setAdapter(ADBannerAdapter(list))
            .addBannerLifecycleObserver(context.getLifecycleOwner())//添加生命周期观察者
            .setIndicator(RectangleIndicator(context))
            .setOnBannerListener { data, position ->
                onClickCallBack(data as ADBannerListBean, position)
            }
    }

    /**
     * APP所使用区域编号
     */
    private fun getCityCode(): String {
        // Prefers the city code of the current location and passes the stored areaCode to noNull
        // as the fallback.
        return LocationHelper.currentLocation.value?.cityCode.noNull(
            SpUtil.getInstance().getStringValue("areaCode")
        )
    }

    /**
     * 设备ID
     */
    private fun getDeviceCode(context: Context): String {
        // Prefers the stored oaid and passes DeviceIdUtil's id to noNull as the fallback.
        return SpUtil.getInstance().getStringValue("oaid").noNull(
            DeviceIdUtil.getDeviceId(context)
        )
    }
}
