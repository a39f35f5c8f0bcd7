/*
 * Supplies the holder for the empty-list placeholder. Its item type -1 matches the
 * SimpleTypeBean(-1) that CommonAdapter inserts when the list is empty, and binding sets nothing.
 */
package com.dalriza.common.common

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.databinding.ItemEmptyCommonBinding
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.interfaces.ITypeBean

@ItemData(CommonEmptyViewHolder.Companion.ItemData::class)
class CommonEmptyViewHolder(view: View) :
    BaseViewHolder<ITypeBean, ItemEmptyCommonBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
    }

    companion object {
        /**
         * Has a no-argument constructor so CommonAdapter can create it by reflection and read its
         * type and layout.
         */
        class ItemData : IItemData {
            override fun getItemType(): Int = -1
            override fun getItemLayoutId(): Int = R.layout.item_empty_common
        }
    }
}
