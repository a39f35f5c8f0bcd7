/*
 * Supplies the placeholder row for the rescue-customer list. Its ItemData pairs a fixed layout
 * with item type -1, and binding does nothing because that layout shows no data.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemEmptyJiuyuankehuBinding

@ItemData(itemDataClass = JiuYuanKeHuEmptyViewHolder.Companion.ItemData::class)
class JiuYuanKeHuEmptyViewHolder(view: View) :
    BaseViewHolder<Any, ItemEmptyJiuyuankehuBinding>(view) {

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_empty_jiuyuankehu
            }

            override fun getItemType() = -1


        }
    }


    /**
     * Left empty on purpose: the row is static, so neither position nor item is read.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {

    }
}
