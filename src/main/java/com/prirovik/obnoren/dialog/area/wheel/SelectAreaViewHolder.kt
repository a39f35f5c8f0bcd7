/*
 * Binds one AreaBean into the wheel area item layout in the same order as the common holder: bean,
 * then name text, then click registration on the text view. Its companion ItemData reports item
 * type 0 and the wheel item layout.
 */
package com.prirovik.obnoren.dialog.area.wheel

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.AreaBean
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.ktx.noNull
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemSelectAreaBinding

/**
 * @desc: 选择地区 ViewHolder
 */
@ItemData(SelectAreaViewHolder.Companion.ItemData::class)
class SelectAreaViewHolder(view: View) : BaseViewHolder<AreaBean, ItemSelectAreaBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        val itemBean = getItemBean(item)
        binding.bean = itemBean
        // getItemBean may return null here; the safe call passes a null name on to noNull instead
        // of throwing.
        binding.tv.text = noNull(itemBean?.name)
        notifyItemClick(binding.tv)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType() = 0

            override fun getItemLayoutId() = R.layout.item_select_area
        }
    }
}
