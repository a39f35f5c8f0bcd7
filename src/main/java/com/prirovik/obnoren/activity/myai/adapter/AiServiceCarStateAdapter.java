/*
 * Lists car state options as labelled chips; each item's isSelected flag switches the label
 * between the highlighted text colour and background and the plain ones.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CarStateBean;

import java.util.List;

public class AiServiceCarStateAdapter extends BaseQuickAdapter<CarStateBean, BaseViewHolder> {
    public AiServiceCarStateAdapter(@Nullable List<CarStateBean> data) {
        super(R.layout.item_ai_carstate, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, CarStateBean item) {
        holder.setText(R.id.tvName,item.getName());
        // Colour and background both follow isSelected on every bind, so setting the flag and
        // notifying the row is enough to restyle it; nothing here changes the flag.
        holder.setTextColorRes(R.id.tvName,item.isSelected()? R.color.c_006eff: R.color.text);
        holder.setBackgroundResource(R.id.tvName,item.isSelected()? R.drawable.bg_h_r5_006eff_ffffff: R.drawable.bg_h_r5_e8e8e8_ffffff);
    }
}
