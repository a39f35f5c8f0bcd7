/*
 * Binds each string in the list into the imageView of item_img_show through GlideUtil, one row per
 * string and with no click handling.
 */
package com.prirovik.obnoren.newly.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;

import java.util.List;

public class ImgShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgShowAdapter(List<String> data) {

        super(R.layout.item_img_show, data);

    }

    @Override

    protected void convert(BaseViewHolder helper, String item) {

        GlideUtil.showImg(getContext(),item,(ImageView) helper.getView(R.id.imageView));

    }
}
