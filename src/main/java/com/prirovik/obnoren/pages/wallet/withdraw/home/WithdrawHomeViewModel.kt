/*
 * Backs a withdrawal screen by holding the typed amount, its fee and the net amount as LiveData,
 * next to bank card and wallet data shared from WalletHelper. initContext must run first: it
 * refreshes the wallet and sets observers, so that any change to the amount or the wallet
 * recomputes the fee and the net amount. confirmClick checks the amount, the balance, the card and
 * a configured minimum before posting the request. On success it refreshes the wallet data and
 * closes the screen.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.utils.AppConfigUtil
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.prirovik.obnoren.helper.WalletHelper
import com.prirovik.obnoren.pages.wallet.bankcard.home.BankCardHomeActivity
import com.prirovik.obnoren.pages.wallet.withdraw.record.WithdrawRecordActivity

class WithdrawHomeViewModel : BaseViewModel() {
    val bankCard = WalletHelper.bankCardData
    val money = MutableLiveData("")
    val arriveMoney = MutableLiveData("0.00")
    val fee = MutableLiveData("0.00")
    val walletData = WalletHelper.walletData
    val ratio = MutableLiveData("")

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        WalletHelper.refresh()
        money.observe(context.getLifecycleOwner()) {
            onMoneyChanged()
        }
        walletData.observe(requireContext().getLifecycleOwner()) {
            // A ratio that doesn't parse as a number shows as an empty string.
            ratio.value = it.ratio.toDoubleOrNull()?.limit() ?: ""
            // An amount typed before the wallet came, or under an older ratio, gets its fee now.
            onMoneyChanged()
        }
    }

    // The wallet ratio is a percentage fee taken from the entered amount
    private fun onMoneyChanged() {
        // An empty amount leaves the fee and the net amount at their last values.
        if (money.value.isNullOrEmpty()) return
        // With no wallet loaded yet, this waits for the wallet observer to call it again.
        val wallet = walletData.value ?: return
        val ratio = wallet.ratio.toDoubleOrNull() ?: 0.00
        val money = money.value!!.toDoubleOrNull() ?: 0.00
        // For example, ratio "0.6" and amount "200" give a fee of 1.2 and a net amount of 198.8.
        // The net amount is taken from the fee as formatted.
        fee.value = (ratio * money / 100).limit()
        arriveMoney.value = (money - fee.value!!.toDouble()).limit()
    }

    fun recordClick() {
        WithdrawRecordActivity.start(requireContext())
    }

    fun bankCardClick() {
        BankCardHomeActivity.start(requireContext())
    }

    fun allWithdrawClick() {
        // Setting money fires its observer, so the fee for the full balance is computed at once.
        money.value = walletData.value?.wallet_balance.noNull("0.00")
    }

    @SingleClick
    fun confirmClick() {
        if (money.value.verifyDataNotPass("请输入提现金额")) return
        // Text that doesn't parse as a number stops here.
        if (money.value!!.toDoubleOrNull().verifyDataNotPass("提现金额需大于0")) return
        if (walletData.value.verifyDataNotPass("可提现金额不足")) return
        // An amount equal to the balance passes.
        if ((money.value?.toDouble()!! <= walletData.value!!.wallet_balance.toDouble()).verifyDataNotPass(
                "可提现金额不足"
            )
        ) return
        if (bankCard.value.verifyDataNotPass("请选择到账银行卡")) return

        val str = AppConfigUtil.getInstance().driver_BankCard_WithdrawalAmount
        if (!str.isNullOrEmpty()) {
            // With a minimum of "100" and an amount of 50, this shows the toast. A minimum that
            // doesn't parse counts as 0.
            if ((str.toDoubleOrNull() ?: 0.0) > money.value?.toDouble()!!) {
                showToast("提现金额不可小于${str}")
                return
            }
        }

        // The trimmed amount as typed is sent, not the net amount.
        OkUtil.post("/api/customer/customerWithdraw", mapOf(
            "money" to money.value.noNull().trim(),
            "payType" to "1"
        ), object : JsonCallback<ResponseBean<Any?>>() {
            override fun onSuccess(bean: ResponseBean<Any?>) {
                showToast("已提交申请，请等待审核通过")
                WalletHelper.refreshWalletData()
                finish()
            }

            override fun showLoadingDialog(): Context = requireContext()
        })

    }
}
