/*
 * Pairs a card number with its CardBin record.
 */
package com.dalriza.common.bean

data class BankNameByCardNoBean(
    val cardBin: CardBin,
    val cardNo: String
)
