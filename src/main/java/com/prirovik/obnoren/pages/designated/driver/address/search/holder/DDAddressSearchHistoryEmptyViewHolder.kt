/*
 * Binds whatever item it is given into the placeholder layout used for an empty search history.
 */
package com.prirovik.obnoren.pages.designated.driver.address.search.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDDAddressSearchHistoryEmptyBinding

@com.dalriza.common.annotation.ItemData(DDAddressSearchHistoryEmptyViewHolder.Companion.ItemData::class)
class DDAddressSearchHistoryEmptyViewHolder(view: View) : BaseViewHolder<Any, ItemDDAddressSearchHistoryEmptyBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }

    companion object {
        class ItemData : IItemData {

            override fun getItemLayoutId(): Int = R.layout.item_d_d_address_search_history_empty

            /**
             * Type -1 keeps this row apart from address rows, which use type 0, so click handlers
             * can distinguish the two.
             */
            override fun getItemType(): Int = -1
        }
    }
}
