/*
 * Wraps the Tencent location search SDK for a route-based address check, reverse geocoding,
 * keyword suggestions and nearby search, and adds plain geometry helpers for bounds and distances.
 * All four network methods share one lazily built TencentSearch and answer through the caller's
 * lambda from inside the SDK listener. The two list methods always answer with a list, which is
 * empty on failure. The geometry functions make no network call and return their values directly.
 */
package com.dalriza.common.helper

import android.location.Location
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.DrivingParam
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.DrivingResultObject
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import dev.DevUtils
import dev.utils.app.HandlerUtils
import kotlin.math.cos

object MapHelper {

    /**
     * Built on first access with DevUtils.getApplication(), then reused by every search call.
     */
    val search: TencentSearch by lazy { TencentSearch(DevUtils.getApplication()) }

    /**
     * Asks for a driving route from latLng to a fixed coordinate and treats any successful plan as
     * a valid address, ignoring the route itself. Every failure shows a toast, with fixed text for
     * status 348, and then reports false. The callback runs directly inside the listener rather
     * than being posted through HandlerUtils as in geo2address.
     */
    fun judgeAddressValid(latLng: LatLng, callBack: (valid: Boolean) -> Unit) {
        val param = DrivingParam(latLng, LatLng(39.9037400000,116.3978270000))
        search.getRoutePlan(param, object : HttpResponseListener<DrivingResultObject> {
            override fun onSuccess(statusCode: Int, result: DrivingResultObject?) {
                callBack.invoke(true)
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                when {
                    statusCode == 348 -> {
                        showToast(msg = "该城市暂未开通服务")
                    }
                    else -> {
                        showToast(msg = noNull(message, "该城市暂未开通服务"))
                    }
                }
                callBack.invoke(false)
            }
        })
    }

    /**
     * 逆地址解析
     */
    fun geo2address(latLng: LatLng, callBack: ((result: Geo2AddressResultObject) -> Unit)) {
        // Requests POI data through getPoi(true). The callback fires only on success with a
        // non-empty city that is not the literal "null", and it is posted through
        // HandlerUtils.postRunnable. Every other outcome shows a toast, and the caller receives
        // nothing.
        search.geo2address(
            Geo2AddressParam(latLng).getPoi(true),
            object : HttpResponseListener<Geo2AddressResultObject> {
                override fun onSuccess(statusCode: Int, result: Geo2AddressResultObject?) {
                    if (result?.result?.ad_info?.city.isNullOrEmpty() || result?.result?.ad_info?.city == "null") {
                        showToast(msg = "地址获取失败")
                    } else {
                        // The non-null assertion holds because the branch above rejects a null result,
                        // its result or city.
                        HandlerUtils.postRunnable { callBack.invoke(result!!) }
                    }
                }

                override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                    loge(msg = "查询失败:${noNull(message)}")
                    showToast(msg = noNull(message, "查询失败:${throwable?.message}"))
                }
            })
    }

    /**
     * 地址补全(平台提供快捷的根据关键词补全地址信息和坐标系转换的服务。)
     * com.tencent.lbssearch.object.param.GeocoderParam//地址解析，用于根据输入的地址描述得到解析后的坐标描述
     * com.tencent.lbssearch.object.param.Geo2AddressParam//逆地址解析，用于根据输入的坐标得到详细地址描述
     * com.tencent.lbssearch.object.param.SearchParam//关键字搜索
     * com.tencent.lbssearch.object.param.SuggestionParam//地址补全
     * com.tencent.lbssearch.object.param.TranslateParam//GPS转腾讯坐标
     *
     */
    fun suggestion(
        param: SuggestionParam,
        callBack: ((list: List<LocationNewBean>) -> Unit)
    ) {

        // Keeps only entries whose city is neither empty nor exactly "null", then repairs district
        // in place on the SDK objects before mapping each one to LocationNewBean.
        search.suggestion(param, object : HttpResponseListener<SuggestionResultObject> {

            override fun onSuccess(responseCode: Int, data: SuggestionResultObject?) {
                val list =
                    data?.data?.filter { !it.city.isNullOrEmpty() }
                        ?.filter { it.city != "null" }?.onEach {
                            // A missing district, or one reading "null" in any letter case, takes
                            // the city. For example, district "NULL" with city X becomes X. Unlike
                            // the city filter, this check ignores case.
                            if (it.district.isNullOrEmpty()) {
                                it.district = it.city
                            } else {
                                if (it.district.lowercase() == "null") {
                                    it.district = it.city
                                }
                            }
                        }?.map { LocationNewBean.createBySuggestionResultObject(it) }
                        ?: emptyList()
                callBack.invoke(list)
            }

            // A failure is answered with the same empty list that a search with no usable entries
            // yields; only the log tells the two apart.
            override fun onFailure(responseCode: Int, errString: String?, t: Throwable?) {
                showLog("suggestion 搜索异常: $errString")
                callBack.invoke(emptyList())
            }
        })
    }

    /**
     * Searches around latLng within radius using the DEFAULT policy. Results need a non-null
     * ad_info and a city other than the literal "null", so an empty city still passes.
     */
    fun explore(
        latLng: LatLng,
        radius: Int,
        callBack: ((list: List<LocationNewBean>) -> Unit)
    ) {
        // 周边检索
        val param = ExploreParam(
            ExploreParam.Nearby(
                latLng,
                radius
            )
        )
        param.policy(ExploreParam.Policy.DEFAULT)
        search.explore(param, object : HttpResponseListener<ExploreResultObject> {
            override fun onSuccess(responseCode: Int, data: ExploreResultObject?) {
                val list =
                    data?.data?.filter { it.ad_info != null }
                        ?.filter { it.ad_info.city != "null" }
                        ?.map { LocationNewBean.createByExploreResultObject(it) }
                        ?: emptyList()
                callBack.invoke(list)
            }

            override fun onFailure(responseCode: Int, errString: String?, t: Throwable?) {
                showLog("explore 搜索异常: $responseCode - $errString")
                callBack.invoke(emptyList())
            }
        })
    }

    /**
     * 根据范围创建LatLngBounds
     */
    fun createLatLngBoundsFromRange(center: LatLng, range: Int): LatLngBounds {
        // Builds the box from four points lying range metres north, south, east and west of
        // center, using 111320 m per degree of latitude.
        val latitude = center.latitude
        val longitude = center.longitude

        // Calculate offsets based on the range
        val latitudeOffset = range.toDouble() / 111320.0 // Rough conversion factor
        // A degree of longitude shrinks by cos(latitude). For range 1000, the latitude offset is
        // about 0.00898°, and at latitude 60° (cos 0.5) the longitude offset is about 0.01797°.
        // Near ±90° the offset grows without bound.
        val longitudeOffset = range.toDouble() / (111320.0 * cos(latitude * Math.PI / 180))

        // Create LatLng points
        val north = LatLng(latitude + latitudeOffset, longitude)
        val south = LatLng(latitude - latitudeOffset, longitude)
        val east = LatLng(latitude, longitude + longitudeOffset)
        val west = LatLng(latitude, longitude - longitudeOffset)

        // Create a LatLngBounds instance
        return LatLngBounds.builder()
            .include(listOf(north, south, east, west))
            .build()
    }

    /**
     * 计算两点间的距离
     */
    fun computeDistance(latLng1: LatLng, latLng2: LatLng): Float {
        // Copies both points into android.location.Location objects and returns
        // Location.distanceTo, which gives metres.
        val pointStart = Location("")
        pointStart.altitude = 0.0
        pointStart.latitude = latLng1.latitude
        pointStart.longitude = latLng1.longitude

        val pointEnd = Location("")
        pointEnd.altitude = 0.0
        pointEnd.latitude = latLng2.latitude
        pointEnd.longitude = latLng2.longitude

        return pointStart.distanceTo(pointEnd)
    }

    /**
     * Measures the diagonal of the bounding box rather than the largest distance between two
     * points. For example, points (1,5) and (3,2) give corners (1,2) and (3,5). An empty list
     * throws NoSuchElementException from minOf.
     */
    fun computeMaxDistanceFromList(list: List<LatLng>): Float {
        val minLatitude = list.minOf { it.latitude }
        val maxLatitude = list.maxOf { it.latitude }

        val minLongitude = list.minOf { it.longitude }
        val maxLongitude = list.maxOf { it.longitude }

        val startPoint = LatLng(minLatitude, minLongitude)
        val endPoint = LatLng(maxLatitude, maxLongitude)

        return computeDistance(
            latLng1 = startPoint,
            latLng2 = endPoint
        )
    }

    /**
     * Prefixes every message with "MapHelper" so these log lines can be found together.
     */
    private fun showLog(msg: String) {
        loge(msg = "MapHelper : $msg")
    }
}
