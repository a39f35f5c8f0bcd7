/*
 * Shows a paged, pull-to-refresh list of routes backed by DabanRoutesViewModel. initData binds the
 * view model to the layout, gives the refresh layout and list to the view model's page model,
 * sends list item clicks to the view model, and then loads the first page.
 */
package com.prirovik.obnoren.newly.activity

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityDabanRoutesBinding
import com.prirovik.obnoren.pages.dabanroutes.DabanRoutesViewModel

import kotlin.jvm.JvmStatic

//稳定的班车路线
class BanRoutesActivity : BaseBindingActivity<ActivityDabanRoutesBinding, DabanRoutesViewModel>() {
    override fun getViewModelClass(): Class<DabanRoutesViewModel> {
        return DabanRoutesViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel
        // This runs before refresh(), so the first page load already has a list and refresh layout
        // to fill.
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        binding.rv.addOnItemClickListener(viewModel)
        viewModel.refresh()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_daban_routes
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isCollect: Int, originCity: String, destinationCity: String) {
            // This class never reads these three extras itself, so any code that reads them must
            // use exactly these keys.
            val intent = Intent(context, BanRoutesActivity::class.java)
                .putExtra("isCollect", isCollect)
                .putExtra("originCity", originCity)
                .putExtra("destinationCity", destinationCity)
            context.startActivity(intent)
        }
    }
}
