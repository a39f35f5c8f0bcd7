/*
 * Shows the add-bank-card screen. start launches it from any context, the overrides give the base
 * class its view model class and layout, and initData binds the view model into the layout.
 */
package com.prirovik.obnoren.pages.wallet.bankcard.add

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityBankCardAddBinding

/**
 * 添加银行卡
 */
class BankCardAddActivity : BaseBindingActivity<ActivityBankCardAddBinding, BankCardAddViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BankCardAddActivity::class.java))
        }

    }

    override fun getViewModelClass(): Class<BankCardAddViewModel> = BankCardAddViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_bank_card_add

    override fun initData() {
        binding.viewModel = viewModel
    }


}
