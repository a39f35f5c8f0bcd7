package com.dalriza.common.bean

import com.dalriza.common.utils.PriceUtil

class DabanLineBeanV2 {
    var lineLabelCode: Int = 0 //1 获取真实线路 0 试试运气
        private set
    val destCity: String = "" //目的地城市
    val destCityCode: String = "" //目地城市Code
    val distance: String = "" //距离
    val labelList: List<String> = ArrayList() //线路标签 （包邮、快递、不包邮、未知）
    val lineId: String = "" //线路ID
    val lineLabelName: String = "" //线路标签名称
    val lineType: String = "" //线路类型
    val originCity: String = "" //原城市
    val originCityCode: String = "" //原城市code
    val transportFee: String = "" //运输费用
    /**
     * The raw fee text goes unchanged to PriceUtil.getPrice, so its formatting decides what is
     * shown.
     */
    fun getTransportFeeStr(): String = PriceUtil.getPrice(transportFee)
}
