/*
 * Hosts the withdrawal home screen backed by WithdrawHomeViewModel through data binding. Tapping
 * the container view raises the soft keyboard for the input field. A title-bar action with code 4
 * is forwarded to the view model's recordClick. start launches the screen with no extras.
 */
package com.prirovik.obnoren.newly.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.dalriza.common.base.BaseBindingActivity
import com.lxj.xpopup.util.KeyboardUtils
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityWithdrawHomeBinding
import com.prirovik.obnoren.pages.wallet.withdraw.home.WithdrawHomeViewModel

import kotlin.jvm.JvmStatic

class Withdrawal : BaseBindingActivity<ActivityWithdrawHomeBinding, WithdrawHomeViewModel>() {

    override fun getViewModelClass(): Class<WithdrawHomeViewModel> {
        return WithdrawHomeViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        binding.ll.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.et)
        }
    }

    override fun onTitleListener(v: View?, action: Int, extra: String?) {
        super.onTitleListener(v, action, extra)
        // Every other action code is handled only by the base class, through the super call above.
        if (action==4){
            viewModel.recordClick()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_home
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, Withdrawal::class.java))
        }
    }
}
