/*
 * Binds each SuggestionsImgBean to a grid cell that shows either an add placeholder or a picture
 * loaded from the bean's URL through GlideUtil. The type given to the constructor picks the
 * placeholder background, and setNoEditor picks the upload icon; both are read again on every
 * bind. index tracks a single position and redraws only the affected rows when it changes.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.SuggestionsImgBean;

import java.util.List;

/**
 * 反馈建议放图片adapter
 */
public class ServiceSuggestImgAdapter extends BaseQuickAdapter<SuggestionsImgBean, BaseViewHolder> {
    private int mType = 0;
    public ServiceSuggestImgAdapter(List<SuggestionsImgBean> items) {
        super(R.layout.item_suggest_img, items);
    }
    public ServiceSuggestImgAdapter(List<SuggestionsImgBean> items, int type) {
        super(R.layout.item_suggest_img, items);
        mType = type;
    }

    boolean isNoEditor = false;

    public void setNoEditor(boolean noEditor){
        this.isNoEditor = noEditor;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsImgBean item) {
        ConstraintLayout clImg = helper.getView(R.id.clImg);
        LinearLayout llImg = helper.getView(R.id.llImg);
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Type 0, the default, gives the first background; every other value gives the second.
        llImg.setBackgroundResource(mType == 0 ? R.drawable.bg_r2_f7f9fa : R.drawable.bg_r2_ffffff);
        // Add cells hide the picture container and skip loading, while picture cells load
        // item.getUrl() into ivImg.
        if (item.isAdd()) {
            llImg.setVisibility(View.VISIBLE);
            clImg.setVisibility(View.GONE);
        } else {
            llImg.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);
            GlideUtil.showImg(getContext(), item.getUrl(), ivImg);
        }

        ImageView ivUp = helper.getView(R.id.ivUp);
        // setNoEditor changes only the field, so the icon switches only on the next bind of each
        // row.
        ivUp.setImageResource(isNoEditor ? R.mipmap.ic_upimg_gray: R.mipmap.ic_upimg_light);
    }

    int index = -1;
    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        // The old and new rows are both redrawn so that only the current one reflects the index;
        // setting the same value again does nothing.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

}
