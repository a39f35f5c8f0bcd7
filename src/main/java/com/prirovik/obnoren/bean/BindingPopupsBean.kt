/*
 * Every field defaults to zero or an empty string, so an instance can be built with no arguments
 * and filled in field by field; as a data class, equality and copy use all fields.
 */
package com.prirovik.obnoren.bean

data class BindingPopupsBean(
    var bizType : Int=0,
    var businessCode : String = "",
    var content : String = "",
    var ctime : Int = 0,
    var customer : Int = 0,
    var driver : Int = 0,
    var gopageAndroid : String = "",
    var gopageIos : String = "",
    var gopageOutside : String = "",
    var gopageWgt : String = "",
    var id : Int = 0,
    var isRead : Int = 0,
    var linkType : Int = 0,
    var messageType : Int = 0,
    var module : Int = 0,
    var orderno : String = "",
    var pic : String = "",
    var rescueCompanyId : Long = 0,
    var rescueCustomerId : Int = 0,
    var title : String = "",
    var type : Int = 0,
    var waybillNo : String = ""
)
