/*
 * Shows the complaint list as two swipeable tabs, one fragment per order type, with the tab strip
 * linked to the pager. start() puts the requested type into the intent, and initData reads it back
 * to choose which tab opens first.
 */
package com.prirovik.obnoren.pages.complain.list

import android.content.Context
import android.content.Intent

import com.dalriza.common.adapter.FragmentAdapter
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.implement.EmptyViewModel
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityComplainListBinding

class ComplainListActivity : BaseBindingActivity<ActivityComplainListBinding, EmptyViewModel>() {

    override fun getViewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun initData() {
        // The fragment list and the title list are matched by index, so page 0 is TC and page 1 is
        // DJ. Reordering one list means reordering the other and the page index chosen below.
        binding.vp.adapter = FragmentAdapter(
            supportFragmentManager,
            listOf(
                ComplainListFragment.newInstance(EOrderType.TC),
                ComplainListFragment.newInstance(EOrderType.DJ)
            ),
            listOf("小板订单", "代驾订单")
        )
        binding.tabLayout.setViewPager(binding.vp)
        // Only DJ moves the pager to page 1. TC, JY, a missing extra or any other value leaves it
        // on page 0.
        when (intent.getSerializableExtra("type") as? EOrderType) {
            EOrderType.DJ -> binding.vp.currentItem = 1
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_list
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: EOrderType = EOrderType.TC) {
            context.startActivity(Intent(context, ComplainListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

}
