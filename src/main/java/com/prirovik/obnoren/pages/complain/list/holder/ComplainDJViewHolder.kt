/*
 * Binds one DJComplainBean row to its layout and makes the rl view report item clicks through
 * notifyItemClick. The nested ItemData gives the common adapter item type 0 and the
 * item_complain_d_j layout.
 */
package com.prirovik.obnoren.pages.complain.list.holder

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.DJComplainBean
import com.prirovik.obnoren.databinding.ItemComplainDJBinding

@ItemData(ComplainDJViewHolder.Companion.ItemData::class)
class ComplainDJViewHolder(view: View) : BaseViewHolder<DJComplainBean, ItemComplainDJBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The cast fails if this holder is handed anything but a DJComplainBean.
        binding.bean = getItemBean(item) as DJComplainBean
        notifyItemClick(binding.rl)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType() = 0
            override fun getItemLayoutId() = R.layout.item_complain_d_j
        }
    }

}
