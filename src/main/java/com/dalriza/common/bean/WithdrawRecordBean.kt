/*
 * Holds one withdrawal record and derives display text from it: payTypeName maps payment codes to
 * labels, and ctimeDesc formats the timestamp, treating ctime as seconds.
 */
package com.dalriza.common.bean

import dev.utils.common.DateUtils

class WithdrawRecordBean {

    var ctime: Long = 0
        private set
    val charge: String = ""
    val coupon: String = ""
    val money: String = ""
    val payType: String = ""

    /** 支付方式名称 */
    val payTypeName: String
        get() = if ("1" == payType) {
            "银行卡打款"
        } else if ("2" == payType) {
            "企业付款到微信钱包"
        } else {
            // Codes other than "1" and "2" are shown as the raw payType value.
            payType
        }

    /** 提现时间 */
    val ctimeDesc: String
        get() {
            var time = "暂无"
            try {
                // ctime is multiplied by 1000 to get milliseconds; if formatting throws, the text
                // stays "暂无".
                time = DateUtils.formatTime(ctime * 1000,"yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
            }

            return time
        }

}
