/*
 * Shows a list of strings as images. Each item is passed to GlideUtil.showImg together with the
 * adapter context and the row's ivImage view. Rows use the item_image_list_driver layout, and the
 * given list becomes the adapter's data.
 */
package com.prirovik.obnoren.activity.inviteNewDriver;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;

import java.util.List;

public class ImageAdapterDriver extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapterDriver(List<String> list) {
        super(R.layout.item_image_list_driver, list);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.ivImage);
        GlideUtil.showImg(getContext(),item,imageView);
    }
}
