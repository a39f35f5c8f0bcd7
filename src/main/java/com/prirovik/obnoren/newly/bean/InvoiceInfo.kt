/*
 * Immutable record pairing numeric invoice state and type codes with description strings.
 */
package com.prirovik.obnoren.newly.bean

data class InvoiceInfo(
    val invoiceAvailable: Boolean,
    val invoiceState: Int,
    val invoiceStateDesc: String,
    val invoiceType: Int,
    val invoiceTypeDesc: String
)
