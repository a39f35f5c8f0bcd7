/*
 * Holds one price calculation result: an optional price detail, a reason when no price can be
 * given, a reference amount, and the flag and texts for an extra-fee warning dialog.
 */
package com.dalriza.common.bean

class DabanCalculatePriceBean {
    var priceDetail: PriceDetail? = null //计算价格详情
        private set
    val noPriceReason: String = "" //无法计价时给出原因
    val isSpecialProvince: String = "" //计价地址中是否包含特殊省份
    val kindReminderText: String = "" //发货/收货地址中包含需要额外消耗运输成本的乡镇、村名，请联系客服报价，是否继续下单
    val referencePrice: String = "" //金额
    val warningDialogShow: String = "" //False 不展示"需要增加费用"弹窗
    val warningDialogText: String = "" //需要增加费用弹窗>区分端 App,miniApp
    val warningDialogTextForApp: String = "" //需要增加费用弹窗>区分端 App,miniApp

    /**
     * This is true only for a non-empty amount above zero, so "12.5" gives true and "0" gives
     * false; a non-numeric string makes toFloat throw.
     */
    fun isGetReferencePrice(): Boolean = referencePrice.isNotEmpty() && referencePrice.toFloat() > 0
}
