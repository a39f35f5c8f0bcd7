/*
 * Binds one action string into a row's text view and passes that view to notifyItemClick for click
 * handling. The nested ItemData supplies the row layout, which the @ItemData annotation points to.
 */
package com.dalriza.common.dialog.bubble.action

import android.view.View

import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.databinding.ItemCommonBubbleBinding
import com.dalriza.common.interfaces.IItemData

@ItemData(itemDataClass = CommonBubbleActionViewHolder.Companion.ItemData::class)
class CommonBubbleActionViewHolder(view: View) :
    BaseViewHolder<String, ItemCommonBubbleBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! makes a null item bean throw here instead of showing empty text.
        binding.tv.text = getItemBean(item)!!
        binding.tv.apply {
            notifyItemClick(this)
        }
    }


    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int = R.layout.item_common_bubble

        }
    }
}
