/*
 * Shows one page of orders filtered by a single status. newInstance stores the status and event
 * strings as arguments. initData binds the view model, hands its paging model the refresh layout
 * and RecyclerView, sends item clicks to the view model, and then asks for the first page.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.dj

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainSelectDjOrderListBinding

class ComplainSelectOrderDJListFragment :
    BaseBindingFragment<FragmentComplainSelectDjOrderListBinding, ComplainSelectOrderDJListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(status : String, event: String): Fragment {
            val fragment = ComplainSelectOrderDJListFragment()
            fragment.arguments = Bundle().apply {
                putString("event", event)
                putString("status", status)
            }
            return fragment
        }
    }

    override fun getViewModelClass(): Class<ComplainSelectOrderDJListViewModel> {
        return ComplainSelectOrderDJListViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        // Called last, after the paging model has been given the refresh layout and the list, so
        // the first load has a list to fill.
        viewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_dj_order_list
    }
}
