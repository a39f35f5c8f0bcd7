/*
 * Binds a KeyValueBean to a square image cell with a delete button, and loads the image from the
 * bean's key once layout sizes are known. Clicks on the cell and on the delete icon both go
 * through notifyItemClick, and the companion ItemData supplies the layout and view type.
 */
package com.dalriza.common.implement.holder

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.binding.adapter.loadImage
import com.dalriza.common.databinding.ItemMultipleImageSelectBinding
import com.dalriza.common.interfaces.IItemData
import dev.utils.app.ViewUtils

@ItemData(itemDataClass = MultipleImageSelectViewHolder.Companion.ItemData::class)
class MultipleImageSelectViewHolder(view: View) :
    BaseViewHolder<KeyValueBean, ItemMultipleImageSelectBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The non-null assertion throws if getItemBean yields null, so this holder needs a bean
        // for every row it binds.
        val bean = getItemBean(item)!!
        binding.apply {
            this.bean = bean

            // Make the cell square once the width is measured, then the image square within it
            rl.post {
                ViewUtils.setHeight(rl, rl.measuredWidth)

                // This is posted a second time so the image reads its height only after the cell's
                // new height has been laid out.
                iv.post {
                    ViewUtils.setWidth(iv, iv.measuredHeight)
                    iv.loadImage(bean.key, radius = 5)
                }
            }
            notifyItemClick(rl)
            notifyItemClick(ivDelete)
        }
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_multiple_image_select
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
