/*
 * Supplies a loading-row holder with item type -2 and the item_loading_common layout.
 * CommonAdapter gives -2 no special handling, so this row appears only when an added item reports
 * type -2.
 */
package com.dalriza.common.common

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.databinding.ItemLoadingCommonBinding
import com.dalriza.common.interfaces.IItemData

@ItemData(CommonLoadingViewHolder.Companion.ItemData::class)
class CommonLoadingViewHolder(view: View) :
    BaseViewHolder<Any, ItemLoadingCommonBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int = -2
            override fun getItemLayoutId(): Int = R.layout.item_loading_common
        }
    }
}
