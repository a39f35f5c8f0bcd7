/*
 * Binds a KeyValueBean to a checkable text cell laid out by item_text_check_grid and forwards taps
 * on the text to the adapter's item click listener. The companion ItemData supplies that layout
 * and view type 0.
 */
package com.dalriza.common.implement.holder

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.databinding.ItemTextCheckGridBinding
import com.dalriza.common.interfaces.IItemData

@ItemData(itemDataClass = TextCheckGridViewHolder.Companion.ItemData::class)
class TextCheckGridViewHolder(view: View) :
    BaseViewHolder<KeyValueBean, ItemTextCheckGridBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.apply {
            bean = getItemBean(item)
            // Only the text view reports clicks; this holder does not toggle the check itself, so
            // any change is left to the listener.
            notifyItemClick(tv)
        }
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_text_check_grid
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
