/*
 * Binds a DabanLineBeanV2 into an ItemDabanLineV2Binding row. The class annotation names the
 * nested ItemData class, which returns the row layout and item type 0.
 */
package com.prirovik.obnoren.pages.daban.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.DabanLineBeanV2
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDabanLineV2Binding

@com.dalriza.common.annotation.ItemData(itemDataClass = DabanLineViewHolder.Companion.ItemData::class)
class DabanLineViewHolder(view: View) : BaseViewHolder<DabanLineBeanV2, ItemDabanLineV2Binding>(view) {

    /**
     * On every bind, sets the row's bean from getItemBean and then passes binding.rl to
     * notifyItemClick.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
        notifyItemClick(binding.rl)
    }

    companion object {

        class ItemData : IItemData {

            override fun getItemLayoutId(): Int {
                return R.layout.item_daban_line_v2
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
