/*
 * Binds a KeyValueBean to the item_check_text layout and differs from the grid variant only in
 * layout and binding class. Taps on the text go to the adapter's item click listener, and ItemData
 * reports view type 0.
 */
package com.dalriza.common.implement.holder

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.databinding.ItemCheckTextBinding
import com.dalriza.common.interfaces.IItemData

@ItemData(itemDataClass = TextCheckViewHolder.Companion.ItemData::class)
class TextCheckViewHolder(view: View) :
    BaseViewHolder<KeyValueBean, ItemCheckTextBinding>(view) {

    /**
     * The position is not used; the row's state comes from the bean alone.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.apply {
            bean = getItemBean(item)
            notifyItemClick(tv)
        }
    }

    companion object {

        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_check_text
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
