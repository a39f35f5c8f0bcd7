/*
 * Shows the user's bank card in a pull-to-refresh list. start() opens the screen. initData binds
 * the view model to the layout, connects the refresh layout and list to the view model's page
 * model, and sends item clicks to the view model before the first load.
 */
package com.prirovik.obnoren.pages.wallet.bankcard.home

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityBankCardHomeBinding

class BankCardHomeActivity : BaseBindingActivity<ActivityBankCardHomeBinding, BankCardHomeViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BankCardHomeActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_card_home
    }

    override fun getViewModelClass(): Class<BankCardHomeViewModel> {
        return BankCardHomeViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel

        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)

        // Runs the first load through the view model, once the list and refresh layout above are
        // connected.
        viewModel.refresh()
    }
}
