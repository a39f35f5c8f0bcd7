/*
 * Builds a pager of order lists, one page per order status filter, with a tab row above it.
 * newInstance stores event and type in the fragment arguments. initData reads both back through
 * the view model and hands them to every list page, together with that tab's status value. It then
 * links the tab row to the pager.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.jy

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.common.CommonVP2Adapter
import com.dalriza.common.implement.holder.OrderStatusTabViewHolder
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderJYHomeBinding
import com.prirovik.obnoren.fragment.ComplainSelectOrderJYListFragment

class ComplainSelectOrderJYHomeFragment : BaseBindingFragment<FragmentComplainSelectOrderJYHomeBinding, ComplainSelectOrderJYHomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(event: String, type: String): Fragment {
            val fragment = ComplainSelectOrderJYHomeFragment()
            // These are the same keys, "event" and "type", that ComplainSelectOrderJYHomeViewModel
            // reads in initContext.
            fragment.arguments = Bundle().apply {
                putString("event", event)
                putString("type", type)
            }
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectOrderJYHomeViewModel> {
        return ComplainSelectOrderJYHomeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_j_y_home
    }

    override fun initData() {
        binding.viewModel = viewModel

        // Each pair is a tab label and the status value passed to that tab's list page; the first
        // tab passes an empty status.
        val list = listOf(
            KeyValueBean("全部", ""),
            KeyValueBean("待接单", "2"),
            KeyValueBean("进行中", "8"),
            KeyValueBean("已完成", "6"),
            KeyValueBean("已取消", "7")
        )
        // One list page is built per entry, in list order, so page index i lines up with label i
        // in the tab row.
        binding.vp.adapter = CommonVP2Adapter(list.map {
            ComplainSelectOrderJYListFragment.newInstance(it.value, viewModel.event, viewModel.type)
        }, childFragmentManager, lifecycle)
        // There are five pages and the limit is five, so every page stays within range of the
        // current one and none is dropped when tabs change.
        binding.vp.offscreenPageLimit = list.size
        // Labels go in the same order as the pages, so tab taps and swipes stay in step.
        OrderStatusTabViewHolder.bindRvAndVp(binding.rv, binding.vp, list.map { it.key })
    }
}
