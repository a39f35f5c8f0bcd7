package com.prirovik.obnoren.pages.wallet.withdraw.result

import java.io.Serializable

/**
 * @param money 金额
 * @param bankCardDesc 银行卡名称及尾号
 * @param serviceFee 服务费
 * @param serviceFeeWaiver 服务费免除描述
 */
class WithdrawResultStarterBean(
    val money: String,
    val bankCardDesc: String,
    val serviceFee: String,
    val serviceFeeWaiver: String
) : Serializable
