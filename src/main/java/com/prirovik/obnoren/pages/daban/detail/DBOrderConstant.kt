/*
 * Holds the fixed Chinese button labels for order actions: paying the deposit or the balance,
 * cancelling, ordering again, invoicing, confirming and paying now.
 */
package com.prirovik.obnoren.pages.daban.detail

object DBOrderConstant {

    /**
     * 运单按钮文案
     */
    //去支付定金按钮
    const val BTN_NAME_ORDER_PAY_DJ = "支付定金"

    //去支付尾款按钮
    const val BTN_NAME_ORDER_PAY_WK = "支付尾款"

    //取消订单按钮
    const val BTN_NAME_ORDER_CANCEL = "取消订单"

    //再来一单按钮
    const val BTN_NAME_ORDER_AGAIN = "再来一单"

    //开发票按钮
    const val BTN_NAME_ORDER_INVOICE = "开发票"

    //确认订单按钮
    const val BTN_NAME_ORDER_CONFIRM = "确认订单"

    //立即支付按钮
    const val BTN_NAME_ORDER_PAY_NOW = "立即支付"
}
