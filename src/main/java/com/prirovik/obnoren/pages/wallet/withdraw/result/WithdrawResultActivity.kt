/*
 * Withdrawal success page: start puts a serializable summary bean into the intent extra "data",
 * which the view model reads, and the activity fills a banner from the view model's banner list.
 * Tapping a banner turns it into the app's AdBannerListBean through a JSON round trip. It then
 * opens the banner's target page with the same ad position key that the view model requested.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.result

import android.content.Context
import android.content.Intent
import android.view.View

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.helper.ADHelper
import com.dalriza.common.ktx.parseToObject
import com.dalriza.common.ktx.toJson
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityWithdrawResultBinding
import com.prirovik.obnoren.newly.bean.AdBannerListBean
import com.prirovik.obnoren.utils.AdUtils

/**
 * 提现成功
 */
class WithdrawResultActivity :
    BaseBindingActivity<ActivityWithdrawResultBinding, WithdrawResultViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_result
    }

    override fun getViewModelClass(): Class<WithdrawResultViewModel> {
        return WithdrawResultViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel

        // The banner adapter is set again each time a new list is posted.
        viewModel.bannerList.observe(this) {
            ADHelper.setBannerAdapter(requireContext(), binding.banner, it) { bannerBean, _ ->
                AdUtils.bannerJumpPage(
                    requireActivity(),
                    bannerBean.toJson(false).parseToObject(
                        AdBannerListBean::class.java
                    ),
                    "driver_withdraw_complete_middle"
                )
            }
        }
    }

    override fun onTitleListener(v: View?, action: Int, extra: String?) {
        super.onTitleListener(v, action, extra)
        // Action 4 closes the page, after the base handler has run.
        if (action == 4) {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: WithdrawResultStarterBean) {
            // The key "data" must match the one read in WithdrawResultViewModel.initContext.
            context.startActivity(
                Intent(
                    context,
                    WithdrawResultActivity::class.java
                ).putExtra("data", bean)
            )
        }
    }
}
