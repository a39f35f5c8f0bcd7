/*
 * Binds one car group row in a list. It sets the data-binding bean, builds the row's summary text
 * from the car fields, and hides the divider under the last row.
 */
package com.prirovik.obnoren.pages.daban.detail.holder

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.ktx.limit
import com.prirovik.obnoren.R
import com.prirovik.obnoren.databinding.ItemDbCarInfoBinding
import com.prirovik.obnoren.newly.bean.CarGroup

@ItemData(itemDataClass = DbCarInfoViewHolder.Companion.ItemData::class)
class DbCarInfoViewHolder(view: View) :
    BaseViewHolder<CarGroup?, ItemDbCarInfoBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        val itemBean= getItemBean(item)
        binding.bean=itemBean
        // Only these two placeholder brands are shown alone, in grey. Any other value goes to the
        // summary branch, including a null brand, because null.equals of a non-null string is
        // false.
        if(itemBean?.carBrand.equals("待客服补充")||itemBean?.carBrand.equals("无")){
            binding.tvCar.text=itemBean?.carBrand
            binding.tvCar.setTextColor(binding.root.resources.getColor(R.color.c_8989))
        }else{
            // The row text joins brand, count with 台, the valuation passed through limit(2, true)
            // with 万/台, and the state description or nothing.
            binding.tvCar.text=itemBean?.carBrand  +" "+ itemBean?.totalCount+"台"+" "+itemBean?.let {
                it.unitCarValuation.limit(2,true)
            }+"万/台"+" "+if (itemBean?.carStateDesc.isNullOrEmpty()) "" else itemBean?.carStateDesc
            binding.tvCar.setTextColor(binding.root.resources.getColor(R.color.color_222222))
        }
        // The last row is the one where position plus one equals the adapter's item count. With no
        // adapter the divider stays visible.
        binding.viewLine.visibility=
            if (commonAdapter?.itemCount==position+1)View.GONE else View.VISIBLE
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_db_car_info
            }
        }
    }
}
