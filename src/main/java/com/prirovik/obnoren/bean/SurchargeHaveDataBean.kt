/*
 * Holds surcharge entries for orders along with an integer isExistUnpaidSurcharge value.
 */
package com.prirovik.obnoren.bean

class SurchargeHaveDataBean {
    var infos: List<Info> = emptyList()
    var isExistUnpaidSurcharge  = 0
    class Info{
        var complaintId: String? =""
        var id = 0
        var orderNo: String =""
        var status: String =""
        var waybillNo: String = ""

        /**
         * True for every status except "3" and "4", so "1" or "" gives true.
         */
        val showComplaint
            get() = status != "3" && status != "4"
    }
}
