/*
 * Binds a route bean into a data-bound row and registers the row's collect icon for item clicks;
 * the companion ItemData gives the @ItemData annotation the row layout.
 */
package com.prirovik.obnoren.pages.dabanroutes.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.BanRoutesBean
import com.prirovik.obnoren.databinding.ItemDabanRoutesBinding

@ItemData(itemDataClass = DabanRoutesViewHolder.Companion.ItemData::class)
class DabanRoutesViewHolder(view: View) :
    BaseViewHolder<BanRoutesBean, ItemDabanRoutesBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The raw item is converted through getItemBean before the binding layout receives it.
        binding.bean = getItemBean(item)
        // This runs on every bind, so the click target is registered again each time the holder is
        // reused for a new position.
        notifyItemClick(binding.ivCollect)
    }

    companion object {
        internal class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_daban_routes
            }
        }
    }
}
