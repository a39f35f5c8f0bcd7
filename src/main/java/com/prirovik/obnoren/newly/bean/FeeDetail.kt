/*
 * Holds one fee entry's amounts, pay state and type as immutable values, with equality and copy
 * generated from all eight properties.
 */
package com.prirovik.obnoren.newly.bean

data class FeeDetail(
    val amount: Double,
    val couponBeforeAmount: Double,
    val payAmount: Double,
    val payState: Int,
    val payStateDesc: String,
    val payTime: String,
    val type: Int,
    val typeDesc: String
)
