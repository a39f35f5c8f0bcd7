package com.prirovik.obnoren.newly.bean

/**
 * payDetailList is non-null, but it can still be an empty list.
 */
data class PayInfo(//(支付详情)
    val amount: Double,//（实收金额）
    val couponBeforeAmount: Double,//（优惠券支付前的金额）
    val isUseCoupon: Int,//（是否使用优惠券）
    val payDetailList: List<PayDetail>,//（分布支付流水列表）
    val payState: Int,//（支付状态）
    val payStateDesc: String,//（支付状态描述）
    val payType: Int,//（支付类型）
    val payTypeDesc: String//（支付类型描述）
)
