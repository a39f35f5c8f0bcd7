/*
 * Binds model choices for a time-selection popup, styling each row by its bean's select flag.
 * getModelId reads that same flag back to report the chosen id. Choosing an item therefore means
 * updating the flags and refreshing; the adapter does not track a selection of its own.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderSelectTimePopupModelBean;

import java.util.List;

public class OrderSelectTimePopupModelAdapter extends BaseQuickAdapter<OrderSelectTimePopupModelBean, BaseViewHolder> {
    public OrderSelectTimePopupModelAdapter(List<OrderSelectTimePopupModelBean> data) {
        super(R.layout.item_order_select_time_popup_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelectTimePopupModelBean item) {
        LinearLayout llBg = helper.getView(R.id.llBg);
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getText());

        if (item.isSelect()) {
            tvText.setTextColor(Color.parseColor("#006EFF"));
            llBg.setBackgroundResource(R.drawable.bg_h_r5_006eff_f4f8ff);
        } else {
            tvText.setTextColor(Color.parseColor("#222222"));
            // Unselected rows use a grey background here, unlike the white one in the time-data
            // list.
            llBg.setBackgroundResource(R.drawable.bg_r5_f3f3f5);
        }


    }

    /**
     * Scans in list order and returns the id of the first selected bean. For example, if only
     * index 2 is selected and has id 7, it returns 7. It returns 0 when nothing is selected, which
     * cannot be told apart from a selected item whose id is 0.
     */
    public int getModelId() {
        for (int i = 0, len = getData().size(); i < len; i++) {
            if (getData().get(i).isSelect()) {
                return getData().get(i).getId();
            }
        }
        return 0;
    }
}
