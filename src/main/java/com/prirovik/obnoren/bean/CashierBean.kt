/*
 * Holds checkout state for one order: the amount due, price strings and the payment channels,
 * whose ObservableBoolean flags let bound views track selection.
 */
package com.prirovik.obnoren.bean

import androidx.databinding.ObservableBoolean

import com.dalriza.common.utils.PriceUtil

/**
 * 收银台
 *
 */
class CashierBean {
    var total = 0.0//实际需要支付

    /** 是否可以点击支付 */
    val haveTotal: Boolean
        get() {
            // A total of zero or below gives false, so payment needs a positive amount.
            return total > 0
        }

    var orderNo: String = ""//订单号
    var payChannelList: List<PayChannel> = emptyList()
    var price: String = "" //价格
    var discountAmount: String = "" //可优惠金额
    var couponId: String = "" //用户优惠券id
    var chooseCoupon: String = ""

    fun getPriceDesc(): String {
        return PriceUtil.getPrice(price)
    }

    class PayChannel {
        var payChannel = 0//1:预付运费支付
        var payChannelName = ""
            get() {
                // Channel 1 always reports this fixed name and ignores any stored value.
                return if (payChannel == 1) {
                    "预付运费支付"
                } else {
                    field
                }
            }
        var available: String? = ""//是否支付可用
        var message = ""//弹框引导文案
        var availableAmount: String? = ""//可用余额
        var showAmount: Boolean? = null
            get() {
                // An unset value falls back to the channel: channel 1 gives true, while channel 2
                // with null gives false.
                return field ?: (payChannel == 1)
            }//是否显示余额
        val defaultChannel = false//是否默认渠道
        val checked = ObservableBoolean(false)
        val canChecked = ObservableBoolean(true)
    }
}
