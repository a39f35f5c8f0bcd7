/*
 * Lists date groups of money records. Each group shows an optional header with its date title and
 * an expense and income total, then its records in a nested non-scrolling list backed by
 * MingXiV2ItemAdapter.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.MoneyDetailsBean;

import java.util.List;

public class MingXiV2Adapter extends BaseQuickAdapter<MoneyDetailsBean.DateSummaryRespList, BaseViewHolder> {
    /**
     * When true, headers show on every group except the first. When false, all headers are hidden.
     * setTitle does not refresh, so rows already bound keep their header state until they are
     * rebound.
     */
    boolean istitle = true;

    public MingXiV2Adapter(List<MoneyDetailsBean.DateSummaryRespList> data) {
        super(R.layout.item_mingxiv2, data);
    }

    public void setTitle(boolean istitle) {
        this.istitle = istitle;
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyDetailsBean.DateSummaryRespList dateSummaryRespList) {
            if (istitle) {
                // getItemPosition looks up this group's position in the data, and position 0 never
                // shows a header.
                if (getItemPosition(dateSummaryRespList) == 0) {
                    holder.setGone(R.id.titleview, true);
                } else {
                    holder.setGone(R.id.titleview, false);
                    holder.setText(R.id.tvTime, dateSummaryRespList.getDateTitle());
                    holder.setText(R.id.tvTotal, "支出" + dateSummaryRespList.getExpense() + "元 收入 " + dateSummaryRespList.getIncome() + "元");
                }
            } else {
                holder.setGone(R.id.titleview, true);
            }

            NoScrollListView noScrollListView = (NoScrollListView) holder.findView(R.id.itemRecyclerView);
            // A new item adapter is built on every bind, over this group's record list.
            noScrollListView.setAdapter(new MingXiV2ItemAdapter(getContext(), dateSummaryRespList.getRecordList()));
    }
}
