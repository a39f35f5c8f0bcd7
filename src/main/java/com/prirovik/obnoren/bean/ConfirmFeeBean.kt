/*
 * Carries the fee-confirmation data for an order and turns the raw fee, surcharge and abnormal
 * flags into booleans for the view. The surcharge description arrives as text and is parsed on
 * demand into a SurchargeDescBean.
 */
package com.prirovik.obnoren.bean

import com.dalriza.common.ktx.parseToObject

class ConfirmFeeBean {

    var payType //支付方式ID
            : String? = null
    var orderNo //订单编号
            : String? = null
    var needPay //是否需要支付
            : String? = null
    var payAmount //支付金额
            : String? = null
    var couponId //优惠券ID
            : String? = null
    var surchargeUrl: String? = null
    var discountAmount //代金券可抵消金额
            : String? = null
    var chooseCoupon //是否使用了优惠券
            : String? = null
    var driverAbnormal //司机异常
            : String? = null

    //    返程拖车费
    var fee: Double? = 0.0

    //    是否包含返程拖车费
    val haveFee: Boolean
        get() = if (fee == null) {
            false
        } else {
            fee!! > 0
        }

    //    支付方式名称
    var payTypeNoSurcharge: String? = null

    /**
     * Defaults to an empty string, unlike the other text fields, which start as null.
     */
    var noPayOrderFee: String? = ""

    //    附加费
    var surcharge: Double? = 0.0

    //    附加费说明
    val surchargeDes: String? = null

    val haveSurcharge: Boolean get() {
        // A null surcharge counts as 0.0, so only a strictly positive amount shows.
        return (surcharge?:0.0) > 0
    }

    val showShangBao: Boolean get() {
        // Exact string comparison, so a null driverAbnormal or any value other than "1" gives
        // false.
        return "1" == driverAbnormal
    }

    /**
     * A null or empty description, or any exception while parsing, yields a fresh default
     * SurchargeDescBean, so this method never returns null.
     */
    fun getSurchargeDescBean():SurchargeDescBean{
        if(surchargeDes.isNullOrEmpty()){
            return SurchargeDescBean()
        }
        try {
           return surchargeDes!!.parseToObject(SurchargeDescBean::class.java)
        }catch (e:Exception){
            return SurchargeDescBean()
        }
    }

}
