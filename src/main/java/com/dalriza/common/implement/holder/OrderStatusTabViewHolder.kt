/*
 * Binds KeyValueBean tabs and, through bindRvAndVp, links a tab RecyclerView to a ViewPager2 in
 * both directions. A tab click sets the pager's current item, and the page change then marks that
 * tab checked through KeyValueBean.singleChecked. A swipe takes the same page-change path, so the
 * checked flags follow the pager either way. The holder itself only binds the bean and forwards
 * text clicks.
 */
package com.dalriza.common.implement.holder

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.binding.adapter.setCommonAdapter
import com.dalriza.common.databinding.ItemOrderStatusTabBinding
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh

@ItemData(itemDataClass = OrderStatusTabViewHolder.Companion.ItemData::class)
class OrderStatusTabViewHolder(view: View) :
    BaseViewHolder<KeyValueBean, ItemOrderStatusTabBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.apply {
            bean = getItemBean(item)
            notifyItemClick(tv)
        }
    }

    companion object {

        /**
         * Links a tab list to a pager: type 0 shows scrolling tabs, any other value
         * spreads the tabs over a single grid row.
         */
        fun bindRvAndVp(
            rv: RecyclerView,
            vp: ViewPager2,
            tabs: List<String>,
            type: Int = 0,
        ) {
            when (type) {
                0 -> {
                    rv.layoutManager =
                        LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                    rv.setCommonAdapter(listOf(OrderStatusTabViewHolder::class.java))
                }

                else -> {
                    // One span per tab puts every tab in a single row. For an empty tab list the
                    // span count is 0, which GridLayoutManager rejects with an exception.
                    rv.layoutManager = GridLayoutManager(rv.context, tabs.size)
                    rv.setCommonAdapter(listOf(OrderStatusTabSpreadViewHolder::class.java))
                }
            }
            val list = tabs.map { KeyValueBean(it) }
            // The first tab starts checked to match the pager's starting page 0. An empty list
            // leaves no tab checked.
            list.firstOrNull()?.apply {
                checked = true
            }
            rv.refresh(list)

            val itemDecoration =
                DividerItemDecoration(rv.context, DividerItemDecoration.HORIZONTAL)
            itemDecoration.setDrawable(rv.context.resources.getDrawable(R.drawable.decoration_10))
            // Each call adds another decoration, page callback and click listener, so a given
            // RecyclerView and pager pair should be bound only once.
            rv.addItemDecoration(itemDecoration)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The tab list is indexed by page, so the pager must have no more pages than
                    // there are tabs.
                    list[position].apply {
                        if (!checked) {
                            KeyValueBean.singleChecked(list, position)
                        }
                    }
                }
            })

            rv.addOnItemClickListener(object : IOnItemClickListener {
                override fun onItemClick(position: Int, type: Int) {
                    vp.apply {
                        // Skipping the current page avoids a redundant set. A real change fires
                        // onPageSelected above, which updates the checked tab.
                        if (currentItem != position) {
                            currentItem = position
                        }
                    }
                }
            })
        }

        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_order_status_tab
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
