/*
 * Renders car-state labels as chips whose text colour, background and tip icon follow each item's
 * own selected flag, and keeps a selected position so that a change refreshes only the old and new
 * rows.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;

import java.util.List;

public class LabelCarAdapter extends BaseQuickAdapter<CarStateBean, BaseViewHolder> {


    public LabelCarAdapter(List<CarStateBean> data) {
        super(R.layout.item_label_car, data);
    }
    /**
     * Selected row position. -1 means nothing is chosen yet, so setIndex has no old row to
     * refresh.
     */
    int index=-1;

    @Override
    protected void convert(BaseViewHolder helper, CarStateBean item) {
        helper.setText(R.id.tvText,item.getName());
        // The highlight is read from the item's flag, not from index, so a refreshed row changes
        // its look only if its flag has changed.
        if(item.isSelected()){

            helper.setTextColor(R.id.tvText, Color.parseColor("#3268F5"));
            helper.setBackgroundResource(R.id.tvText,R.drawable.bg_h_r5_3268f5);
            helper.setGone(R.id.iv_tip,false);
        }else {
            helper.setTextColor(R.id.tvText, Color.parseColor("#222222"));
            helper.setBackgroundResource(R.id.tvText,R.drawable.bg_r5_f9fafb);
            helper.setGone(R.id.iv_tip,true);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Passing the same index does nothing. Moving from 2 to 5 refreshes rows 2 and 5 and then
        // stores 5.
        if (this.index != index){
            if (this.index != -1) {
                notifyItemChanged(this.index); // 刷新上一个正在使用的Item，也就是取消Item选择框
            }
            notifyItemChanged(index);
            this.index = index;
        }
    }
}
