/*
 * Shows one paged complaint list for a single order type. newInstance stores the type in the
 * fragment's arguments, and the view model exposes it as type. initData uses that type to pick the
 * row holder, then wires refresh, paging and item clicks to the view model and finally loads the
 * first page.
 */
package com.prirovik.obnoren.pages.complain.list

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalriza.common.base.BaseBindingFragment
import com.dalriza.common.binding.adapter.setCommonAdapter
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainListBinding
import com.prirovik.obnoren.pages.complain.list.holder.ComplainDJViewHolder
import com.prirovik.obnoren.pages.complain.list.holder.ComplainTCViewHolder

class ComplainListFragment : BaseBindingFragment<FragmentComplainListBinding, ComplainListViewModel>() {

    override fun getViewModelClass(): Class<ComplainListViewModel> {
        return ComplainListViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        // type must already be set when initData runs, or the !! throws. TC and JY both render
        // ComplaintBean rows with ComplainTCViewHolder, while DJ uses ComplainDJViewHolder. Every
        // branch also registers CommonEmptyViewHolder.
        when (viewModel.type.value!!) {
            EOrderType.TC -> binding.rv.setCommonAdapter(
                listOf(
                    ComplainTCViewHolder::class.java,
                    CommonEmptyViewHolder::class.java
                )
            )
            EOrderType.DJ -> binding.rv.setCommonAdapter(
                listOf(
                    ComplainDJViewHolder::class.java,
                    CommonEmptyViewHolder::class.java
                )
            )
            EOrderType.JY -> binding.rv.setCommonAdapter(
                listOf(
                    ComplainTCViewHolder::class.java,
                    CommonEmptyViewHolder::class.java
                )
            )
        }
        // The page model gets the refresh layout, the list and this owner, and the list's item
        // clicks go to the view model. Both steps happen before refresh() requests the first page.
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        viewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_list
    }

    companion object {
        @JvmStatic
        fun newInstance(type: EOrderType): Fragment {
            return ComplainListFragment().apply {
                arguments = Bundle().apply {
                    // The key "type" matches the extra that ComplainListViewModel.initContext
                    // reads.
                    putSerializable("type", type)
                }
            }
        }
    }
}
