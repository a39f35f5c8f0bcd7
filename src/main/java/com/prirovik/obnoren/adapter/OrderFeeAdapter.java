/*
 * Shows an order's fee items as one vertical list, merged from three source lists in a fixed
 * order: enterprise freight items, then order freight items, then deposit items. addDataList
 * rebuilds the merged list and sets flags on the items. convert then shows the xian view for the
 * first item of each freight group and a shaded background for every deposit item. Tags and amount
 * appear only when present.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderFeeAdapter extends BaseQuickAdapter<OrderBean.ItemList, BaseViewHolder> {

    /**
     * One backing list reused across calls. It is cleared, refilled and handed to setNewData each
     * time.
     */
    private final List<OrderBean.ItemList> dataList = new ArrayList<>();

    public OrderFeeAdapter() {
        super(R.layout.orderfee_item);
    }

    public void addDataList(OrderBean.OrderFeeInfoResp feeResp) {
        dataList.clear();
        // Null input leaves the list empty, so nothing is shown.
        if (feeResp == null) {
            setNewData(dataList);
            notifyDataSetChanged();
            return;
        }

        if (null != feeResp.getEnterpriseFreightItemList() && feeResp.getEnterpriseFreightItemList().size() > 0) {
            // Only the first item of each freight list gets the xian flag. The flag is set on the
            // response's own objects. With enterprise [A, B], order [C] and deposit [D, E], the
            // list is A, B, C, D, E; A and C show xian, while D and E are shaded.
            feeResp.getEnterpriseFreightItemList().get(0).setShowXian(true);
            dataList.addAll(feeResp.getEnterpriseFreightItemList());
        }
        if (null != feeResp.getOrderFreightItemList() && feeResp.getOrderFreightItemList().size() > 0) {
            feeResp.getOrderFreightItemList().get(0).setShowXian(true);
            dataList.addAll(feeResp.getOrderFreightItemList());
        }
        if (null != feeResp.getDepositItemList() && feeResp.getDepositItemList().size() > 0) {
            // Every deposit item gets the shaded background, not just the first.
            for (OrderBean.ItemList itemList : feeResp.getDepositItemList()) {
                itemList.setShowBg(true);
            }
            dataList.addAll(feeResp.getDepositItemList());
        }
        setNewData(dataList);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The list takes no focus and has no item animator, so the full refresh in addDataList
        // redraws without change animations. It also gets its own vertical layout manager on
        // attach.
        recyclerView.clearFocus();
        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.ItemList item) {
        // Each view state is set both ways on every bind, because holders are reused across items.
        holder.setGone(R.id.xian, !item.isShowXian());
        holder.setBackgroundResource(R.id.bgview, item.isShowBg() ? R.drawable.r_qianhui1 : R.color.tou);
        holder.setText(R.id.tv_title, item.getItemName());
        // Labels are hidden for a null or empty tag list. Otherwise each tag string is shown as
        // its own label, unchanged.
        if (item.getTagList() == null || item.getTagList().size() <= 0) {
            holder.setGone(R.id.labels, true);
        } else {
            holder.setGone(R.id.labels, false);
            ((LabelsView) holder.findView(R.id.labels)).setLabels(item.getTagList(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    return data;
                }
            });
        }

        // The amount view is hidden when the amount is null or empty.
        if (TextUtils.isEmpty(item.getAmount())) {
            holder.setGone(R.id.desc, true);
        } else {
            holder.setGone(R.id.desc, false);
            holder.setText(R.id.desc, item.getAmount());
        }
    }
}
