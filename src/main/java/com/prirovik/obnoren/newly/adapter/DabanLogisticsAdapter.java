/*
 * Draws a vertical logistics timeline from DabanPositionRefreshBean entries, showing each entry's
 * operator time and description. The first entry gets the blue dot and highlight colors and later
 * ones get grey, while the connector lines are hidden at the two ends.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.DabanPositionRefreshBean;

import java.util.List;

public class DabanLogisticsAdapter extends BaseQuickAdapter<DabanPositionRefreshBean, BaseViewHolder> {

    public DabanLogisticsAdapter(List<DabanPositionRefreshBean> data) {
        super(R.layout.item_daban_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DabanPositionRefreshBean item) {

        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        View vTopLine = helper.getView(R.id.vTopLine);
        View vBottomLine = helper.getView(R.id.vBottomLine);
        LinearLayout llDot = helper.getView(R.id.llDot);
        // The position comes from looking the item up in the adapter's data. With three entries,
        // entry 0 hides its top line, entry 2 hides its bottom line and entry 1 shows both; a
        // single entry hides both.
        vTopLine.setVisibility(getItemPosition(item) == 0 ? View.INVISIBLE : View.VISIBLE);
        vBottomLine.setVisibility(getItemPosition(item) == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        llDot.setBackgroundResource(getItemPosition(item) == 0 ? R.drawable.bg_oval_006eff : R.drawable.bg_oval_d6d6d6);
        tvTime.setTextColor(getContext().getResources().getColor(getItemPosition(item) == 0 ? R.color.c_006eff : R.color.c_8989));
        tvTitle.setTextColor(getContext().getResources().getColor(getItemPosition(item) == 0 ? R.color.text : R.color.c_8989));
        tvTime.setText(item.getOperatorTime());
        tvTitle.setText(item.getOperatorDesc());
    }

}
