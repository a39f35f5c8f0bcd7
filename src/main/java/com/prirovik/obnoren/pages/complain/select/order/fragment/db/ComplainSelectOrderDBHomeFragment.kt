/*
 * Builds a status-filtered order picker: one list page per status, each created with its status
 * code and the event key, inside a ViewPager2 whose tabs come from the status labels. Labels and
 * pages are both taken from the same list, so tab i always matches page i.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.db

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.common.CommonVP2Adapter
import com.dalriza.common.implement.holder.OrderStatusTabViewHolder
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderDBHomeFragmentBinding

class ComplainSelectOrderDBHomeFragment : BaseBindingFragment<FragmentComplainSelectOrderDBHomeFragmentBinding, ComplainSelectOrderDBHomeViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(event: String): Fragment {
            return ComplainSelectOrderDBHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("event", event)
                }
            }
        }

    }

    override fun getViewModelClass(): Class<ComplainSelectOrderDBHomeViewModel> {
        return ComplainSelectOrderDBHomeViewModel::class.java
    }

    override fun initData() {
        binding.viewModel =
            viewModel
        // Each entry pairs a tab label with the status code its list page receives, e.g. 待支付 gives
        // "4" and 全部 gives "-1"; list order, not code order, decides page order, so "9" sits
        // before "7".
        val list = listOf(
            KeyValueBean("全部", "-1"),
            KeyValueBean("咨询中", "1"),
            KeyValueBean("待报价", "2"),
            KeyValueBean("待确认", "3"),
            KeyValueBean("待支付", "4"),
            KeyValueBean("运输中", "5"),
            KeyValueBean("已完成", "6"),
            KeyValueBean("取消中", "9"),
            KeyValueBean("已取消", "7"),
        )

        binding.vp.adapter = CommonVP2Adapter(
            list.map {
                ComplainSelectOrderDBListFragment.newInstance(
                    it.value,
                    viewModel.event
                )
            },
            childFragmentManager,
            lifecycle
        )

        // A limit equal to the nine entries lets all nine status pages be kept alive at once
        // rather than recreated when they move far off screen.
        binding.vp.offscreenPageLimit = list.size

        OrderStatusTabViewHolder.bindRvAndVp(
            binding.rv,
            binding.vp,
            list.map { it.key })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_d_b_home_fragment
    }

}
