/*
 * Draws AiHistoryBean session entries with the item_ai_history_child row layout, setting name and
 * time on each bind.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiHistoryBean;

import java.util.List;

public class AiHistoryChildAdapter extends BaseQuickAdapter<AiHistoryBean.HistorySessionListDTO, BaseViewHolder> {
    public AiHistoryChildAdapter(List<AiHistoryBean.HistorySessionListDTO> data) {
        super(R.layout.item_ai_history_child, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AiHistoryBean.HistorySessionListDTO item) {
        // The layout is shared with AiHistoryChatChildAdapter, so renaming the tvName or tvTime
        // ids affects both adapters.
        holder.setText(R.id.tvName,item.getSessionName());
        holder.setText(R.id.tvTime,item.getSessionTime());
    }
}
