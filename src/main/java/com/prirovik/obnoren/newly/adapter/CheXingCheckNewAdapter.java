/*
 * Binds RecommendBean car models into item_check_car_new rows, drawing blue text and background
 * only for beans whose select flag is set. index records a position separately. setIndex redraws
 * the old and new rows, but the colors still come from each bean's flag, so callers must keep the
 * flags in step.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RecommendBean;

import java.util.List;

/**
 * 车型
 */
public class CheXingCheckNewAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    /**
     * Starts at -1, meaning no position has been recorded yet.
     */
    int index = -1;

    public CheXingCheckNewAdapter(List<RecommendBean> data) {
        super(R.layout.item_check_car_new, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendBean item) {
        holder.setText(R.id.tvText, item.getCarModel());
        if (item.isSelect()) {
            holder.setTextColor(R.id.tvText, Color.parseColor("#006EFF"));
            holder.setBackgroundResource(R.id.tvText, R.drawable.bg_h_r10_006eff_f4f8ff);
        } else {
            holder.setTextColor(R.id.tvText, Color.parseColor("#222222"));
            holder.setBackgroundResource(R.id.tvText, R.drawable.bg_r10_f9fafb);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {

        // A repeated index does nothing. Otherwise the previous and new rows are both rebound, and
        // then index is updated.
        if (this.index!=index){
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;

        }
    }
}
