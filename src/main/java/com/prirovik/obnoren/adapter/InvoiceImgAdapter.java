/*
 * Binds upload thumbnails. An item flagged as the add entry shows the add tile llImg and hides the
 * image container. Any other item shows the container with its URL loaded into the rounded image.
 * The index field is stored and notified through setIndex but is not read in convert.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.SuggestionsImgBean;

import java.util.List;

public class InvoiceImgAdapter extends BaseQuickAdapter<SuggestionsImgBean, BaseViewHolder> {
    public InvoiceImgAdapter(List<SuggestionsImgBean> data) {
        super(R.layout.item_invoice_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsImgBean upload) {
        RelativeLayout clImg = helper.getView(R.id.clImg);
        ImageView llImg = helper.getView(R.id.llImg);
        RoundedImageView ivImg = helper.getView(R.id.ivImg);

        // Each branch sets both visibilities because holders are reused between add and image
        // items.
        if (upload.isAdd()) {
            llImg.setVisibility(View.VISIBLE);
            clImg.setVisibility(View.GONE);
        } else {
            llImg.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);
            GlideUtil.showImg(getContext(), upload.getUrl(), ivImg);
        }
    }

    int index = -1;

    public int getIndex() {
        return index;
    }

    /**
     * Notifies only when the value changes, redrawing the old position and then the new one; the
     * first call notifies -1 as the old position.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
