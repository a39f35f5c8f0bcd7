/*
 * Binds one car group row. The row has a one-line summary of brand, count, unit valuation and
 * state, a nested list of its insurance records drawn by CarInsureInfoChildViewHolder, and a
 * divider that is hidden on the last row.
 */
package com.prirovik.obnoren.pages.daban.detail.info.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.binding.adapter.setCommonAdapter
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.refresh
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemCarInsureInfoBinding
import com.prirovik.obnoren.newly.bean.CarGroup

@ItemData(itemDataClass = CarInsureInfoViewHolder.Companion.ItemData::class)
class CarInsureInfoViewHolder(view: View) :
    BaseViewHolder<CarGroup, ItemCarInsureInfoBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        val bean = getItemBean(item)
        binding.bean = bean
        // String templates print null as "null", so a missing bean or field shows that word inside
        // the summary.
        binding.tvCarInfo.text =
            "${bean?.carBrand} ${bean?.totalCount}台 ${bean?.unitCarValuation?.limit(2, true)}万/台 ${bean?.carStateDesc}"
        binding.childRcv.setCommonAdapter(listOf(CarInsureInfoChildViewHolder::class.java))
        binding.childRcv.refresh(bean?.insuranceInfoList)

        val commonAdapter = commonAdapter
        val itemCount = commonAdapter?.itemCount
        // commonAdapter comes from the base class. A null adapter leaves itemCount null, so the
        // divider stays visible. With 3 rows, position 2 gives 2 + 1 == 3, which hides the
        // divider.
        binding.viewLine.visibility =
            if (itemCount == position + 1) View.GONE else View.VISIBLE
    }


    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                return 0
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_car_insure_info
            }
        }
    }
}
