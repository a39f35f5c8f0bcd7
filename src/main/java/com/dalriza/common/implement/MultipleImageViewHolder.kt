/*
 * Binds one square image cell. The annotation ties the holder to item data that gives its layout
 * and type 0, and binding sets the bean, loads the image and passes the image to notifyItemClick.
 */
package com.dalriza.common.implement

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.binding.adapter.loadImage
import com.dalriza.common.databinding.ItemMultipleImageBinding
import com.dalriza.common.interfaces.IItemData
import dev.utils.app.ViewUtils

@ItemData(itemDataClass = MultipleImageViewHolder.Companion.ItemData::class)
class MultipleImageViewHolder(view: View): BaseViewHolder<Any, ItemMultipleImageBinding>(view){
    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_multiple_image
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
        // Posted so it runs after layout, since measuredWidth can still be 0 at bind time and
        // would give a zero-height image.
        binding.iv.post {
            // 高度与宽度一致，显示为正方形
            ViewUtils.setHeight(binding.iv, binding.iv.measuredWidth)
            binding.iv.loadImage(getItemBean(item), radius = 2)
        }
        notifyItemClick(binding.iv)
    }
}
