/*
 * Plain holder of string parameters, each defaulting to an empty string.
 */
package com.dalriza.common.bean

class JSParamsBean {
    val id: String = ""
    val type: String = ""
    val orderNo: String = ""
    val payType: String = ""
    val scene: String = ""
    val bgColor: String = ""
    val textMode: String = ""
}
