/*
 * Binds one pay channel into a cashier list row. It sets the bean, picks an icon from payChannel,
 * and registers the row container ll for clicks, which CashierDialogModel turns into a selection
 * change. The companion ItemData supplies item type 0 and the item layout.
 */
package com.prirovik.obnoren.dialog.cashier

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.binding.adapter.loadImage
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.bean.CashierBean
import com.prirovik.obnoren.databinding.ItemCashierPayTypeBinding

/**
 * @desc: 收银台 支付方式 ViewHolder
 */
@ItemData(CashierPayTypeViewHolder.Companion.ItemData::class)
class CashierPayTypeViewHolder(view: View) :
    BaseViewHolder<CashierBean.PayChannel, ItemCashierPayTypeBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        val itemBean = getItemBean(item)
        // The non-null assertion throws if the item does not resolve to a PayChannel.
        itemBean!!.run {
            binding.apply {
                bean = this@run
                binding.iv.loadImage(
                    when (payChannel) {
                        2 -> R.mipmap.wei
                        3 -> R.mipmap.ic_ali
                        else -> R.mipmap.ic_wallet_pay
                    }
                )
                notifyItemClick(binding.ll)
            }
        }
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType() = 0

            override fun getItemLayoutId() = R.layout.item_cashier_pay_type
        }
    }
}
