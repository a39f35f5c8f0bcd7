/*
 * Binds one ComplainDetailsStatusTipBean into the item_complain_details_status layout. The
 * ItemData annotation ties this holder to that layout and to item type 0.
 */
package com.prirovik.obnoren.pages.complain.details

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemComplainDetailsStatusBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = ComplainDetailsStatusViewHolder.Companion.ItemData::class)
class ComplainDetailsStatusViewHolder(view: View) : BaseViewHolder<ComplainDetailsStatusTipBean, ItemComplainDetailsStatusBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_complain_details_status
            }

            /**
             * Returns the fixed type 0. The view model's statusViewHolders lists only this holder,
             * so the status list has one item type.
             */
            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
