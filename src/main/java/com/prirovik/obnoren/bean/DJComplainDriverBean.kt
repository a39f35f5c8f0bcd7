/*
 * Holds a driver record for a complaint and converts it to an OrderDriverBean, adding a display
 * string of the name and the last four phone digits.
 */
package com.prirovik.obnoren.bean

import com.dalriza.common.ktx.noNull

class DJComplainDriverBean  {
    var id = 0
    var state = 0
    var name: String = ""
    var phone: String = ""
    var type: String = ""

    fun toOrderDriverBean(): OrderDriverBean {
       return OrderDriverBean().also {
           it.driver = id
           it.name = name
           it.plateNumber = phone
           it.state = state
           it.desc = namePhoneDesc
       }
    }

    /**
     * For name "Li" and phone "13800001234" this gives "Li (手机尾号：1234)", and a phone shorter than
     * four characters is shown whole.
     */
    val namePhoneDesc: String
        get() = ((if (name.isNotEmpty()) "$name " else "")+
                "(手机尾号："+(noNull(phone).let { if (it.length < 4) it else it.substring(phone.length - 4, phone.length) })+")")
}
