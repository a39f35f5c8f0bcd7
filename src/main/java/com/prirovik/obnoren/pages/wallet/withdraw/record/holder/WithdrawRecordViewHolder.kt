/*
 * Row for one withdrawal record; the annotation links it to the nested ItemData, which gives the
 * row layout and the interface's default item type.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.record.holder

import android.view.View

import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.WithdrawRecordBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemWithdrawRecordBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = WithdrawRecordViewHolder.Companion.ItemData::class)
class WithdrawRecordViewHolder(view: View) :
    BaseViewHolder<WithdrawRecordBean, ItemWithdrawRecordBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! throws if getItemBean returns null for this item; the bean is then handed to the
        // layout's data binding.
        val bean = getItemBean(item)!!
        binding.bean = bean

    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                return super.getItemType()
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_withdraw_record
            }

        }
    }
}
