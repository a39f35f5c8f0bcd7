/*
 * Builds a pager of ComplainSelectOrderXBListFragment pages, one per order status filter, linked
 * to a tab row. The event and type set in newInstance are read back through the view model and
 * given to every page. Each page posts its chosen order on the FlowBus channel named by event. The
 * tab list and the pager order must stay aligned, because page index and label index are matched
 * by position.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.xb

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.common.CommonVP2Adapter
import com.dalriza.common.implement.holder.OrderStatusTabViewHolder
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderXBHomeBinding

class ComplainSelectOrderXBHomeFragment : BaseBindingFragment<FragmentComplainSelectOrderXBHomeBinding, ComplainSelectOrderXBHomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(event: String, type: String): Fragment {
            val fragment = ComplainSelectOrderXBHomeFragment()
            // The "event" and "type" keys match the extras ComplainSelectOrderXBHomeViewModel
            // reads in initContext.
            fragment.arguments = Bundle().apply {
                putString("event", event)
                putString("type", type)
            }
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectOrderXBHomeViewModel> {
        return ComplainSelectOrderXBHomeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_x_b_home
    }

    override fun initData() {
        binding.viewModel = viewModel

        // The first tab sends an empty status; each other tab sends the value paired with its
        // label.
        val list = listOf(
            KeyValueBean("全部", ""),
            KeyValueBean("待接单", "2"),
            KeyValueBean("进行中", "8"),
            KeyValueBean("已完成", "6"),
            KeyValueBean("已取消", "7")
        )
        binding.vp.adapter = CommonVP2Adapter(list.map {
            ComplainSelectOrderXBListFragment.newInstance(it.value, viewModel.event, viewModel.type)
        }, childFragmentManager, lifecycle)
        // A limit equal to the page count, five, keeps every list page alive across tab switches.
        binding.vp.offscreenPageLimit = list.size
        // The labels are passed in page order, so tab index i selects page i.
        OrderStatusTabViewHolder.bindRvAndVp(binding.rv, binding.vp, list.map { it.key })
    }
}
