/*
 * Holds a saved user address with contact details and converts it into a LocationNewBean,
 * splitting the combined coordinate string into longitude and latitude.
 */
package com.prirovik.obnoren.bean

import com.dalriza.common.bean.LocationNewBean

class DDUserAddressBean {
    var category = 0
    var customerId = 0
    var id = 0
    var locationAddress = ""
    var locationCity = ""
    var locationDistrict = ""
    // 经纬度，经度在前，纬度在后，逗号分隔
    var locationLola = ""
    var locationName = ""
    var locationProvince = ""
    var personName = ""
    var personPhone = ""

    fun toLocationNewBean(): LocationNewBean {
        val result = LocationNewBean()
        result.province = locationProvince
        result.city = locationCity
        result.district = locationDistrict
        result.address = locationAddress
        result.title = locationName
        // The snippet reuses the full address, so both result fields carry the same text.
        result.snippet = locationAddress
        result.contactName = personName
        result.contactPhone = personPhone

        // "1.5,2.5" gives longitude 1.5 and latitude 2.5. A string with no comma, or a non-numeric
        // part, throws and is swallowed. In that case the coordinates keep the result's defaults,
        // except that longitude stays set when only the latitude fails.
        try {
            val split = locationLola.split(",")
            result.longitude = split[0].toDouble()
            result.latitude = split[1].toDouble()
        }catch (e:Exception){}

        return result
    }
}
