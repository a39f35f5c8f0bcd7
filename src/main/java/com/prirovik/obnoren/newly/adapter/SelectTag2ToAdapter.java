/*
 * Shows CityBean names in a single-choice list where index holds the chosen adapter position, or
 * -1 for none. setIndex redraws the old and new rows, and getSelectItem returns the chosen bean or
 * null.
 */
package com.prirovik.obnoren.newly.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.CityBean;

import java.util.List;

public class SelectTag2ToAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    /**
     * Chosen adapter position, -1 when nothing is chosen.
     */
    int index = -1;

    public SelectTag2ToAdapter(@Nullable List<CityBean> data) {
        super(R.layout.item_city_to, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean s) {
        holder.setText(R.id.tv_content, s.getName());
        // Only the text color marks the chosen row; the background is left as the layout defines
        // it.
        if (holder.getAdapterPosition() == index) {
            holder.setTextColorRes(R.id.tv_content, R.color.colorPrimary);
        } else {
            holder.setTextColorRes(R.id.tv_content, R.color.textPrimary);
        }

    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // The old and new rows are both redrawn, and their rebinds run after index is updated;
        // repeating the current index is ignored.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }

    public CityBean getSelectItem() {
        // Returns null until a row has been chosen.
        if (index != -1) {
            return getItem(index);
        } else {
            return null;
        }

    }
}
