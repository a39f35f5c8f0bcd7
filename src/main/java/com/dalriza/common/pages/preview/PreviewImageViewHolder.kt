/*
 * Binds one pager item as an image: the ItemData annotation supplies the layout, and
 * onBindViewHolder loads the converted item into the image view.
 */
package com.dalriza.common.pages.preview

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.binding.adapter.loadImage
import com.dalriza.common.databinding.ItemPreviewImageBinding
import com.dalriza.common.interfaces.IItemData
import com.dalriza.common.ktx.loge

/**
 * 图片查看
 */
@com.dalriza.common.annotation.ItemData(itemDataClass = PreviewImageViewHolder.Companion.ItemData::class)
class PreviewImageViewHolder(view: View) : BaseViewHolder<Any, ItemPreviewImageBinding>(view) {

    companion object {

        class ItemData : IItemData {

            override fun getItemLayoutId() = R.layout.item_preview_image

            var path: String? = null
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The value from getItemBean, not the raw item, is both logged and handed to loadImage.
        val itemData = getItemBean(item)
        loge("获取图片资源: $itemData")
        binding.iv.loadImage(itemData)
    }
}
