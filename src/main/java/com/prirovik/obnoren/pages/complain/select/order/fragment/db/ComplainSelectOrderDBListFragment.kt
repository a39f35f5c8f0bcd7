/*
 * Shows one status page of the picker; newInstance stores the status code and event key as
 * arguments, and the list view model reads them back under the same "status" and "event" keys.
 */
package com.prirovik.obnoren.pages.complain.select.order.fragment.db

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalriza.common.base.BaseBindingFragment
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.FragmentComplainSelectOrderDBListBinding

class ComplainSelectOrderDBListFragment : BaseBindingFragment<FragmentComplainSelectOrderDBListBinding, ComplainSelectOrderDBListViewModel>() {

    companion object {

        /**
         * The key names here must stay equal to the ones the list view model reads.
         */
        @JvmStatic
        fun newInstance(status: String, event: String): Fragment {
            return ComplainSelectOrderDBListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                    putString("event", event)
                }
            }
        }

    }

    override fun getViewModelClass(): Class<ComplainSelectOrderDBListViewModel> {
        return ComplainSelectOrderDBListViewModel::class.java
    }

    override fun initData() {
        binding.viewModel =
            viewModel

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_select_order_d_b_list
    }

}
