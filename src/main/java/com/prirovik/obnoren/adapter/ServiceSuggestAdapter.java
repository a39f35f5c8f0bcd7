/*
 * Binds each SuggestionsType to item_suggest_type, showing its type name and choosing the selected
 * or unselected text colour and background from the item's selected flag. The adapter keeps no
 * selection of its own, so the beans hold that state and a refresh is needed after a flag changes.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.SuggestionsType;

import java.util.List;

/**
 * 反馈建议种类adapter
 */
public class ServiceSuggestAdapter extends BaseQuickAdapter<SuggestionsType, BaseViewHolder> {
    public ServiceSuggestAdapter(List<SuggestionsType> items) {
        super(R.layout.item_suggest_type, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsType item) {
        helper.setText(R.id.tvText, item.getTypeName());
        TextView tvText = helper.getView(R.id.tvText);
        if (item.isSelected()) {
            tvText.setTextColor(Color.parseColor("#3E8BF8"));
            tvText.setBackgroundResource(R.drawable.bg_h_r2_3e8bf8_ffffff);
        } else {
            tvText.setTextColor(Color.parseColor("#333333"));
            tvText.setBackgroundResource(R.drawable.bg_r2_f7f9fa);
        }
    }

}
