/*
 * Hosts the designated-driver address search screen and opens it only after location access is
 * granted. The companion's start launches it and hands the caller a shared flow keyed by the event
 * string. initData binds the view model, redraws both lists whenever its history or search data
 * change, and passes taps and the keyboard search action back to the view model.
 */
package com.prirovik.obnoren.pages.designated.driver.address.search

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.enums.EAddressType
import com.dalriza.common.enums.EDDType
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityDDAddressSearchBinding
import kotlinx.coroutines.flow.MutableSharedFlow

class DDAddressSearchActivity : BaseBindingActivity<ActivityDDAddressSearchBinding, DDAddressSearchViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: EDDType, addressType: EAddressType, event: String, open: String): MutableSharedFlow<LocationNewBean> {
            LocationHelper.requestGpsAndPermission(context, true, onGranted = {
                context.startActivity(Intent(context, DDAddressSearchActivity::class.java)
                        .putExtra("type", type)
                        .putExtra("data", addressType)
                        .putExtra("event", event)
                        .putExtra("open", open))
            })
            return FlowBus.with(event)
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Each new value of either list replaces the adapter contents through refresh, so the view
        // model owns the list state.
        viewModel.historyList.observe(this, {
            binding.rvHistory.refresh(it)
        })
        viewModel.searchList.observe(this, {
            binding.rvSearch.refresh(it)
        })
        // Both lists forward the tapped position and holder type, so the view model can tell
        // address rows apart from other row kinds.
        binding.rvHistory.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, holderType: Int) {
                viewModel.onHistoryItemClick(position, holderType)
            }

        })
        binding.rvSearch.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, holderType: Int) {
                viewModel.onSearchItemClick(position, holderType)
            }

        })
        // Only the search key triggers getData. Returning true consumes that action, and returning
        // false leaves every other editor action to its default handling.
        binding.et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getData()
                true
            } else {
                false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_d_d_address_search

    override fun getViewModelClass(): Class<DDAddressSearchViewModel> = DDAddressSearchViewModel::class.java

}
