package com.prirovik.obnoren.newly.bean

/**
计价信息
 */
data class ValuationInfo(
    val depositAmount:Double,     //运费保证金
    val finalPaymentAmount: Double, //尾款
    val orderTotalAmount: Double,    //总金额
    val payType: Int,                        //支付方式
    val payTypeDesc: String,         //支付方式描述
    val refundAmount: Double     //退款金额
)
