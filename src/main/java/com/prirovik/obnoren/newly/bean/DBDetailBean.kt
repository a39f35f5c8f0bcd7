/*
 * Turns one order's detail record into display values for a view: strings, hex colour strings and
 * drawable resource ids. Three payment stages are picked from payInfo.payDetailList by type 3, 2
 * and 1. Each stage has a family of text, colour and background getters that branch on that
 * entry's payState and on the order's state, where state 7 marks an unpaid stage red. Contact,
 * location, city, insurance and invoice getters read transportInfo and basicInfo through safe
 * calls and fall back to placeholder text. Each getter recomputes from the fields on every call,
 * so calls can come in any order.
 */
package com.prirovik.obnoren.newly.bean

import com.dalriza.common.utils.PriceUtil
import com.prirovik.obnoren.R

/**
 * Holds one order's detail and derives display text, colors and drawables from it. Every field is
 * a val with a default (null objects, 0, ""), so the getters never throw. Because the fields are
 * vals, the null checks below smart-cast them.
 */
class DBDetailBean {
    val agentInfo: AgentInfo? = null
    val basicInfo: BasicInfo? = null
    val couponInfo: CouponInfo? = null
    val invoiceInfo: InvoiceInfo? = null
    val payInfo: PayInfo? = null
    val preState = 0
    val refundInfo: RefundInfo? = null
    val rescueCompanyId: Long = 0
    val state = 0
    val transportInfo: TransportInfo? = null
    val transportLocationList: List<TransportLocation>? = null
    val tuGuarantyOrderInfoList: List<TuGuarantyOrderInfo>? = null
    val valuationInfo: ValuationInfo? = null
    val cancelReason: String = ""
    val cancelTime: String = ""
    val contract: String = ""
    val finishTime: String = ""
    val orderNo: String = ""
    val orderTime: String = ""
    val payStateShow: String = ""
    val preStateDesc: String = ""
    val stateDesc: String = ""
    val version: String = ""


    /**
     * States below 3 hide the detail. States 7 and 9 also need a transportInfo with a non-empty
     * carGroupList. Any other state of 3 or more shows it. Example: state 7 with an empty
     * carGroupList gives false, while state 8 with no transportInfo gives true.
     */
    fun isDetailVisible(): Boolean {
        if (state < 3) {
            return false
        }
        if (state == 7 || state == 9) {
            if (transportInfo == null) {
                return false
            }
            if (transportInfo.carGroupList.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    fun isFeeVisible(): Boolean {
        // The alipay channel hides fees whatever the refund or valuation data.
        if (basicInfo?.channel == "alipay") return false
        // Fees are hidden only when a refund exists but no valuation does. A refund with a null
        // valuationInfo gives false; both null gives true.
        return !(refundInfo != null && valuationInfo == null)
    }

    fun getRefundStateTxtBg(): Int {
        // refundState 1 shares the grey background with a missing or unknown state; 2 and 3 each
        // get their own drawable.
        return when (refundInfo?.refundState) {
            1 -> {
                R.drawable.bg_r2_b0b0b0
            }

            2 -> {
                R.drawable.bg_r2_ff6a00
            }

            3 -> {
                R.drawable.bg_r2_006eff
            }

            else -> {
                R.drawable.bg_r2_b0b0b0
            }
        }

    }

    /**
     * Returns the first pay detail of type 3. It is null when payInfo, its list or a matching
     * entry is absent, and the Qk getters below then fall to their else branches.
     */
    fun getQkPayDetail(): PayDetail? {
        return payInfo?.payDetailList?.find { it.type == 3 }
    }

    fun getQkPayStateTxt(): String {
        // payState 1 uses one unpaid wording in state 7 and another in every other state. A
        // missing detail or an unknown payState gives an empty string.
        return when(getQkPayDetail()?.payState){
            1-> {
                if (state == 7){
                    "未支付"
                } else {
                    "待支付"
                }
            }
            2->{
                "已支付"
            }
            3-> {
                "支付失败"
            }
            else->{
                ""
            }
        }
    }

    fun getQkPayStateTxtColor(): String {
        // Uses the same split as the text. payState 3 has no case of its own, so it gets the
        // orange default, like a missing detail.
        return when(getQkPayDetail()?.payState){
            1-> {
                if (state == 7){
                    "#FF3F40"
                } else {
                    "#FF6A00"
                }
            }
            2->{
                "#3268F5"
            }
            else -> {
                "#FF6A00"
            }
        }
    }

    fun getQkTotalAmountTxtColor(): String {
        // Differs from the state colour only when payState is 2, where it uses dark text instead
        // of blue.
        return when(getQkPayDetail()?.payState){
            1-> {
                if (state == 7){
                    "#FF3F40"
                } else {
                    "#FF6A00"
                }
            }
            2->{
                "#222222"
            }
            else -> {
                "#FF6A00"
            }
        }
    }
    fun getQkPayTimeTxt(): String {
        // A null payTime, or a missing detail, gives the dash placeholder; an empty payTime is
        // returned unchanged.
        return getQkPayDetail()?.payTime ?: "---"
    }
    fun getQkPayStateTxtBg(): Int {
        // Mirrors getQkPayStateTxtColor: red when unpaid in state 7, blue when paid, orange in
        // every other case.
        return when (getQkPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    R.drawable.bg_h_r1_ff3f40_ffffff
                } else {
                    R.drawable.bg_h_r1_ff6a00_ffffff
                }

            }

            2 -> {
                R.drawable.bg_h_r2_3e8bf8_ffffff
            }

            else -> {
                R.drawable.bg_h_r1_ff6a00_ffffff
            }
        }
    }

    /**
     * Picks the type 2 entry; the Wk getters below repeat the Qk mappings for this detail.
     */
    fun getWkPayDetail(): PayDetail? {
        return payInfo?.payDetailList?.find { it.type == 2 }
    }

    fun getWkPayStateTxt(): String {
        return when (getWkPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    "未支付"
                } else {
                    "待支付"
                }
            }

            2 -> {
                "已支付"
            }

            3 -> {
                "支付失败"
            }

            else -> {
                ""
            }
        }
    }

    fun getWkPayStateTxtColor(): String {
        return when (getWkPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    "#FF3F40"
                } else {
                    "#FF6A00"
                }
            }

            2 -> {
                "#3268F5"
            }

            else -> {
                "#FF6A00"
            }
        }
    }

    fun getWkPayAmountTxtColor(): String {
        return when (getWkPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    "#FF3F40"
                } else {
                    "#FF6A00"
                }
            }

            2 -> {
                "#222222"
            }

            else -> {
                "#FF6A00"
            }
        }
    }

    fun getWkPayStateTxtBg(): Int {
        return when (getWkPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    R.drawable.bg_h_r1_ff3f40_ffffff
                } else {
                    R.drawable.bg_h_r1_ff6a00_ffffff
                }

            }

            2 -> {
                R.drawable.bg_h_r2_3e8bf8_ffffff
            }

            else -> {
                R.drawable.bg_h_r1_ff6a00_ffffff
            }
        }
    }

    fun getWkPayTimeTxt(): String {
        return getWkPayDetail()?.payTime ?: "---"
    }


    /**
     * Picks the type 1 entry; the Dj getters repeat the same mappings for this detail.
     */
    fun getDjPayDetail(): PayDetail? {
        return payInfo?.payDetailList?.find { it.type == 1 }
    }

    fun getDjPayStateTxt(): String {
        return when (getDjPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    "未支付"
                } else {
                    "待支付"
                }
            }

            2 -> {
                "已支付"
            }

            3 -> {
                "支付失败"
            }

            else -> {
                ""
            }
        }
    }

    fun getDjPayStateTxtColor(): String {
        return when (getDjPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    "#FF3F40"
                } else {
                    "#FF6A00"
                }
            }

            2 -> {
                "#3268F5"
            }

            else -> {
                "#FF6A00"
            }
        }
    }


    fun getDjPayStateTxtBg(): Int {
        return when (getDjPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    R.drawable.bg_h_r1_ff3f40_ffffff
                } else {
                    R.drawable.bg_h_r1_ff6a00_ffffff
                }

            }

            2 -> {
                R.drawable.bg_h_r2_3e8bf8_ffffff
            }

            else -> {
                R.drawable.bg_h_r1_ff6a00_ffffff
            }
        }
    }

    fun getDjPayTimeTxt(): String {
        return getDjPayDetail()?.payTime ?: "---"
    }

    fun getDjPayAmountTxt(): String {
        // Unlike the other Dj getters, this ignores the pay detail. It formats
        // valuationInfo.depositAmount through PriceUtil.getPrice and adds the unit suffix. Without
        // valuationInfo it shows a dash placeholder.
        return if (valuationInfo == null) "——元" else
            PriceUtil.getPrice(valuationInfo.depositAmount.toString()) + "元"
    }

    fun getDjPayAmountTxtColor(): String {
        return when (getDjPayDetail()?.payState) {
            1 -> {
                if (state == 7) {
                    "#FF3F40"
                } else {
                    "#FF6A00"
                }
            }

            2 -> {
                "#222222"
            }

            else -> {
                "#FF6A00"
            }
        }
    }


    fun isNoCoupon(): Boolean {
        // The coupon counts as absent when couponInfo is null or couponAmount is exactly 0.0;
        // couponId is not checked here.
        return couponInfo == null || couponInfo.couponAmount == 0.0
    }

    fun isUseCoupon(): Boolean {
        // Needs a couponId that is non-empty and not "0". The == true turns a null chain into
        // false. The second operand runs only after the first succeeds, which needs a non-null
        // couponInfo.
        return couponInfo?.couponId?.isNotEmpty() == true && couponInfo.couponId != "0"
    }

    fun getOrderNoTxt(): String {
        // orderNo is a non-null String, so this tests only for empty, which gives the dash. The
        // next two getters follow the same rule for their fields.
        return if (!orderNo.isNullOrEmpty()) orderNo else "——"
    }

    fun getOrderTimeTxt(): String {
        return if (!orderTime.isNullOrEmpty()) orderTime else "——"
    }

    fun getCancelTimeTxt(): String {
        return if (!cancelTime.isNullOrEmpty()) cancelTime else "——"
    }

    fun getExpectStartTimeTxt(): String {
        // Only a null expectStartTime falls back; an empty one is returned as it is. The fallback
        // text depends on whether state is below 3.
        return basicInfo?.expectStartTime ?: if (state < 3) {
            "待客服补充"
        } else {
            "无"
        }
    }

    /**
     * Reads expectStartTime. Null or empty gives grey, any other value dark text.
     */
    fun expectEndTimeTxtColor(): String {
        return if (basicInfo?.expectStartTime.isNullOrEmpty()) {
            "#898989"
        } else {
            "#222222"
        }
    }

    fun getRemarkTxt(): String {
        // A null or empty remark both map to the same "none" text. The trailing ?: gives a
        // non-null String, because the compiler types the else branch as String?.
        return if (basicInfo?.remark.isNullOrEmpty()) "无" else basicInfo?.remark
                ?: "无"
    }

    fun remarkTxtColor(): String {
        return if (basicInfo?.remark.isNullOrEmpty()) "#898989" else "#222222"
    }

    fun getFromContactName(): String {
        // Each From getter returns the dash when transportInfo, loadContactInfo or the field
        // itself is null. Empty strings pass through.
        return transportInfo?.loadContactInfo?.contactName ?: "——"
    }

    fun getFromName(): String {
        return transportInfo?.loadContactInfo?.locationName ?: "——"
    }

    fun isFromVisible(): Boolean {
        // True only when locationName is non-null and non-empty.
        return !transportInfo?.loadContactInfo?.locationName.isNullOrEmpty()
    }

    fun getFromPhone(): String {
        return transportInfo?.loadContactInfo?.contactPhone ?: "——"
    }

    fun getFromDesc(): String {
        return transportInfo?.loadContactInfo?.locationAddress ?: "——"
    }


    fun isFromContactInfoVisible(): Boolean {
        // Hidden only when both phone and name are null or empty; either one alone keeps it
        // visible.
        return !(transportInfo?.loadContactInfo?.contactPhone.isNullOrEmpty()
                && transportInfo?.loadContactInfo?.contactName.isNullOrEmpty())
    }

    fun getFromContactInfo(): String {
        val contactName = transportInfo?.loadContactInfo?.contactName
        // With a non-empty name, the result is the name and phone joined by one space, e.g. "A"
        // and "1" give "A 1". Otherwise it is the phone alone, or "" when the phone is null.
        return if (!contactName.isNullOrEmpty()) contactName + " " + transportInfo?.loadContactInfo?.contactPhone else {
            transportInfo?.loadContactInfo?.contactPhone ?: ""
        }
    }

    fun getToName(): String {
        // The To getters mirror the From ones, reading unloadContactInfo instead.
        return transportInfo?.unloadContactInfo?.locationName ?: "——"
    }

    fun isToVisible(): Boolean {
        return !transportInfo?.unloadContactInfo?.locationName.isNullOrEmpty()
    }

    fun getToContactName(): String {
        return transportInfo?.unloadContactInfo?.contactName ?: "——"
    }

    fun getToPhone(): String {
        return transportInfo?.unloadContactInfo?.contactPhone ?: "——"
    }

    fun isToContactInfoVisible(): Boolean {
        return !(transportInfo?.unloadContactInfo?.contactPhone.isNullOrEmpty()
                && transportInfo?.unloadContactInfo?.contactName.isNullOrEmpty())
    }

    fun getToDesc(): String {
        return transportInfo?.unloadContactInfo?.locationAddress ?: "——"
    }

    fun getToContactInfo(): String {
        val contactName = transportInfo?.unloadContactInfo?.contactName
        return if (!contactName.isNullOrEmpty()) contactName + " " + transportInfo?.unloadContactInfo?.contactPhone else {
            transportInfo?.unloadContactInfo?.contactPhone ?: ""
        }
    }

    fun getQuSongTypeDesc(): String {
        // Joins the load and unload type descriptions with one space.
        return transportInfo?.loadContactInfo?.typeDesc + " " + transportInfo?.unloadContactInfo?.typeDesc
    }

    fun isContactInfoVisible(): Boolean {
        // True only when both contact blocks are null, which includes a null transportInfo.
        return transportInfo?.loadContactInfo == null && transportInfo?.unloadContactInfo == null
    }

    fun getOriginCity(): String? {
        // A null or empty city gives the dash. The return type stays nullable because the else
        // branch re-reads the city through safe calls.
        return if (basicInfo?.originAddress?.city.isNullOrEmpty()) "——" else basicInfo?.originAddress?.city
    }

    fun getDestCity(): String? {
        return if (basicInfo?.destAddress?.city.isNullOrEmpty()) "——" else basicInfo?.destAddress?.city
    }

    fun getInsuredInfoTxt(): String {
        // The default text depends on whether state is below 3.
        var insuredInfo = if (state < 3) "暂无保险信息" else "无车辆保险"

        transportInfo?.carGroupList?.let {
            // Adds up totalCount over insured car groups only. Groups (insured, 2), (not insured,
            // 5) and (insured, 1) give 3, which is placed before the vehicle-insurance suffix. A
            // sum of 0, or a null or empty list, keeps the default.
            var insuredCount = 0
            it.forEach { carGroup ->
                if (carGroup.insured) insuredCount += carGroup.totalCount
            }
            if (insuredCount > 0) {
                insuredInfo = "$insuredCount" + "台车辆保险"
            }
        }

        return insuredInfo
    }

    fun getInvoiceInfoTxt(): String {
        // invoiceTypeDesc wins when it is non-null; otherwise the placeholder depends on whether
        // state is below 3.
        return transportInfo?.invoiceTypeDesc ?: if (state < 3) "暂无发票信息" else "无发票信息"
    }

    fun getTopInfoTimeTxt(): String {
        // Branches are tried in order. State 6 shows the labelled finish time even if a refund
        // exists; otherwise any refund shows cancelReason; in every other case the result is
        // empty.
        return when {
            state == 6 -> "完成时间：$finishTime"
            refundInfo != null -> cancelReason
            else -> ""
        }
    }

    fun isLocationInfoEmpty(): Boolean {
        // True only when location name, contact name and phone are all null or empty. A null
        // transportInfo or loadContactInfo counts as empty.
        return transportInfo?.loadContactInfo?.locationName.isNullOrEmpty()
                && transportInfo?.loadContactInfo?.contactName.isNullOrEmpty()
                && transportInfo?.loadContactInfo?.contactPhone.isNullOrEmpty()
    }

    fun isUnloadLocationInfoEmpty(): Boolean {
        // Applies the same all-empty test to the unload contact.
        return transportInfo?.unloadContactInfo?.locationName.isNullOrEmpty()
                && transportInfo?.unloadContactInfo?.contactName.isNullOrEmpty()
                && transportInfo?.unloadContactInfo?.contactPhone.isNullOrEmpty()
    }
}
