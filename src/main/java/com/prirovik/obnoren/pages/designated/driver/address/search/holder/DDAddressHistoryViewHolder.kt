/*
 * Binds a saved LocationNewBean into a history row. The first match of its keyword in the title is
 * shown in the primary colour, and the distance label is hidden.
 */
package com.prirovik.obnoren.pages.designated.driver.address.search.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.binding.adapter.setVisible
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDDAddressSearchHistoryBinding
import dev.utils.app.SpanUtils

@com.dalriza.common.annotation.ItemData(DDAddressHistoryViewHolder.Companion.ItemData::class)
class DDAddressHistoryViewHolder(view: View) : BaseViewHolder<LocationNewBean, ItemDDAddressSearchHistoryBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        val bean = getItemBean(item) as LocationNewBean
        binding.bean = bean
        // An empty keyword or a keyword missing from the title falls back to the plain title, so
        // the substring indices below are never negative.
        if (bean.keyWord.isEmpty() || bean.title.indexOf(bean.keyWord) < 0) {
            binding.tvTitle.text = bean.title
        } else {
            // Highlight the matched keyword inside the title
            val index = bean.title.indexOf(bean.keyWord)
            // Only the first match is coloured. For example, the title "Central Station" with
            // keyword "Station" gives index 8, so the parts are "Central ", a coloured "Station"
            // and an empty tail.
            SpanUtils.with(binding.tvTitle)
                    .append(bean.title.substring(0, index))
                    .append(bean.title.substring(index, index + bean.keyWord.length)).setForegroundColor(requireContext().resources.getColor(R.color.colorPrimary))
                    .append(bean.title.substring(index + bean.keyWord.length)).create()
        }
        notifyItemClick(binding.ll)
        // History rows always hide the distance, even though they share their layout with search
        // results.
        binding.tvDistance.setVisible(false)
    }

    companion object {
        class ItemData : IItemData {

            override fun getItemLayoutId(): Int = R.layout.item_d_d_address_search_history

            override fun getItemType(): Int = 0
        }
    }
}
