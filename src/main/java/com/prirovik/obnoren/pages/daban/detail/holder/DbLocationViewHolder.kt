/*
 * Binds one stop in a vertical timeline of locations. The row at position 0 is highlighted with a
 * blue dot and blue time, and its top connector is hidden. Later rows are grey. The bottom
 * connector is hidden on the last row, so the line runs only between stops.
 */
package com.prirovik.obnoren.pages.daban.detail.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDbLocationBinding
import com.prirovik.obnoren.newly.bean.DBLocationBean

@ItemData(itemDataClass = DbLocationViewHolder.Companion.ItemData::class)
class DbLocationViewHolder(view: View) :
    BaseViewHolder<DBLocationBean?, ItemDbLocationBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean= getItemBean(item)
        // INVISIBLE keeps the connector's layout space on the first row.
        binding.vTopLine.visibility=if (position==0) View.INVISIBLE else View.VISIBLE
        // With no adapter the count falls back to 0, so the last index is -1 and every row shows
        // its bottom line.
        binding.vBottomLine.visibility=
            if (position!=(commonAdapter?.itemCount?:0)-1)View.VISIBLE else View.INVISIBLE

        binding.llDot.setBackgroundResource(
            when (position) {
                0 -> {
                    R.drawable.bg_oval_006eff
                }
                else -> {
                    R.drawable.bg_oval_d6d6d6
                }
            }
        )

        binding.tvTime.setTextColor(
            requireContext().resources.getColor(
                when (position) {
                    0 -> {
                        R.color.c_006eff
                    }
                    else -> {
                        R.color.c_8989
                    }
                }
            )
        )

        // The first row's title uses the normal text colour and later rows use grey. The colours
        // are read from the holder's context on each bind.
        binding.tvTitle.setTextColor(
            requireContext().resources.getColor(
                when (position) {
                    0 -> {
                        R.color.text
                    }
                    else -> {
                        R.color.c_8989
                    }
                }
            )
        )


    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_db_location
            }
        }
    }
}
