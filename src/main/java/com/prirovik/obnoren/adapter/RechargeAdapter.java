/*
 * Lists recharge amounts, each with an optional gift line, and highlights one chosen row through
 * index.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    /**
     * Position of the highlighted row; -1 highlights none.
     */
    int index = -1;

    public RechargeAdapter(List<RechargeBean> data) {
        super(R.layout.item_recharge, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeBean item) {
        holder.setText(R.id.tv_count, item.getRecharge_money());
        // This is a string comparison: only exactly "0" hides the gift line, so "0.00" would still
        // show it.
        if (item.getRecharge_donate().equals("0")) {
            holder.setGone(R.id.tv_gift, true);
        } else {
            holder.setGone(R.id.tv_gift, false);
            holder.setText(R.id.tv_gift, "赠送" + item.getRecharge_donate() + "元");
        }
        // Colors and background are set in both branches because a recycled holder keeps the
        // previous row's look.
        if (holder.getAdapterPosition() == index) {
            holder.setTextColorRes(R.id.tv_count, R.color.c_1E58EA);
            holder.setTextColorRes(R.id.tv_count1, R.color.c_1E58EA);
            holder.setTextColorRes(R.id.tv_gift, R.color.c_1E58EA);
            holder.setBackgroundResource(R.id.ll_item, R.drawable.shape_recharge_back_select);
        } else {
            holder.setTextColorRes(R.id.tv_count, R.color.textHint);
            holder.setTextColorRes(R.id.tv_count1, R.color.textHint);
            holder.setTextColorRes(R.id.tv_gift, R.color.textHint);
            holder.setBackgroundResource(R.id.ll_item, R.drawable.shape_recharge_back);
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Redraws only the old and new rows. Going from 0 to 2 rebinds rows 0 and 2; the rebind runs
     * on a later layout pass, after index is updated, so row 2 gets the highlight. Passing the
     * current index does nothing.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }

    }
}
