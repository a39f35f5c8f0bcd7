/*
 * Picks a fee entry out of feeDetailList by its type code (1, 2 or 3) and turns that entry's
 * payState into a status label, a hex text color or a drawable background for display. Each
 * get*Pay*Detail lookup feeds the text, color and background methods of its own group, and each of
 * those reads the state argument for one case. Returns from a lookup are not cached, so every
 * display call scans the list again.
 */
package com.prirovik.obnoren.newly.bean

import com.prirovik.obnoren.R

class DBCouponAfterBean {
    var amount: Double = 0.0
        private set
    var couponAmount: Double = 0.0
        private set
    val couponAfterTotalAmount: String? = ""
    var couponBeforeAmount: Double = 0.0
        private set
    val couponId: String? = ""
    var couponNum: Int = 0
        private set
    var isShowCoupon: Int = 0
        private set
    var totalAmount: Double = 0.0
        private set
    /**
     * When this is null or holds no entry of a given type, that type's lookup returns null and its
     * display methods fall through to their default return values.
     */
    var feeDetailList: List<FeeDetail>? = null
        private set

    /**
     * payState : 1待支付 2已支付 3支付失败
     */

    fun getQkPayDetail(): FeeDetail? {
        // The first entry with type 3 wins, so any later entries with the same type are ignored.
        feeDetailList?.let {
            for (o in feeDetailList!!) {
                if (o.type == 3)
                    return o
            }
        }
        return null
    }

    fun getQkPayStateTxt(state: Int?): String {
        val qkPayDetail = getQkPayDetail()
        // A null detail, or any payState outside 1 to 3, makes the when match nothing and yields
        // the empty string.
        when (qkPayDetail?.payState) {
            // Only state 7 switches a pending entry to the alternate label, and a null state keeps
            // the pending label.
            1 -> return if (state == 7)
                "未支付"
            else
                "待支付"

            2 -> return "已支付"
            3 -> return "支付失败"
        }
        return ""
    }

    fun getQkPayStateTxtColor(state: Int?): String {
        val qkPayDetail = getQkPayDetail()
        // payState 3 has no branch here, so a failed entry gets the same orange as a missing
        // entry. For example, payState 3 with state 7 still returns #FF6A00.
        when (qkPayDetail?.payState) {
            1 -> return if (state == 7)
                "#FF3F40"
            else
                "#FF6A00"

            2 -> return "#3268F5"
        }
        return "#FF6A00"
    }

    /**
     * This matches the status color except that a paid entry shows dark #222222 instead of blue.
     */
    fun getQkTotalAmountTxtColor(state: Int?): String {
        val qkPayDetail = getQkPayDetail()
        when (qkPayDetail?.payState) {
            1 -> return if (state == 7)
                "#FF3F40"
            else
                "#FF6A00"

            2 -> return "#222222"
        }
        return "#FF6A00"
    }

    /**
     * Returns a drawable resource id rather than a color string, and it follows the same branches
     * as the color method.
     */
    fun getQkPayStateTxtBg(state: Int?): Int {
        val qkPayDetail = getQkPayDetail()
        when (qkPayDetail?.payState) {
            1 -> {
                return if (state == 7)
                    R.drawable.bg_h_r1_ff3f40_ffffff
                else
                    R.drawable.bg_h_r1_ff6a00_ffffff
            }
            2 -> return R.drawable.bg_h_r2_3e8bf8_ffffff
        }
        return R.drawable.bg_h_r1_ff6a00_ffffff
    }

    /**
     * This works like the type 3 lookup but picks the first entry with type 2.
     */
    fun getWkPayDetail(): FeeDetail? {
        feeDetailList?.let {
            for (o in feeDetailList!!) {
                if (o.type == 2)
                    return o
            }
        }
        return null
    }

    fun getWkPayStateTxt(state: Int?): String {
        val qkPayDetail = getWkPayDetail()
        when (qkPayDetail?.payState) {
            1 -> return if (state == 7)
                "未支付"
            else
                "待支付"

            2 -> return "已支付"
            3 -> return "支付失败"
        }
        return ""
    }

    fun getWkPayStateTxtColor(state: Int?): String {
        val qkPayDetail = getWkPayDetail()
        when (qkPayDetail?.payState) {
            1 -> return if (state == 7)
                "#FF3F40"
            else
                "#FF6A00"

            2 -> return "#3268F5"
        }
        return "#FF6A00"
    }

    fun getWkPayAmountTxtColor(state: Int?): String {
        val wkPayDetail = getWkPayDetail()
        when (wkPayDetail?.payState) {
            1 -> return if (state == 7)
                "#FF3F40"
            else
                "#FF6A00"

            2 -> return "#222222"
        }
        return "#FF6A00"
    }

    fun getWkPayStateTxtBg(state: Int?): Int {
        val wkPayDetail = getWkPayDetail()
        when (wkPayDetail?.payState) {
            1 -> return if (state == 7)
                R.drawable.bg_h_r1_ff3f40_ffffff
            else
                R.drawable.bg_h_r1_ff6a00_ffffff

            2 -> return R.drawable.bg_h_r2_3e8bf8_ffffff
        }
        return R.drawable.bg_h_r1_ff6a00_ffffff
    }

    /**
     * This works like the type 3 lookup but picks the first entry with type 1.
     */
    fun getDjPayDetail(): FeeDetail? {
        feeDetailList?.let {
            for (o in feeDetailList!!) {
                if (o.type == 1)
                    return o
            }
        }
        return null
    }

    fun getDjPayStateTxt(state: Int?): String {
        val djPayDetail = getDjPayDetail()
        when (djPayDetail?.payState) {
            1 -> return if (state == 7)
                "未支付"
            else
                "待支付"

            2 -> return "已支付"
            3 -> return "支付失败"
        }
        return ""
    }

    fun getDjPayStateTxtColor(state: Int?): String {
        val djPayDetail = getDjPayDetail()
        when (djPayDetail?.payState) {
            1 -> return if (state == 7)
                "#FF3F40"
            else
                "#FF6A00"

            2 -> return "#3268F5"
        }
        return "#FF6A00"
    }

    fun getDjPayStateTxtBg(state: Int?): Int {
        val djPayDetail = getDjPayDetail()
        when (djPayDetail?.payState) {
            1 -> return if (state == 7)
                R.drawable.bg_h_r1_ff3f40_ffffff
            else
                R.drawable.bg_h_r1_ff6a00_ffffff

            2 -> return R.drawable.bg_h_r2_3e8bf8_ffffff
        }
        return R.drawable.bg_h_r1_ff6a00_ffffff
    }

    fun getDjPayAmountTxtColor(state: Int?): String {
        val djPayDetail = getDjPayDetail()
        when (djPayDetail?.payState) {
            1 -> return if (state == 7)
                "#FF3F40"
            else
                "#FF6A00"

            2 -> return "#222222"
        }
        return "#FF6A00"
    }

    /**
     * Returns true when couponId is null, empty or exactly "0", so any other string, such as "00",
     * counts as a chosen coupon.
     */
    fun isNoRecommendCoupon(): Boolean {
        return couponId.isNullOrEmpty() || couponId == "0"
    }
}
