/*
 * Holds one complaint record as nullable fields and derives display text, colors and visibility
 * flags from them. The status methods read replyStatus together with appealState, so a pair of
 * codes picks one label and the related buttons. The getters only read fields and keep no state
 * between calls, so they can be called in any order.
 */
package com.prirovik.obnoren.bean

import android.text.TextUtils

class ComplaintBean {

    /**
     * 订单类型;1小板 2紧急拖救
     */
    var orderType: Int = 1

    /**
     * Codes 1 and 2 get fixed names; any other code, including the default being overwritten with
     * something unexpected, yields the unknown prefix followed by the raw number, e.g. 5 gives
     * "未知类型:5".
     */
    fun getOrderTypeName(): String {
        when (orderType) {
            1 -> return "小板"
            2 -> return "紧急拖救"
            else -> return "未知类型:${orderType}"
        }
    }

    /**
     * Only replyStatus 0 gets the second color; null and every other code, including 1 and 2,
     * share the first, so this stays in step with the pending branch of getStatusName.
     */
    fun getStatusColor(): String {
        return if (replyStatus == null || replyStatus != 0) {
            "#006EFF"
        } else {
            "#FF6900"
        }
    }

    /**
     * True only for replyStatus 2 with appealState anything but 2, with null counting as not 2;
     * e.g. (2, null) is true and (2, 2) is false, matching the non-appealed labels of
     * getStatusName.
     */
    fun getStatusOk(): Boolean {
        return replyStatus != null && replyStatus == 2 && (appealState == null || appealState != 2)
    }

    /**
     * replyStatus 0 maps to 待受理 and 1 to 处理中. For 2, appealState 1 gives 已处理, 2 gives 已上诉, and
     * null or any other value gives 主管已处理. A null or other replyStatus falls to the unknown label,
     * which prints "null" when the status is missing.
     */
    fun getStatusName(): String {
        return if (replyStatus == null || replyStatus != 0) {
            if (replyStatus == null || replyStatus != 1) {
                if (replyStatus == null || replyStatus != 2) {
                    "未知类型:${replyStatus}"
                } else {
                    if (appealState == null || appealState != 1) {
                        if (appealState == null || appealState != 2) {
                            "主管已处理"
                        } else {
                            "已上诉"
                        }
                    } else {
                        "已处理"
                    }
                }
            } else {
                "处理中"
            }

        } else {
            "待受理"
        }
    }

    /**
     * Only the pair replyStatus 2 and appealState 1 enables evaluation, which is the same pair
     * that getStatusName labels 已处理.
     */
    fun showEvaluation(): Boolean {
        return replyStatus != null && replyStatus == 2 && appealState != null && appealState == 1
    }

    /**
     * A null appealShowState hides the entry just as 1 does.
     */
    fun showAppeal(): Boolean {
        return appealShowState != null  && appealShowState == 2
    }

    val appType: String? = null
    val appealHandleNickName: String? = null
    val appealHandleUser: String? = null
    val appealReplyContent: String? = null
    val appealReplyTime: String? = null

    /**
     * 申诉显示状态;eq(1,"不显示申诉入口")，eq(2,"显示申诉入口")
     */
    val appealShowState: Int? = null
    val appealState: Int? = null
    val appealTime: String? = null

    //    被投诉客户
    val complainedCustomer: Int? = null

    //    被投诉人姓名
    val complainedCustomerName: String? = null

    //    被投诉人电话
    val complainedCustomerPhone: String? = null

    //    被投诉司机
    val complainedDriver: Int? = null

    //    被投诉司机
    val complainedDriverName: String? = null

    //    投诉内容、主诉内容
    val content: String? = null
    val createBy: String? = null

    //    创建时间
    val createTime: String? = null
    val ctime: Long? = null

    //    客户
    val customer: Int? = null

    //    被投诉人
    val defendantName: String? = null

    //    被投诉人手机号
    val defendantPhone: String? = null

    //    目的地
    val destination: String? = null

    //    目标地地址
    val destinationAddress: String? = null
    val destinationCity: String? = null
    val destinationDistrict: String? = null
    val destinationProvince: String? = null

    //    距离
    val distance: String? = null

    //    司机
    val driver: Long? = null

    //    ID
    val id: Long? = null

    //    证据图片
    val imgList: List<String>? = null

    //    订单编号
    val orderno: String? = null

    //    出发地
    val origin: String? = null

    //    出发地地址
    val originAddress: String? = null
    val originCity: String? = null
    val originDistrict: String? = null
    val originProvince: String? = null

    //    其他联系人电话
    val otherContactPhone: String? = null

    //    手机号
    val phone: String? = null

    //    车牌号
    val plateNumber: String? = null

    //    投诉人姓名
    val receiveUser: String? = null

    //    接单司机
    val receiveUserId: Long? = null

    //    紧急标识
    val redState: Long? = null

    //    回复人
    val replyBy: String? = null

    //    投诉回复
    val replyContent: String? = null

    //    投诉状态
    val replyStatus: Int? = null

    //    回复时间
    val replyTime: String? = null

    //    满意度评价时间
    val satisfactionEvaluationTime: String? = null

    //    满意度修改次数
    val satisfactionUpdateNum: Long? = null

    //    满意度评价
    val satisfactionType: Long? = null

    //    投诉渠道
    val sourceType: Long? = null

    //    车费
    val total: String? = null

    //    司机代驾费用
    val totalDriver: Double? = null

    //    投诉类型
    val type: String? = null

    //    投诉类型ID
    val typeId: Long? = null

    //    投诉类型名称
    val typeName: String? = null
    val updateBy: String? = null
    val updateTime: String? = null

    //    客户错派
    val wrongUser: String? = null

    /**
     * Prefers defendantName and falls back to defendantPhone when the name is empty, then appends
     * plateNumber after a space only when it is non-empty; e.g. an empty name, a phone P and a
     * plate X give "P X".
     */
    fun getComplainedCustomerDesc(): String {
        if (TextUtils.isEmpty(plateNumber)) {
            if(TextUtils.isEmpty(defendantName)){
                return "${defendantPhone}"
            }
            return "${defendantName}"
        } else {
            if(TextUtils.isEmpty(defendantName)){
                return "${defendantPhone} ${plateNumber}"
            }
            return "${defendantName} ${plateNumber}"
        }
    }

}
