/*
 * Builds a ViewPager2 of order lists, one ComplainSelectOrderDJListFragment per order status, with
 * a tab strip bound to it. newInstance stores the event string in the fragment's arguments.
 * initData then creates seven key/value pairs and builds a list page from each value, passing
 * along viewModel.event. The keys go to OrderStatusTabViewHolder as the tab titles.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.dj

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.common.CommonVP2Adapter
import com.dalriza.common.implement.holder.OrderStatusTabViewHolder
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderDJHomeBinding

class ComplainSelectOrderDJHomeFragment :
    BaseBindingFragment<FragmentComplainSelectOrderDJHomeBinding, ComplainSelectOrderDJHomeViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(event: String): Fragment {
            val fragment = ComplainSelectOrderDJHomeFragment()
            fragment.arguments = Bundle().apply {
                putString("event", event)
            }
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectOrderDJHomeViewModel> {
        return ComplainSelectOrderDJHomeViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        //初始化fragment
        val list = listOf(
            KeyValueBean("全部", ""),
            KeyValueBean("待接单", "10"),
            KeyValueBean("进行中", "20"),
            KeyValueBean("待支付", "30"),
            KeyValueBean("待确认", "35"),
            KeyValueBean("已完成", "40"),
            KeyValueBean("已取消", "50")
        )
        // The pages are built by mapping over the same list that supplies the tab titles, so page
        // i and tab i come from the same pair.
        binding.vp.adapter =
            CommonVP2Adapter(
                list.map {
                    ComplainSelectOrderDJListFragment.newInstance(
                        it.value,
                        viewModel.event
                    )
                },
                childFragmentManager,
                lifecycle
            )
        // With seven pages the limit is 7, so every status page stays alive when the user swipes
        // away and is not reloaded on return.
        binding.vp.offscreenPageLimit = list.size
        // The titles keep the list's order, which matches the pages above, so each tab lines up
        // with its list page.
        OrderStatusTabViewHolder.bindRvAndVp(binding.rv, binding.vp, list.map { it.key })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_d_j_home
    }
}
