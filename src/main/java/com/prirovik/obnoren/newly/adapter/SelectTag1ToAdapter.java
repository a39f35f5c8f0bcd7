/*
 * Shows Province1Bean names in a single-choice list. The index field holds the chosen adapter
 * position, or -1 when nothing is chosen. setIndex moves the highlight from the old row to the new
 * one, and getSelectItem reads the chosen bean back.
 */
package com.prirovik.obnoren.newly.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.Province1Bean;

import java.util.List;

public class SelectTag1ToAdapter extends BaseQuickAdapter<Province1Bean, BaseViewHolder> {
    /**
     * Chosen adapter position, or -1 for none; convert compares each bound row against it.
     */
    int index = -1;

    public SelectTag1ToAdapter(@Nullable List<Province1Bean> data) {
        super(R.layout.item_city_to, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Province1Bean s) {
        holder.setText(R.id.tv_content, s.getName());
        // The chosen row gets the primary text color on a white background, and every other row
        // gets the normal text color on the color_F7F7F7 fill, so both properties are reset on a
        // recycled view.
        if (holder.getAdapterPosition() == index) {
            holder.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
            holder.setBackgroundResource(R.id.tv_content, R.color.white);
        } else {
            holder.setTextColorRes(R.id.tv_content, R.color.textPrimary);
            holder.setBackgroundResource(R.id.tv_content, com.dalriza.common.R.color.color_F7F7F7);
        }

    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Both the old row and the new row are redrawn. The rebinds run on a later layout pass,
        // after index already holds the new value. Setting the same index again does nothing.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

    public Province1Bean getSelectItem() {
        // Returns null while nothing is chosen, otherwise the item at index.
        if (index != -1) {
            return getItem(index);
        } else {
            return null;
        }

    }
}
