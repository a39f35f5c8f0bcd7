/*
 * Carries one order's fee breakdown, covering amounts, fees, discount, distance, tip, wait fee and
 * surcharge, each nullable with a private setter. Read-only helpers format amounts for display and
 * decode the surcharge data on every read. The surcharge description arrives as a serialized
 * string that becomes a SurchargeDescBean, and the surcharge URLs arrive as one comma-separated
 * string that becomes a list.
 */
package com.prirovik.obnoren.bean

import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToObject

class FeeDetailBean {
    var amount: Double?=null
        private set

    /**
     * Gives amount passed through limit, handed to noNull with "0" as the fallback.
     */
    val amountTrim
        get() = noNull(amount?.limit(),"0")

    var baseFare: Double?=null
        private set

    var discountAmount: Double?=null
        private set
    var distanceFee: Double?=null
        private set
    var driverNetAmount: Double?=null
        private set
    var id: Long? = null
        private set
    var orderNo: String?=null
        private set

    var payAmountWithoutSurcharge: Double?=null
        private set

    val payAmountWithoutSurchargeTrim
        get() = noNull(payAmountWithoutSurcharge?.limit(),"0")

    var serviceFee: Double?=null
        private set

    var surcharge: Double?=null
        private set

    val surchargeTrim
        get() = noNull(surcharge?.limit(),"0")

    val surchargeLimit
        get() = noNull(surcharge?.limit())

    /**
     * A null surcharge counts as 0.0, so a null, zero or negative surcharge gives false.
     */
    val haveSurcharge
        get() = (surcharge?:0.0) > 0.0

    var surchargeDesc: String?=null
        private set

    /**
     * Gives a default SurchargeDescBean when the text is null or empty or when parsing throws any
     * exception, so callers never get null.
     */
    fun getSurchargeDescBean():SurchargeDescBean{
        return surchargeDesc.let {
            if (!it.isNullOrEmpty()) {
                try {
                    it.parseToObject(SurchargeDescBean::class.java)
                } catch (e: Exception) {
                    SurchargeDescBean()
                }
            } else {
                SurchargeDescBean()
            }
        }
    }

    var surchargeUrl: String?=null
        private set

    /**
     * "a,b" splits into ["a", "b"], while an empty string gives one empty entry rather than an
     * empty list.
     */
    val urlList
        get() = noNull(surchargeUrl).split(",")
    /**
     * 行程里程
     */
    var totalDistance: Double?=null
        private set

    /**
     * 小费金额
     */
    var totalTipAmount: Double?=null
        private set

    /**
     * 等待费
     */
    var waitFee: Double?=null
        private set

    var waybillNo: String?=null
        private set
}
