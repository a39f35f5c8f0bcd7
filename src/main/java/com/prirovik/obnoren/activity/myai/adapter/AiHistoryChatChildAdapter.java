/*
 * Draws one row per session in a history group, showing its name and time; AiChatHistoryAdapter
 * creates one instance per group and handles its clicks.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatHistoryBean;

import java.util.List;

public class AiHistoryChatChildAdapter extends BaseQuickAdapter<AiChatHistoryBean.SessionSimpleInfoListDTO, BaseViewHolder> {
    public AiHistoryChatChildAdapter(List<AiChatHistoryBean.SessionSimpleInfoListDTO> data) {
        super(R.layout.item_ai_history_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AiChatHistoryBean.SessionSimpleInfoListDTO item) {
        // Both fields are set on every bind, so a recycled row never shows a stale name or time.
        holder.setText(R.id.tvName,item.getSessionName());
        holder.setText(R.id.tvTime,item.getSessionTime());
    }
}
