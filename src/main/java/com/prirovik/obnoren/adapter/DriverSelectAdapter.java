/*
 * Binds OrderDriverBean rows for picking a driver. The check icon shows only on selected rows, and
 * the status text reads 进行中 when state is 1 and is blank otherwise. Rows in state 1 are drawn grey
 * whether or not they are selected; other rows are blue when selected and dark when not.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderDriverBean;

import java.util.List;

public class DriverSelectAdapter extends BaseQuickAdapter<OrderDriverBean, BaseViewHolder> {
    public DriverSelectAdapter(List<OrderDriverBean> list) {
        super(R.layout.item_select_driver, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDriverBean data) {
        TextView tvText = (TextView) holder.findView(R.id.tvText);
        TextView tvStatus = (TextView) holder.findView(R.id.tvStatus);
        ImageView ivSelect = holder.getView(R.id.ivSelect);
        ivSelect.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        tvText.setText(data.getDesc());
        tvStatus.setText(data.getState() == 1 ? "进行中" : "");

        // State 1 overrides selection for text color, so a selected row in state 1 still shows
        // grey text, although its check icon is visible.
        if (data.getState() == 1) {
            tvText.setTextColor(Color.parseColor("#898989"));
            tvStatus.setTextColor(Color.parseColor("#898989"));
        } else {
            tvText.setTextColor(data.isSelect() ? Color.parseColor("#006EFF") : Color.parseColor("#222222"));
            tvStatus.setTextColor(data.isSelect() ? Color.parseColor("#006EFF") : Color.parseColor("#222222"));
        }
    }
}
