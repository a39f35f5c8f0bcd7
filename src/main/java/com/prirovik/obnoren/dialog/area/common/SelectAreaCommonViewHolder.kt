/*
 * Binds one AreaBean into the common area item layout. It sets the bean on the binding, writes its
 * name into the text view, and registers that text view for item clicks. The companion ItemData,
 * which the annotation points to, supplies item type 0 and the layout.
 */
package com.prirovik.obnoren.dialog.area.common

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.AreaBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemSelectAreaCommonBinding

/**
 * @desc: 选择地区 ViewHolder 通用
 */
@ItemData(SelectAreaCommonViewHolder.Companion.ItemData::class)
class SelectAreaCommonViewHolder(view: View) :
    BaseViewHolder<AreaBean, ItemSelectAreaCommonBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The non-null assertion throws if the item does not resolve to an AreaBean, unlike the
        // wheel holder, which accepts null.
        val itemBean = getItemBean(item)!!
        binding.bean = itemBean
        binding.tv.text = itemBean.name
        notifyItemClick(binding.tv)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType() = 0

            override fun getItemLayoutId() = R.layout.item_select_area_common
        }
    }
}
