/*
 * Shows the withdrawal history list by attaching the view model's paging model to the refresh
 * layout and recycler view, then starting the first load.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.record

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityWithdrawRecordBinding

/**
 * 提现记录
 */
class WithdrawRecordActivity :
    BaseBindingActivity<ActivityWithdrawRecordBinding, WithdrawRecordViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_record
    }

    override fun getViewModelClass(): Class<WithdrawRecordViewModel> {
        return WithdrawRecordViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        // This must run before refresh(), because the view model's response handler reads
        // pageModel.rv to set the list background.
        viewModel.pageModel.bindSmartRefreshLayout(
            binding.srl,
            binding.rv,
            viewModel,
            this
        )
        viewModel.refresh()
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawRecordActivity::class.java))
        }
    }
}
