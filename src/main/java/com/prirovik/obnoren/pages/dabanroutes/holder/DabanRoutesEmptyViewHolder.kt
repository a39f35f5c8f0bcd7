/*
 * Provides a list row holder whose bind step does nothing, so the row shows only the layout named
 * by its companion ItemData, which also reports a fixed item type of -1.
 */
package com.prirovik.obnoren.pages.dabanroutes.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDabanRoutesEmptyBinding

@ItemData(itemDataClass = DabanRoutesEmptyViewHolder.Companion.ItemData::class)
class DabanRoutesEmptyViewHolder(view: View) :
    BaseViewHolder<Any, ItemDabanRoutesEmptyBinding>(view) {
    /**
     * Binding is empty: the position and item are both ignored.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {
    }

    companion object {
        internal class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_daban_routes_empty
            }

            /**
             * Returns the constant -1, so every row of this holder reports the same type.
             */
            override fun getItemType(): Int {
                return -1
            }
        }
    }
}
