package com.prirovik.obnoren.newly.bean

/**
 * One refund step; RefundInfo reads only the first entry of its list.
 */
data class RefundDetail(//(分布退款流水列表)
    val amount: Double,//（商品金额）
    val refundAmount: Double,//（实际退款金额）
    val refundChannel: Int,//（退款渠道）
    val refundChannelDesc: String,//（退款渠道描述）
    val refundState: Int,//（退款状态）
    val refundStateDesc: String,//（退款状态描述）
    val refundTime: String//（退款完成时间）
)
