/*
 * Holds one rescue customer's sender address. Each level from province down to street is stored as
 * a name with its code, plus a free-text detail line.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu

import java.io.Serializable

/**
 * Serializable, so it can be put into an Intent extra or a Bundle.
 */
class RescueCustomerAddressVO: Serializable {
    var customerId: Long = 0
    var id: Long = 0
    var sendProvince: String = ""
    var sendProvinceCode: String = ""
    var sendCity: String = ""
    var sendCityCode: String = ""
    var sendDistrict: String = ""
    var sendDistrictCode: String = ""
    var sendStreet: String = ""
    var sendStreetCode: String = ""
    var sendAddressDetail: String = ""

}
