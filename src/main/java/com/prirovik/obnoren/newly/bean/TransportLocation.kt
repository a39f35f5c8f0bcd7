package com.prirovik.obnoren.newly.bean

/**
运单位置信息
 */
data class TransportLocation(
    val expectTransportEndTime: String,      //预计到达时间
    val location: Location,              //经纬度
    val locationUpdateTime:String,        //位置更新时间
    val remainingDistance: Int,                        //剩余路程
    val transportEndTime: String,            //运输结束时间
    val transportName: String,           //运输公司（车队名称）
    val transportNo: String,                 //运单号
    val transportStartTime: String           //运输开始时间
)
