/*
 * Binds RecommendBean car models into item_check_car rows. Blue text, a blue background and a
 * visible tip icon are drawn only for beans whose select flag is set. index tracks a position
 * separately: setIndex redraws the old and new rows, but the drawing still follows each bean's
 * flag, so callers must update the flags themselves.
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
public class CheXingCheckAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    /**
     * Starts at -1, meaning no position has been recorded yet.
     */
    int index = -1;

    public CheXingCheckAdapter(List<RecommendBean> data) {
        super(R.layout.item_check_car, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendBean item) {
        holder.setText(R.id.tvText, item.getCarModel());
        if (item.isSelect()) {
            holder.setTextColor(R.id.tvText, Color.parseColor("#3268F5"));
            holder.setBackgroundResource(R.id.tvText, R.drawable.bg_h_r5_3268f5);
            // setGone with false shows the tip icon; with true it hides it.
            holder.setGone(R.id.iv_tip, false);
        } else {
            holder.setTextColor(R.id.tvText, Color.parseColor("#222222"));
            holder.setBackgroundResource(R.id.tvText, R.drawable.bg_r5_f9fafb);
            holder.setGone(R.id.iv_tip, true);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {

        // Equal indexes do nothing. The old row is notified before index is overwritten, so both
        // rows get redrawn.
        if (this.index!=index){
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;

        }
    }
}
