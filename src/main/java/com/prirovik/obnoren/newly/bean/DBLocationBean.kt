/*
 * Holds one location record as a Kotlin data class whose properties are all read-only vals with no
 * default values, so a caller must supply every field when constructing it.
 */
package com.prirovik.obnoren.newly.bean

/**
 * Equality, hashCode, copy and toString are generated from all 27 constructor properties, and
 * every String is non-nullable, so Kotlin code cannot pass null for any text field.
 */
data class DBLocationBean(
    val createBy: Int,
    val createTime: String,
    val currentDayLimitPrice: Int,
    val currentMonthLimitPrice: Int,
    val currentRefreshCost: Int,
    val currentYearLimitPrice: Int,
    val customerId: Int,
    val dataSource: Int,
    val deleted: Int,
    val id: Int,
    val locationAddress: String,
    val locationCity: String,
    val locationDistrict: String,
    val locationName: String,
    val locationProvince: String,
    val locationUpdateTime: String,
    val lola: String,
    val operatorDesc: String,
    val operatorName: String,
    val operatorTime: String,
    val orderNo: String,
    val refreshCost: Int,
    val refreshType: Int,
    val transportName: String,
    val transportNo: String,
    val updateBy: Int,
    val updateTime: String
)
