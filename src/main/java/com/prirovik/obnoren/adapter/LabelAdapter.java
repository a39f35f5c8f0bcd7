/*
 * Binds plain strings to label rows and hides the text view for a null or empty string. Callers
 * set and read a selected position with setIndex and getIndex, which starts at -1.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LabelAdapter(@Nullable List<String> data) {
        super(R.layout.item_label, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (TextUtils.isEmpty(item)) {
            holder.setGone(R.id.tvText, true);
        } else {
            holder.setGone(R.id.tvText, false);
            holder.setText(R.id.tvText, item);
        }

    }

    int index = -1;

    public int getIndex() {
        return index;
    }

    /**
     * Acts only on a change: it notifies the previous and the new position, then stores the new
     * value.
     */
    public void setIndex(int index) {
        int lastindex = this.index;
        if (lastindex != index) {
            this.notifyItemChanged(lastindex);
            this.notifyItemChanged(index);
            this.index = index;
        }
    }
}
