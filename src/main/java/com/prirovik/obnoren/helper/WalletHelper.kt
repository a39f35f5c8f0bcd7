/*
 * Fetches wallet and bank card data from two endpoints and publishes each result into its own
 * LiveData. refresh starts both requests, which finish independently and in no fixed order.
 */
package com.prirovik.obnoren.helper

import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.BankCardBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IRefresh
import com.dalriza.common.ktx.loge
import com.prirovik.obnoren.bean.WalletBean

object WalletHelper : IRefresh {
    /**
     * Empty until the first successful refreshWalletData.
     */
    val walletData = MutableLiveData<WalletBean>()
    val bankCardData = MutableLiveData<BankCardBean>()

    // 刷新
    override fun refresh() {
        refreshWalletData()
        refreshBankCard()
    }

    fun refreshWalletData() {
        OkUtil.get("/api/customer/walletInfo", mapOf(), object : JsonCallback<ResponseBean<WalletBean>>() {
            override fun onSuccess(bean: ResponseBean<WalletBean>) {
                // A response without data leaves the previous value in place, so observers are not
                // notified.
                bean.data?.let {
                    walletData.value = it
                }
            }

        })
    }

    fun refreshBankCard() {
        loge("刷新银行卡信息 : /api/customer/customerBankInfo")
        OkUtil.get("/api/customer/customerBankInfo", mapOf(), object : JsonCallback<ResponseBean<BankCardBean>>() {
            override fun onSuccess(bean: ResponseBean<BankCardBean>) {
                bean.data?.let {
                    bankCardData.value = it
                }
            }

        })
    }
}
