/*
 * Exposes a refund's state plus getters that read only the first refund record, falling back to a
 * dash placeholder, or 0 for the state, when the list is null or empty.
 */
package com.prirovik.obnoren.newly.bean

import com.dalriza.common.ktx.limit

class RefundInfo {//(退款信息)
    var refundDetailList: List<RefundDetail>? = null//（分布退款流水列表）
        private set
    var refundState: Int = 0//（退款状态）
        private set
    val refundStateDesc: String = ""//（退款状态描述）

    fun getRefundChannelDesc(): String {
        // The return inside the inline apply block exits the whole getter, so the fallback below
        // is reached only for a null or empty list.
        refundDetailList?.apply {
            if (isNotEmpty()) return first().refundChannelDesc
        }
        return "————"
    }

    fun getRefundTime(): String {
        refundDetailList?.apply {
            if (isNotEmpty()) return first().refundTime
        }
        return "————"
    }

    /**
     * Reads the first record's state, not the refundState field, though both default to 0.
     */
    fun getRefundDetailState(): Int {
        refundDetailList?.apply {
            if (isNotEmpty()) return first().refundState
        }
        return 0
    }

    /**
     * Uses the first entry's refundAmount, the sum actually refunded.
     */
    fun getRefundAmount(): String {
        refundDetailList?.apply {
            if (isNotEmpty()) return first().refundAmount.limit(2, true) + "元"
        }
        return "————"
    }
}
