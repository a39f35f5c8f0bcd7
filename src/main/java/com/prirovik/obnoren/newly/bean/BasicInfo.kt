/*
 * Immutable record pairing two DBAddress values, origin and destination, with car type code and
 * text, phone, start time, distance, remark and channel.
 */
package com.prirovik.obnoren.newly.bean

data class BasicInfo(val carType: Int,
                     val carTypeDesc: String,
                     val destAddress: DBAddress,
                     val distance: String,
                     val expectStartTime: String,
                     val originAddress: DBAddress,
                     val phone: String,
                     val remark: String,
                     val channel: String
)
