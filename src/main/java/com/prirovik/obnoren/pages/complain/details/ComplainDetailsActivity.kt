/*
 * Shows one complaint's details. The view model loads the complaint, and each time its LiveData
 * emits, the activity rebuilds the status list from ComplainDetailsStatusTipBean and refills the
 * image grid from the same bean. Tapping an image opens a preview that starts at the tapped
 * position.
 */
package com.prirovik.obnoren.pages.complain.details

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.dialog.PreviewImageDialogModel
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ActivityComplainDetailsBinding
import com.prirovik.obnoren.utils.GridSpacingItemDecoration

class ComplainDetailsActivity : BaseBindingActivity<ActivityComplainDetailsBinding, ComplainDetailsViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            // The "id" key must match the key ComplainDetailsViewModel.initContext reads, because
            // that id builds the details request URL.
            val newIntent = Intent(context, ComplainDetailsActivity::class.java).putExtra("id", id)
            context.startActivity(newIntent)
        }
    }

    override fun getViewModelClass(): Class<ComplainDetailsViewModel> {
        return ComplainDetailsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_details
    }

    override fun initData() {
        binding.viewModel = viewModel
        // Every emission replaces both lists, so a re-request after an evaluation or an appeal
        // redraws the status tips for the new status.
        viewModel.dataBean.observe(this) {
            binding.rvStatus.refresh(ComplainDetailsStatusTipBean.createByComplaintBean(it))
            binding.rvImage.refresh(it.imgList)
        }
        binding.rvImage.addOnItemClickListener(object : IOnItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // The image list is read when the tap happens, not captured when the listener is
                // set. If no details have arrived yet, the tap does nothing.
                viewModel.dataBean.value?.imgList?.let {
                    PreviewImageDialogModel(it, position).show(requireContext())
                }
            }
        })
        // The decoration is added once, in initData, so the grid spacing is not applied twice.
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(5,10,false))
    }
}
