/*
 * Holds one map location and converts results from the Tencent location and search SDKs into it,
 * so that GPS fixes, reverse geocoding, keyword suggestions and nearby searches all yield the same
 * Serializable shape. Each companion factory builds a fresh instance, copies coordinates and
 * administrative fields, and runs the text values through noNull with an empty fallback and "null"
 * listed, so the non-null string fields always get text. Fields a factory does not set keep their
 * defaults of 0 or empty text. The flags and the checked state are left for list or selection
 * screens to set after creation, and distanceDesc formats the stored distance for display.
 */
package com.dalriza.common.bean

import androidx.databinding.ObservableBoolean
import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocation
import java.io.Serializable

class LocationNewBean : Serializable {

    /**
     * 位置表示的纬度
     */
    var latitude: Double = 0.toDouble()

    /**
     * 位置表示的经度。
     */
    var longitude: Double = 0.toDouble()

    /**
     * 高度，海拔（单位米）。默认为0.0
     */
    var altitude: Double = 0.toDouble()

    /**
     * 位置精度，即误差范围。（单位米）
     */
    var accuracy: Float = 0.toFloat()

    /**
     * 行进速度（单位米/秒）
     */
    var speed: Float = 0.toFloat()

    /**
     * 设备行进方向
     */
    var direction: Double = 0.toDouble()

    /**
     * 标记地点
     */
    var title: String = ""

    /**
     * 标记地点名称
     */
    var titleName: String = ""

    /**
     * 地址
     */
    var snippet: String = ""

    /**
     * 省
     */
    var province: String = ""

    /**
     * 市
     */
    var city: String = ""

    /**
     * 市编码
     */
    var cityCode: String = ""

    /**
     * 区
     */
    var district: String = ""

    /**
     * 区划編號
     */
    var districtCode: String = ""
    /**
     * adCode
     */
    var adcode: String? = null

    /**
     * 地址
     */
    var address: String = ""

    /**
     * 关键字搜索后搜索的关键字
     */
    var keyWord: String = ""

    /**
     * 距离
     */
    var distance: Float = 0.toFloat()


    /**
     * 联系人名字
     */
    var contactName: String? = null

    /**
     * 联系人电话
     */
    var contactPhone: String? = null

    /**
     * 是否已经保存好的地址
     */
    var isSaved: Boolean = false

    /** 是否选中 */
    val checked = ObservableBoolean(false)

    /**
     * Plain selection flag, kept apart from checked; changing it does not notify data binding
     * observers the way the ObservableBoolean does.
     */
    var isSelect: Boolean = false

    var isCollect: Boolean = false

    var isCurrent: Boolean = false

    /**
     * Explicit setter method; in Kotlin the property isCurrent already gets a JVM setter named
     * setCurrent, so this name does not clash with it.
     */
    fun setIsCurrent(current: Boolean) {
        isCurrent = current
    }

    var isSearch: Boolean = false

    /**
     * Switches to kilometres only above 1000: a distance of 1500 becomes 1.5 before limit(1) and
     * gets "km", while exactly 1000 stays in metres with "m". Distance is 0 unless the suggestion
     * or explore factory set it.
     */
    val distanceDesc: String
        get() {
            return if (distance > 1000) {
                ((distance / 1000).limit(1) + "km")
            } else {
                (distance.limit(1) + "m")
            }
        }

    /**
     * Same unit rule as distanceDesc, but passes the caller's limit to limit instead of the fixed
     * 1.
     */
    fun getDistanceDescForLimit(limit: Int): String {
        return if (distance > 1000) {
            ((distance / 1000).limit(limit) + "km")
        } else {
            (distance.limit(limit) + "m")
        }
    }

    companion object {

        /** 根据腾讯定位回调构造Bean */
        fun createByTencentLocation(bean: TencentLocation): LocationNewBean {
            // Copies a live location fix; name goes into both title and titleName, and address
            // into both snippet and address. This is the only factory that fills titleName and
            // cityCode.
            val mapLocation = LocationNewBean()
            mapLocation.latitude = (bean.latitude)
            mapLocation.longitude = (bean.longitude)
            mapLocation.title = (bean.name.noNull("", listOf("null")))
            mapLocation.titleName = (bean.name.noNull("", listOf("null")))
            mapLocation.snippet = (bean.address.noNull("", listOf("null")))
            mapLocation.adcode = (bean.getadCode().noNull("", listOf("null")))
            mapLocation.province = (bean.province.noNull("", listOf("null")))
            mapLocation.city = (bean.city.noNull("", listOf("null")))
            mapLocation.cityCode = (bean.cityCode.noNull("", listOf("null")))
            mapLocation.district = (bean.district.noNull("", listOf("null")))
            mapLocation.address = (bean.address.noNull("", listOf("null")))
            // NaN readings are skipped, leaving altitude, speed, direction and accuracy at their
            // default 0 instead of storing NaN.
            if (!java.lang.Double.isNaN(bean.altitude)) {
                mapLocation.altitude = (bean.altitude)
            }
            if (!java.lang.Float.isNaN(bean.speed)) {
                mapLocation.speed = (bean.speed)
            }
            if (!java.lang.Double.isNaN(bean.direction)) {
                mapLocation.direction = (bean.direction)
            }
            if (!java.lang.Float.isNaN(bean.accuracy)) {
                mapLocation.accuracy = (bean.accuracy)
            }
            return mapLocation
        }

        /** 获取POI列表地址的结果再根据结果处理地址 */
        fun createByGeo2AddressResultObject(obj: Geo2AddressResultObject): LocationNewBean {
            // Reverse-geocoding result: administrative fields and coordinates are taken from
            // ad_info first.
            val result = obj.result
            val mapLocation = LocationNewBean()
            mapLocation.adcode =
                (result.ad_info.adcode.noNull("", listOf("null")))
            mapLocation.province =
                (result.ad_info.province.noNull("", listOf("null")))
            mapLocation.city =
                (result.ad_info.city.noNull("", listOf("null")))
            mapLocation.district =
                (result.ad_info.district.noNull("", listOf("null")))
            mapLocation.latitude = (result.ad_info.latLng.latitude)
            mapLocation.longitude = (result.ad_info.latLng.longitude)
            val pois = result.pois
            // Picks the POI with the smallest _distance; an empty list gives null and sends
            // control to the address-component branch.
            val entrancePoi: Poi? =
                pois.minByOrNull { it._distance}
            if (entrancePoi != null) {
                mapLocation.title =
                    (entrancePoi.title.noNull("", listOf("null")))
                mapLocation.snippet =
                    (entrancePoi.address.noNull("", listOf("null")))
                mapLocation.address =
                    (entrancePoi.address.noNull("", listOf("null")))
                // Coordinates are overwritten with the nearest POI's position, so the ad_info
                // coordinates remain only when there is no POI.
                mapLocation.latitude = (entrancePoi.latLng.latitude)
                mapLocation.longitude = (entrancePoi.latLng.longitude)
            } else {
                val addressReference =result.address_reference
                // Title falls back to "地点" when there is no second-level landmark title.
                var landmarkDesc =addressReference?.landmark_l2?.title
                mapLocation.title = (landmarkDesc.noNull("地点"))
                // City, district and street number are joined with no separator, and address
                // copies the same text.
                mapLocation.snippet =
                    result.address_component.city +result.address_component.district +result.address_component.street_number
                mapLocation.address = (mapLocation.snippet)
            }
            return mapLocation
        }

        /** 获取关键字搜索结果再根据结果处理地址 */
        fun createBySuggestionResultObject(obj: SuggestionResultObject.SuggestionData): LocationNewBean {
            val mapLocation = LocationNewBean()
            mapLocation.latitude = obj.latLng.latitude
            mapLocation.longitude = obj.latLng.longitude
            mapLocation.title = (obj.title.noNull("", listOf("null")))
            mapLocation.snippet =
                (obj.address.noNull("", listOf("null")))//地址
            mapLocation.province =  //省
                (obj.province.noNull("", listOf("null")))
            mapLocation.city =  //市
                (obj.city.noNull("", listOf("null")))
            mapLocation.district =  //区
                (obj.district.noNull("", listOf("null")))
            mapLocation.adcode =  //地址编号
                (obj.adcode.noNull("", listOf("null")))
            mapLocation.address =
                (obj.address.noNull("", listOf("null")))//地址
            // Suggestion results carry their own distance, which then feeds distanceDesc and
            // getDistanceDescForLimit.
            mapLocation.distance = obj._distance
            return mapLocation
        }

        /** 根据周边搜索结果构造Bean */
        fun createByExploreResultObject(obj: ExploreResultObject.SearchResultData): LocationNewBean {
            val mapLocation = LocationNewBean()
            mapLocation.latitude = obj.latLng.latitude
            mapLocation.longitude = obj.latLng.longitude
            mapLocation.title = (obj.title.noNull("", listOf("null")))
            mapLocation.snippet =
                (obj.address.noNull("", listOf("null")))
            mapLocation.province = //省
                (obj.ad_info.province.noNull("", listOf("null")))
            mapLocation.city =  //市
                (obj.ad_info.city.noNull("", listOf("null")))
            mapLocation.district = //区
                (obj.ad_info.district.noNull("", listOf("null")))
            mapLocation.adcode = //地址编号
                (obj.ad_info.adcode.noNull("", listOf("null")))
            mapLocation.address =
                (obj.address.noNull("", listOf("null")))//地址
            // Explore distance is converted to Float to match the field type; this factory, like
            // the suggestion and reverse-geocoding ones, leaves cityCode, titleName and the
            // altitude, speed, direction and accuracy readings at their defaults.
            mapLocation.distance = (obj.distance.toFloat())
            return mapLocation
        }
    }
}
