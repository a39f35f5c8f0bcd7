/*
 * Binds one `LocationNewBean` suggestion row by setting its title and address text. It registers
 * the row container as the click target, which feeds the adapter's item click listener. The
 * annotation links the nested `ItemData`, which supplies item type 0 and the row layout.
 */
package com.prirovik.obnoren.dialog.map.suggestion

import android.view.View

import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemMapSuggestionBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = MapSuggestionViewHolder.Companion.ItemData::class)
class MapSuggestionViewHolder(view: View) : BaseViewHolder<LocationNewBean, ItemMapSuggestionBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        val bean = getItemBean(item)!!
        binding.bean = bean
        binding.tvTitle.text = bean.title
        binding.tvContent.text = bean.address

        // Only taps on the `ll` container count as item clicks.
        notifyItemClick(binding.ll)
    }

    companion object {
        class ItemData : IItemData {
            /**
             * The adapter has a single row type, so 0 is the only type value used.
             */
            override fun getItemType(): Int = 0

            override fun getItemLayoutId(): Int = R.layout.item_map_suggestion
        }
    }
}
