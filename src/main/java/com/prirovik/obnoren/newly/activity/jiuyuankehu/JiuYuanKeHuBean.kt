/*
 * Holds one customer record: invoice and bank details, customer and send-side addresses split into
 * names paired with codes, and a list of address entries. Every field starts with a non-null
 * default (empty string, false, zero or an empty list). It is Serializable, so it can be put into
 * an Intent or Bundle as a Serializable extra.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu

import java.io.Serializable

class JiuYuanKeHuBean:Serializable{
    var id: String = ""
    var customerCompanyId: String = ""
    var customerName: String = ""//客户名称
    var type: String = ""
    var idNumber: String = "" //税号
    var bankNumber: String = "" //银行账号
    var bankAccount: String = ""  //银行类型
    var sendAddressDetail: String = "" //回复地址
    var idTax: String = ""//税率
    var isInvoice: String = ""//是否有发票
    var customerProvince: String = ""//发货省名称
    var customerProvinceCode: String = ""//发货省id
    var customerCity: String = ""//发货市名称
    var customerCityCode: String = ""//发货市id
    var customerDistrict: String = ""//发货区县名称
    var customerDistrictCode: String = ""//发货区县id
    var customerStreet: String = ""//发货街道名称
    var customerStreetCode: String = ""//发货街道id
    var mobile: String = ""
    var valid: Boolean = false
    /**
     * Java serialization writes each list element, so RescueCustomerAddressVO must also be
     * Serializable for a filled record to serialize.
     */
    var sendAddressList: List<RescueCustomerAddressVO> = arrayListOf()//地址列表
    var status: String = ""
    var contactName: String = ""
    var isDeleted: String = ""
    var companyId: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var updateBy: String = ""
    var updateTime: String = ""
    var failReason: String = ""
    var email: String = ""
    var authStatus: Int=0
    var legalPerson: String = ""
    var sendProvince: String = ""
    var sendProvinceCode: String = ""
    var sendCity: String = ""
    var sendCityCode: String = ""
    var sendDistrict: String = ""
    var sendDistrictCode: String = ""
    var sendStreet: String = ""
    var sendStreetCode: String = ""
    var customerAddressDetail: String = ""
    var idNumberFour: String = ""
    var isShow: Boolean =false
}
