/*
 * Binds each SuggestionsType to item_suggest_type_2, which shows the type name and switches the
 * text colour and background between a selected and an unselected style. The bean's own selected
 * flag drives the style, so callers change the flag and refresh the adapter to restyle a row.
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
 * 反馈建议种类adapter2
 */
public class ServiceSuggest2Adapter extends BaseQuickAdapter<SuggestionsType, BaseViewHolder> {
    public ServiceSuggest2Adapter(List<SuggestionsType> items) {
        super(R.layout.item_suggest_type_2, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsType item) {
        helper.setText(R.id.tvText, item.getTypeName());
        TextView tvText = helper.getView(R.id.tvText);
        if (item.isSelected()) {
            tvText.setTextColor(Color.parseColor("#006EFF"));
            tvText.setBackgroundResource(R.drawable.bg_h_r5_006eff_f4f8ff);
        } else {
            tvText.setTextColor(Color.parseColor("#757575"));
            tvText.setBackgroundResource(R.drawable.bg_h_r5_d6d6d6_ffffff);
        }
    }

}
