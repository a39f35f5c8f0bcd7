/*
 * Holds a complaint record of this order type and maps its numeric order type and status codes to
 * labels, colors and button visibility. Distance and order time are reformatted for display
 * through the common extensions and DateUtils, with fallbacks when the data is missing or
 * malformed.
 */
package com.prirovik.obnoren.bean

import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull

import dev.utils.common.DateUtils

class DJComplainBean {

    var content //投诉内容
            : String? = null
    var createTime //创建时间
            : String? = null
    var destination //脱单目的地
            : String? = null
    var id //Id
            : Int? = null
    var imgList //投诉图片数组
            : List<String>? = null
    var orderDestination //目的地
            : String? = null
    var orderDestinationAddress //目的地地址
            : String? = null
    var orderDistance //脱单距离（米）
            : Double? = null
    var orderFee //车费
            : Double? = null
    var orderNo //订单编号
            : String? = null
    var orderType: Int = 1//投诉来源（1、2.取送车/3.代驾/4.纯代驾）
    /**
     * Codes 1 and 2 share one label, so the caller cannot tell them apart from the name alone.
     */
    fun getOrderTypeName(): String {
        when(orderType){
            1->return "取送车"
            2->return "取送车"
            3->return "代驾"
            4->return "纯代驾"
            else->return "未知类型:${orderType}"
        }
    }
    /**
     * Codes 1 and 2 share one color, and unknown codes get a neutral fallback instead of an error.
     */
    fun getOrderTypeColor(): String {
        when(orderType){
            1->return "#00A500"
            2->return "#00A500"
            3->return "#FF6900"
            4->return "#FD853C"
            else->return "#666666"
        }
    }
    var orderOrigin //出发地
            : String? = null
    var orderOriginAddress //出发地地址
            : String? = null
    var orderTime //用车时间
            : String? = null
    var origin //出发地
            : String? = null
    var pickTime //脱单时间
            : String? = null
    var replyContent //投诉回复内容
            : String? = null
    var replyTime //投诉回复时间
            : String? = null
    var respondentId //应答人外键id
            : Int? = null
    var respondentName //受理人姓名
            : String? = null
    var respondentPhoneTailNumer //受理人手机号尾号
            : String? = null
    var satisfactionType: Int = 0 //满意度评价
    /**
     * The default of 0 reads as pending until another value is assigned.
     */
    var status: Int = 0 //投诉单状态(0待受理 1处理中 2已处理 3已上诉 4主管已处理)
    var typeName //投诉类型名称
            : String? = null
    var waybillNo //订单运单号
            : String? = null

    fun getStatusName(): String {
        when (status) {
            0 -> return "待受理"
            1 -> return "处理中"
            2 -> return "已处理"
            3 -> return "已上诉"
            4 -> return "主管已处理"
            else->return "未知状态${status}"
        }

    }

    /**
     * Status 1 and 3 share one color; 2, 4 and any unknown code share another.
     */
    fun getStatusColor(): String {
        when (status) {
            0 -> return "#FF6900"
            1 -> return "#006EFF"
            2 -> return "#757575"
            3 -> return "#006EFF"
            4 -> return "#757575"
            else->return "#757575"
        }

    }

    fun showEvaluation(): Boolean {
        // Evaluation shows for status 2, and for status 3 unless the type name is exactly the
        // surcharge dispute text; a null typeName differs from it and so allows evaluation.
        return status == 2 || (status == 3&&typeName != "附加费争议")
    }

    var appealReplyContent //申诉回复内容
            : String? = null
    var appealReplyTime //申诉回复时间
            : String? = null

    /**
     * 申诉显示状态;eq(1,"不显示申诉入口")，eq(2,"显示申诉入口")
     */
    var appealShowState: Int = 1

    /**
     * The default of 1 keeps the appeal entry hidden until the field is set to 2.
     */
    fun showAppeal(): Boolean {
        return appealShowState == 2
    }


    //    被投诉客户
    fun getComplainedCustomerDesc(): String {
        return respondentName.noNull() +" "+respondentPhoneTailNumer.noNull()
    }

    /**
     * A null distance gives an empty string. Above 1000 the value is divided by 1000 and suffixed
     * km, so 2500 becomes 2.5 before limit(1). Exactly 1000 or less stays in metres.
     */
    val distanceDesc:String  get(){
        val distance = orderDistance?.toFloat() ?: 0f
        if (orderDistance == null) return ""
        if (distance > 1000f) return "${(distance/1000f).limit(1)}km"
        return "${distance.limit(1)}m"
    }

    val orderTimeForDetails: String
        get() {
            // Reformats orderTime into month, day, hour and minute, and falls back to the raw
            // value passed through noNull if parsing or formatting throws.
            try {
                return DateUtils.formatDate(DateUtils.parseDate(orderTime),"MM月dd日 HH:mm")
            }catch (e:Exception){
                return orderTime.noNull()
            }
        }
}
