package com.prirovik.obnoren.newly.bean

/**
 * Every field is a non-null String, including the coordinates in locationLola.
 */
data class Location(//(地址)
    val locationAddress: String,//（详细地址）
    val locationCity: String,//（市）
    val locationDistrict: String,//（区）
    val locationLola: String,//（地址坐标）
    val locationName: String,//（名字）
    val locationProvince: String,//（省）
)
