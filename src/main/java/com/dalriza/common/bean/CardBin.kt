/*
 * Immutable card-bin record: the bin and its length, the full card length, the card name and type,
 * organization fields, and ATM and POS flags.
 */
package com.dalriza.common.bean

data class CardBin(
    val cardBin: Int,
    val cardBinLength: Int,
    val cardLength: Int,
    val cardName: String,
    val cardOrgAbbr: String,
    val cardOrgCode: String,
    val cardOrgName: String,
    val cardType: String,
    val isAtm: Boolean,
    val isPos: Boolean,
    val originalCardOrgName: String
)
