/*
 * Binds a KeyValueBean to the evenly spread, single-row order status tab that
 * OrderStatusTabViewHolder.bindRvAndVp uses when type is not 0. Taps on the text are forwarded to
 * the adapter's item click listener.
 */
package com.dalriza.common.implement.holder

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.databinding.ItemOrderStatusTabSpreadBinding
import com.dalriza.common.interfaces.IItemData

@ItemData(itemDataClass = OrderStatusTabSpreadViewHolder.Companion.ItemData::class)
class OrderStatusTabSpreadViewHolder(view: View) :
    BaseViewHolder<KeyValueBean, ItemOrderStatusTabSpreadBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.apply {
            bean = getItemBean(item)
            notifyItemClick(tv)
        }
    }

    companion object {

        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_order_status_tab_spread
            }

            override fun getItemType(): Int {
                // Returns type 0, the same as every other holder shown here.
                return 0
            }
        }
    }
}
