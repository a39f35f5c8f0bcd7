/*
 * Holds the state of the withdrawal result page: initContext reads the summary bean from the
 * intent and starts the banner request, whose callback posts the list into bannerList for the
 * activity to observe.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.result

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ADBannerListBean
import com.dalriza.common.helper.ADHelper

class WithdrawResultViewModel : BaseViewModel() {
    val starterBean: MutableLiveData<WithdrawResultStarterBean> = MutableLiveData()
    val bannerList: MutableLiveData<List<ADBannerListBean>> = MutableLiveData()

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The cast throws if the "data" extra is missing or holds another type.
        starterBean.value = intent.getSerializableExtra("data") as WithdrawResultStarterBean
        getAdInfo()

    }

    private fun getAdInfo() {
        ADHelper.requestBannerList("driver_withdraw_complete_middle") {
            bannerList.value = it
        }
    }

}
