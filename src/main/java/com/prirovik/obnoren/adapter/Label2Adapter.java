/*
 * Binds tag entries to label rows and hides the text view when a tag's content is null or empty.
 * Callers set and read a selected position through setIndex and getIndex, which starts at -1.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.PingJiaList2Bean;

import java.util.List;

public class Label2Adapter extends BaseQuickAdapter<PingJiaList2Bean.RecordsDTO.TagListDTO, BaseViewHolder> {

    public Label2Adapter(@Nullable List<PingJiaList2Bean.RecordsDTO.TagListDTO> data) {
        super(R.layout.item_label, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, PingJiaList2Bean.RecordsDTO.TagListDTO item) {
        if (TextUtils.isEmpty(item.getContent())) {
            holder.setGone(R.id.tvText, true);
        } else {
            holder.setGone(R.id.tvText, false);
            holder.setText(R.id.tvText, item.getContent());
        }


    }

    int index = -1;

    public int getIndex() {
        return index;
    }

    /**
     * Acts only when the value changes: it refreshes the old and new rows, then stores the new
     * value. For example, moving from 2 to 5 refreshes rows 2 and 5, and setting 5 again does
     * nothing.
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
