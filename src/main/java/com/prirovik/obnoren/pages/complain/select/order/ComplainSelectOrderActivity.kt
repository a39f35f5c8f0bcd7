/*
 * Opens a two-page order picker for a complaint and returns the flow FlowBus gives for the
 * caller's event key. The view model reads that key from the intent, and initData hands it to both
 * pages, pairs them with two tab titles and binds the tab strip to the pager.
 */
package com.prirovik.obnoren.pages.complain.select.order

import android.content.Context
import android.content.Intent

import com.dalriza.common.adapter.FragmentAdapter
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.implement.FlowBus
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityComplainSelectOrderBinding
import com.prirovik.obnoren.pages.complain.select.order.fragment.dj.ComplainSelectOrderDJHomeFragment
import com.prirovik.obnoren.pages.complain.select.order.fragment.xb.ComplainSelectOrderXBHomeFragment

import kotlinx.coroutines.flow.Flow

class ComplainSelectOrderActivity : BaseBindingActivity<ActivityComplainSelectOrderBinding, ComplainSelectOrderViewModel>() {

    companion object {

        /**
         * Sends the event string and order type as extras, then returns the flow for that same
         * string so the caller can collect what is posted under it; the default TC type opens the
         * first page.
         */
        @JvmStatic
        fun start(context: Context, event: String, type: EOrderType = EOrderType.TC): Flow<Any> {


            context.startActivity(
                Intent(context, ComplainSelectOrderActivity::class.java).putExtra(
                    "event",
                    event
                ).putExtra("type", type)
            )

            return FlowBus.with(event)
        }

    }

    override fun getViewModelClass(): Class<ComplainSelectOrderViewModel> {
        return ComplainSelectOrderViewModel::class.java
    }

    override fun initData() {
        binding.viewModel =
            viewModel
        binding.vp.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf(
                ComplainSelectOrderXBHomeFragment.newInstance(viewModel.event, ""),
                ComplainSelectOrderDJHomeFragment.newInstance(viewModel.event)
            ),
            listOf("小板订单", "代驾订单")
        )
        binding.tabLayout.setViewPager(binding.vp)
        // as? gives null when the extra is absent or not an EOrderType, so only DJ switches the
        // pager to index 1, which is the DJ page in the list above.
        if (intent.getSerializableExtra("type") as? EOrderType == EOrderType.DJ)binding.vp.currentItem = 1;
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_select_order
    }

}
