/*
 * Rounds half-up to count decimals and can strip trailing zeros. Plain-string output keeps 100 as
 * "100", not "1E+2".
 */
package com.dalriza.common.ktx

import dev.utils.common.BigDecimalUtils

import java.math.RoundingMode

fun Number.limit(count: Int = 2, clearZero: Boolean = true) = BigDecimalUtils.getBigDecimal(this)?.setScale(count, RoundingMode.HALF_UP).run {
    if (clearZero) this?.stripTrailingZeros() else this
}?.toPlainString().noNull("")
