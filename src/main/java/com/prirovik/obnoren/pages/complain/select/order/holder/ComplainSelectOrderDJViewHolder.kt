/*
 * Binds one DaiJiaOrderBean.OrderList row of a complaint order-selection list. The nested ItemData
 * supplies the item layout and view type 0, and each onBindViewHolder call hands the bean to the
 * data binding and passes the row's ll view to notifyItemClick.
 */
package com.prirovik.obnoren.pages.complain.select.order.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean
import com.prirovik.obnoren.databinding.ItemComplainSelectDjOrderBinding

@ItemData(itemDataClass = ComplainSelectOrderDJViewHolder.Companion.ItemData::class)
class ComplainSelectOrderDJViewHolder(view: View) : BaseViewHolder<DaiJiaOrderBean.OrderList, ItemComplainSelectDjOrderBinding>(view) {

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_complain_select_dj_order
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! throws a NullPointerException if getItemBean yields null for this item.
        val bean = getItemBean(item)!!
        binding.apply {
            this.bean = bean
        }
        notifyItemClick(binding.ll)

    }
}
