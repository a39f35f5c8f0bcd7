/*
 * Binds one bank card row. The card bean goes to the layout, the eye icon toggles whether the
 * number is shown, and tapping the card opens the add-card screen. The more icon opens a bubble
 * menu whose single action reports the icon's id to the adapter, and the view model turns that
 * into the unbind dialog.
 */
package com.prirovik.obnoren.pages.wallet.bankcard.home.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.bean.BankCardBean
import com.dalriza.common.dialog.bubble.action.CommonBubbleActionDialogModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemBankCardBinding
import com.prirovik.obnoren.pages.wallet.bankcard.add.BankCardAddActivity

@ItemData(itemDataClass = BankCardHomeViewHolder.Companion.ItemData::class)
class BankCardHomeViewHolder(view: View) : BaseViewHolder<BankCardBean, ItemBankCardBinding>(view) {

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int = R.layout.item_bank_card
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        val bean = getItemBean(item)!!
        binding.bean = bean

        binding.ivMore.setOnClickListener {
            CommonBubbleActionDialogModel(binding.ivMore, listOf("解除绑定")) { _, _ ->
                commonAdapter?.onItemClick(bindingAdapterPosition, binding.ivMore.id.coerceAtLeast(0))
            }.show()
        }

        binding.ivSee.setOnClickListener {
            bean.onSeeClick()
        }

        binding.rl.setOnClickListener {
            BankCardAddActivity.start(requireContext())
        }
    }
}
