/*
 * Immutable contact and location record; all seven fields are non-null and compared by value.
 */
package com.prirovik.obnoren.newly.bean

data class LoadContactInfoDB(
    val contactName: String,
    val contactPhone: String,
    val locationAddress: String,
    val locationName: String,
    val lola: String,
    val type: Int,
    val typeDesc: String
)
