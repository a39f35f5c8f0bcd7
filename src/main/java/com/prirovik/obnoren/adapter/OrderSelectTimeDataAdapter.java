/*
 * Binds time options into rows, showing each option's text and styling it blue with a highlighted
 * background when its select flag is set, or dark text on white otherwise. Selection state lives
 * in the beans themselves, so callers change the flags and refresh the adapter.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderSelectTimeDataBean;

import java.util.List;

public class OrderSelectTimeDataAdapter extends BaseQuickAdapter<OrderSelectTimeDataBean, BaseViewHolder> {
    public OrderSelectTimeDataAdapter(List<OrderSelectTimeDataBean> data) {
        super(R.layout.item_order_select_time_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelectTimeDataBean item) {
        LinearLayout llBg = helper.getView(R.id.llBg);
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getText());

        // Both branches set the colour and the background, so a recycled row never keeps the
        // styling of its previous item.
        if (item.isSelect()) {
            tvText.setTextColor(Color.parseColor("#006EFF"));
            llBg.setBackgroundResource(R.drawable.bg_h_r5_006eff_f4f8ff);
        } else {
            tvText.setTextColor(Color.parseColor("#222222"));
            llBg.setBackgroundResource(R.drawable.bg_r5_ffffff);
        }


    }
}
