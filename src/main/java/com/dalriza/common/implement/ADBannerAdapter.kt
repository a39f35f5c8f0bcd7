/*
 * Binds a list of ADBannerListBean items to a banner, loading each item's picUrl into the holder's
 * image view.
 */
package com.dalriza.common.implement

import com.dalriza.common.bean.ADBannerListBean
import com.dalriza.common.binding.adapter.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ADBannerAdapter(list: List<ADBannerListBean>) : BannerImageAdapter<ADBannerListBean>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: ADBannerListBean?,
        position: Int,
        size: Int
    ) {
        // If either argument is null, binding is skipped and the image view is left untouched.
        if (holder != null && data != null) {
            holder.imageView.loadImage(data.picUrl)
        }
    }
}
