package com.prirovik.obnoren.newly.bean

/**
运单信息
 */
data class TransportInfo(
    val carGroupList: List<CarGroup>,
    val invoiceType: Int,   //发票类型
    val invoiceTypeDesc: String, //发票类型描述
    val loadContactInfo: LoadContactInfoDB,    //装货地联系信息
    val unloadContactInfo: LoadContactInfoDB        //卸货地联系信息
)
