/*
 * Binds each reason bean to the chip layout and reports taps on its text view as item clicks,
 * which the dialog's adapter listener turns into single selection. The companion ItemData supplies
 * the layout and the view type used by the @ItemData registration.
 */
package com.prirovik.obnoren.dialog.order.exchange.driver

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemExchangeDriverItemBinding

@ItemData(itemDataClass = ExchangeDriverItemViewHolder.Companion.ItemData::class)
class ExchangeDriverItemViewHolder(view: View) :
    BaseViewHolder<KeyValueBean, ItemExchangeDriverItemBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
        notifyItemClick(binding.tv)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_exchange_driver_item
            }

            /**
             * Every item uses this one view type.
             */
            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
