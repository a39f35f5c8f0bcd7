/*
 * Loads each image string into a rounded image view with a 10dp corner radius, passing the same
 * placeholder resource for both image slots. The index field is stored and notified through
 * setIndex but is not read when binding.
 */
package com.prirovik.obnoren.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String upload) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        GlideUtil.showImgCorners(getContext(), upload, ivImg, R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(getContext(), 10), true, true, true, true);
    }

    int index = -1;

    public int getIndex() {
        return index;
    }

    /**
     * Notifies only when the value changes, redrawing the old position and then the new one;
     * before any choice the old position is -1.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
