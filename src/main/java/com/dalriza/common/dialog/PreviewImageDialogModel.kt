/*
 * Shows the given images in a swipeable pager, opening at position. It keeps currentPosition as
 * the 1-based page number, stored as text.
 */
package com.dalriza.common.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.dalriza.common.R
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.databinding.DialogPreviewImageBinding
import com.dalriza.common.pages.preview.PreviewImageViewHolder

class PreviewImageDialogModel(
    val list: List<String>,
    private val position: Int = 0,
) : BaseDialogModel<DialogPreviewImageBinding>(4) {
    override fun layoutId(): Int = R.layout.dialog_preview_image
    /**
     * Starts as "1"; onDialogCreated then sets it to match the opening page.
     */
    val currentPosition = MutableLiveData("1")
    override fun onDialogCreated(context: Context) {
        binding.model = this
        binding.vp.setAdapter(
            CommonAdapter(
                context = requestContext(),
                holderClassList = listOf(
                    PreviewImageViewHolder::class.java
                ),
            ).apply {
                refresh(list)
            })
        binding.vp.setCurrentItem(position)
        // Set by hand because the callback is registered after setCurrentItem and does not see the
        // first page; for example, position 2 shows "3".
        currentPosition.value = (position + 1).toString()
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition.value = (position + 1).toString()
            }
        })
    }
}
