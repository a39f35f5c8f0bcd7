/*
 * Supplies a placeholder row for the location list. Its layout is static, so binding does nothing,
 * and its ItemData reports a fixed item type.
 */
package com.prirovik.obnoren.pages.daban.detail.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDbLocationEmptyBinding

@ItemData(itemDataClass = DbLocationEmptyViewHolder.Companion.ItemData::class)
class DbLocationEmptyViewHolder(view: View) :
    BaseViewHolder<Any?, ItemDbLocationEmptyBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_db_location_empty
            }

            /**
             * The fixed type -1 lets this row be told apart from the other holders by type.
             */
            override fun getItemType(): Int {
                return -1
            }
        }
    }
}
