/*
 * Binds one ComplaintBean row to its layout and makes the fl view report item clicks through
 * notifyItemClick. The nested ItemData gives the common adapter item type 0 and the
 * item_complain_t_c layout.
 */
package com.prirovik.obnoren.pages.complain.list.holder

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.ComplaintBean
import com.prirovik.obnoren.databinding.ItemComplainTCBinding

@ItemData(ComplainTCViewHolder.Companion.ItemData::class)
class ComplainTCViewHolder(view: View) : BaseViewHolder<ComplaintBean, ItemComplainTCBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The result of getItemBean is assigned directly here, with no explicit cast.
        binding.bean = getItemBean(item)
        notifyItemClick(binding.fl)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType() = 0
            override fun getItemLayoutId() = R.layout.item_complain_t_c
        }
    }

}
