/*
 * Empty-state row for the withdrawal history, which binds nothing and only supplies, through the
 * nested ItemData named by the annotation, its layout and a fixed item type.
 */
package com.prirovik.obnoren.pages.wallet.withdraw.record.holder

import android.view.View

import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemEmptyWithdrawRecordBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = WithdrawRecordEmptyViewHolder.Companion.ItemData::class)
class WithdrawRecordEmptyViewHolder(view: View) :
    BaseViewHolder<Any, ItemEmptyWithdrawRecordBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                // The fixed type -1 keeps this row apart from record rows, which use the
                // interface's default type.
                return -1
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_empty_withdraw_record
            }

        }
    }
}
