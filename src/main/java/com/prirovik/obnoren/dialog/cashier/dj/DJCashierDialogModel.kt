/*
 * Runs a cashier dialog that pays one order. When the dialog opens, it loads the pay channels from
 * the server and marks which ones can be chosen. On confirm, it posts the chosen channel to get
 * pay data, then pays by balance, WeChat, direct Alipay or the HuiPay Alipay route. Every success
 * path ends in onPaySuccess. For the HuiPay route, the order number is kept in adapayOrderNo, and
 * the dialog watches its host's lifecycle so that on resume it asks the server for the result.
 */
package com.prirovik.obnoren.dialog.cashier.dj

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.alipay.sdk.app.PayTask
import com.dalriza.common.bean.MessageEvent
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.getActivity
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.JsonUtil
import com.dalriza.common.utils.ToastUtil
import com.prirovik.obnoren.bean.CashierBean
import com.prirovik.obnoren.bean.PayResult
import com.prirovik.obnoren.bean.PayString
import com.prirovik.obnoren.bean.WeChatPay
import com.prirovik.obnoren.dialog.cashier.CashierDialogModel
import com.prirovik.obnoren.utils.HttpConst
import com.prirovik.obnoren.utils.HuiPayUtils
import com.prirovik.obnoren.utils.WeChatUtils
import com.prirovik.obnoren.wxapi.WXPayEntryActivity
import com.prirovik.obnoren.wxapi.WxPay

import dev.utils.app.HandlerUtils

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus

/**
 * The parent gets an empty callback, so callBack2 is the only callback used. It runs after a
 * successful payment and on server status "13049".
 */
class DJCashierDialogModel(
    private val orderNo: String,
    private val payType: Int,
    private val backTipMessage: String = "",
    private var useCouponId: String = "",
    private var feeQuestionId: String = "",
    private val callBack2: () -> Unit
) : CashierDialogModel({}), LifecycleEventObserver {
    // This is set only on the HuiPay route. While it is non-empty, a resume triggers a status
    // query, and it is cleared once any status response succeeds.
    private var adapayOrderNo = ""
    override fun show(context: Context) {
        super.show(context)
        // Observing the host lifecycle lets onStateChanged see ON_RESUME when the user returns
        // from an external pay app. dismiss removes the observer again.
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }


    override fun dismiss() {
        super.dismiss()
        requestContext().getLifecycleOwner().lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The query runs only while a HuiPay order is pending and the dialog is still open.
            // For example, returning from the pay app with adapayOrderNo set sends one status
            // request.
            if (adapayOrderNo.isNotEmpty() && isShowing) {
                queryHFPayStatus()
            }
        }
    }

    override fun getData() {
        super.getData()
        // The request sends this order, pay type and coupon. Each returned channel has its
        // canChecked adjusted before the list is published to dataBean.
        OkUtil.post(
            HttpConst.DD_PAY_RENDERING,
            mapOf("orderNo" to orderNo, "payType" to payType, "couponId" to useCouponId),
            object : JsonCallback<ResponseBean<CashierBean>>() {
                override fun showLoadingDialog(): Context {
                    return requestContext()
                }

                override fun onSuccess(bean: ResponseBean<CashierBean>?) {
                    bean?.data?.let { data ->
                        data.payChannelList.forEach { channel ->
                            if (channel.payChannel == 1) {
                                // 余额支付 使用优惠券后可能无法使用
                                if (useCouponId.isNotEmpty()) {
                                    // With a coupon applied, balance (channel 1) stays choosable
                                    // only if the app config allows it. Otherwise it is disabled
                                    // and shows a reason.
                                    val usable = AppConfigUtil.getInstance().couponBalancePayUsable
                                    channel.canChecked.set(usable)
                                    if (!usable) {
                                        channel.message = "使用优惠券后无法使用余额支付"
                                    }
                                }
                            }
                            // A choosable channel is still disabled unless the server marks it
                            // available as "1". For example, canChecked true with available "0"
                            // becomes false, and a channel already disabled stays disabled.
                            if (channel.canChecked.get()) {
                                channel.canChecked.set(channel.available == "1")
                            }
                        }
                        dataBean.value = data
                    }
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    // Status "13049" also runs callBack2. Every error closes the dialog, since no
                    // channel list can be shown.
                    if (e is MyException && "13049" == e.errorBean.status) {
                        callBack2()
                    }
                    dismiss()
                }

            }
        )
    }

    override fun backClick() {
        // With no tip message, back closes at once. Otherwise a confirm dialog appears, and only
        // its cancel choice closes the cashier.
        if (backTipMessage.isEmpty()) {
            dismiss()
        } else {
            ConfirmDialogModel(
                message = backTipMessage,
                cancelText = "暂时放弃",
                confirmText = "继续支付",
                cancelCallBack = { dismiss() }
            ).show(requestContext())
        }
    }

    override fun confirmClick() {
        // This pays with the first checked channel. If no data has loaded or no channel is
        // checked, a toast asks the user to pick one.
        dataBean.value?.payChannelList?.find { it.checked.get() }?.let {
            doPay(it.payChannel)
        } ?: showToast("请选择支付方式")
    }

    private fun doPay(payChannel: Int) {
        // The coupon and fee-question IDs go with the chosen channel, and the response carries the
        // pay data for that channel.
        OkUtil.post(
            HttpConst.DD_PAY_CONFIRM,
            mapOf(
                "couponId" to useCouponId,
                "orderNo" to orderNo,
                "payType" to payType,
                "payChannel" to payChannel,
                "feeQuestionId" to feeQuestionId
            ),
            object : JsonCallback<ResponseBean<PayString>>() {
                override fun showLoadingDialog(): Context {
                    return requestContext()
                }

                override fun onSuccess(bean: ResponseBean<PayString>?) {
                    if (bean?.data == null) {
                        showToast("获取支付结果失败")
                        return
                    }
                    // Channel 1 (balance) needs no external step, so a successful response already
                    // means paid. Channel 2 goes to WeChat and channel 3 to Alipay.
                    when (payChannel) {
                        1 -> {
                            onPaySuccess()
                        }

                        2 -> {
                            doWxPay(bean)
                        }

                        3 -> {
                            //支付宝汇付
                            if (bean.data.alipayChannel == 2 && !bean.data.adapayAlipayOrderString.isNullOrEmpty()) {
                                adapayOrderNo = bean.data.adapayOrderNo
                                HuiPayUtils.pay(
                                    requestContext(),
                                    bean.data.adapayAlipayOrderString
                                )
                            } else if (!bean.data.alipayOrderString.isNullOrEmpty()) {
                                doAliPay(bean)
                            }
                        }

                        else -> showToast("未知支付类型$payChannel")
                    }
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    // Unlike getData, other errors leave the dialog open so the user can retry.
                    if (e is MyException && "13049" == e.errorBean.status) {
                        callBack2()
                        dismiss()
                    }
                }

            }
        )
    }

     fun doAliPay(bean: ResponseBean<PayString>) {
        // payV2 is called off the calling thread. Its result is posted back through HandlerUtils
        // before any toast or dismiss.
        thread {
            val activity = requestContext().getActivity()
            val alipay = PayTask(activity)
            val result = PayResult(alipay.payV2(bean.data.alipayOrderString, true))
            HandlerUtils.postRunnable {
                // 判断resultStatus 为9000则代表支付成功
                when (val resultStatus = result.resultStatus) {
                    "9000" -> {
                        onPaySuccess()
                    }

                    "6001" -> {
                        showToast("支付取消")
                    }

                    else -> {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToast("支付失败，错误码：$resultStatus")
                    }
                }
            }
        }
    }

     fun doWxPay(bean: ResponseBean<PayString>) {
        // The payment stops with a toast when the WeChat client is not installed.
        if (!WeChatUtils.isWeChatAppInstalled(requestContext())) {
            showToast("您还未安装微信客户端")
            return
        }

        // The order string is parsed as JSON into WeChatPay. A successful result leads to
        // onPaySuccess, while a failure only shows a toast and leaves the dialog open.
        WxPay.getInstance(requestContext())
            .pay(JsonUtil.toBean(bean.data.wxpayOrderString, WeChatPay::class.java),
                object : WXPayEntryActivity.PayResultListener {
                    override fun onSuccess(info: String) {
                        onPaySuccess()
                    }

                    override fun onFail(info: String) {
                        ToastUtil.show("支付失败")
                    }
                })
    }

    private fun queryHFPayStatus() {
        // A successful response clears adapayOrderNo, so later resumes send no further query. Only
        // data "succeeded" counts as paid; any other state leaves the dialog open with no message.
        OkUtil.post("/api/adapay/queryPaymentStatus/$adapayOrderNo", null,
            object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(bean: ResponseBean<String>) {
                    adapayOrderNo = ""
                    if ("succeeded" == bean.data) {
                        onPaySuccess()
                    }
                }
            })
    }

     fun onPaySuccess() {
        // A MessageEvent with code 3032 is posted to the default EventBus, and the dialog closes
        // before callBack2 runs.
        EventBus.getDefault().post(MessageEvent<Any>(3032))
        showToast("支付成功")
        dismiss()
        callBack2()
    }
}
