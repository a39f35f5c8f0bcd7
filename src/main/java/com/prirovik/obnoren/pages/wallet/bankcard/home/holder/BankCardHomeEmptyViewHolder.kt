/*
 * This row is shown when there is no bank card. Binding it only reports taps on its bind button to
 * the adapter, and the view model answers those taps by opening the add-card screen.
 */
package com.prirovik.obnoren.pages.wallet.bankcard.home.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemEmptyBankCardBinding

@ItemData(itemDataClass = BankCardHomeEmptyViewHolder.Companion.ItemData::class)
class BankCardHomeEmptyViewHolder(view: View) :
    BaseViewHolder<Any, ItemEmptyBankCardBinding>(view) {

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int = -1
            override fun getItemLayoutId(): Int = R.layout.item_empty_bank_card
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        notifyItemClick(binding.tvBind)
    }
}
