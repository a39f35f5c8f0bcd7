/*
 * Binds one rescue-customer row. The bean is handed to the data binding, and the phone number is
 * set by hand. Taps on the check view go through notifyItemClick so the list view model can act on
 * the chosen customer.
 */
package com.prirovik.obnoren.newly.activity.jiuyuankehu

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemJiuyuankehuBinding

@ItemData(itemDataClass = JiuYuanKeHuViewHolder.Companion.ItemData::class)
class JiuYuanKeHuViewHolder(view: View) : BaseViewHolder<JiuYuanKeHuBean, ItemJiuyuankehuBinding>(view) {

    companion object {
        class ItemData : IItemData {

            override fun getItemType(): Int {
                return super.getItemType()
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_jiuyuankehu
            }
        }
    }


    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! throws if getItemBean yields null, so this holder must only be given
        // JiuYuanKeHuBean items.
        val bean = getItemBean(item)!!


        binding.bean = bean
        // the customer's phone under the name (the binding sets the name only)
        binding.root.findViewById<android.widget.TextView>(R.id.mobile).text = bean.mobile
        // Registers the check view, whose id R.id.check is the type the view model's onItemClick
        // matches.
        notifyItemClick(binding.check)

    }

}
