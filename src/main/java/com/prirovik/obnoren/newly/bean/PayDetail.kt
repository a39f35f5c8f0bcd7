package com.prirovik.obnoren.newly.bean

/**
 * One step of a split payment; amounts are Double, so sums may carry rounding error.
 */
data class PayDetail(//(分布支付流水列表)
    val amount: Double,//（支付金额）
    val couponBeforeAmount: Double,//（优惠券支付前的金额）
    val payAmount: Double,//（实际支付金额）
    val payChannel: Int,//（支付渠道）
    val payChannelDesc: String,//（支付渠道描述）
    val payState: Int,//（支付状态）
    val payStateDesc: String,//（支付状态描述）
    val payTime: String,//（支付完成时间）
    val type: Int,//（支付类型）
    val typeDesc: String//（支付类型描述）
)
