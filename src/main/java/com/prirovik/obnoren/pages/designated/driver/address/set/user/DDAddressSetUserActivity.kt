/*
 * Lets the user set a home or company address and reports the chosen type on an event channel. The
 * static starter asks for GPS and location permission, opens the screen only inside that callback,
 * and returns the FlowBus flow for the event key at once. initData binds the view model, feeds
 * history and search results into two lists, and sets the title from the address type.
 */
package com.prirovik.obnoren.pages.designated.driver.address.set.user

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityDDAddressSetUserBinding
import com.prirovik.obnoren.enums.EDDUserAddressType

import kotlinx.coroutines.flow.Flow

class DDAddressSetUserActivity :
    BaseBindingActivity<ActivityDDAddressSetUserBinding, DDAddressSetUserViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: EDDUserAddressType, event: String): Flow<EDDUserAddressType> {
            LocationHelper.requestGpsAndPermission(context, false) {
                context.startActivity(
                    Intent(context, DDAddressSetUserActivity::class.java).putExtra("type", type)
                        .putExtra("event", event)
                )
            }
            // The flow is returned even if the launch callback never runs.
            return FlowBus.with<EDDUserAddressType>(event)
        }
    }

    override fun getViewModelClass(): Class<DDAddressSetUserViewModel> {
        return DDAddressSetUserViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.historyList.observe(this, Observer {
            binding.rvHistory.refresh(it)
        })
        viewModel.searchList.observe(this, Observer {
            binding.rvSearch.refresh(it)
        })
        // Both lists share the view model as their item-click handler.
        binding.rvHistory.addOnItemClickListener(viewModel)
        binding.rvSearch.addOnItemClickListener(viewModel)
        viewModel.type.observe(this, Observer {
            // A null type leaves the title unchanged.
            if (it == null) {
                return@Observer
            }
            // The when must cover every enum value to produce a title.
            binding.titleBar.centerTextView.text = when (it) {
                EDDUserAddressType.HOME -> {
                    "设置家庭地址"

                }
                EDDUserAddressType.COMPANY -> {
                    "设置公司地址"
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_d_d_address_set_user
    }
}
