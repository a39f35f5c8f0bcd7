/*
 * Binds one LocationNewBean into a row of the address list and reports taps on its ll container as
 * item clicks. The ItemData annotation gives the list this row's layout and item type 0, the only
 * type declared here.
 */
package com.prirovik.obnoren.pages.designated.driver.address.map

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDDAddressMapSelectBinding

@ItemData(itemDataClass = DDAddressMapSelectViewHolder.Companion.ItemData::class)
class DDAddressMapSelectViewHolder(view: View) :
    BaseViewHolder<LocationNewBean, ItemDDAddressMapSelectBinding>(view) {
    override fun onBindViewHolder(position: Int, dataItem: Any?) {
        binding.bean = getItemBean(dataItem)
        notifyItemClick(binding.ll)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int = R.layout.item_d_d_address_map_select
            override fun getItemType(): Int = 0
        }
    }
}
