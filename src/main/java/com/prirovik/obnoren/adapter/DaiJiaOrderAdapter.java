/*
 * Shows DaiJiaOrderBean groups. Each group has a month header and a nested non-scrolling list of
 * its orders, built by DaiJiaOrderItemAdapter. The header's count text depends on status, which is
 * set through setStatus and is read on the next bind.
 */
package com.prirovik.obnoren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;

import java.util.List;

public class DaiJiaOrderAdapter extends BaseQuickAdapter<DaiJiaOrderBean, BaseViewHolder> {

    /**
     * An empty or null status shows only the order count, "40" adds the total amount, and any
     * other value blanks the count text.
     */
    private String status;

    public DaiJiaOrderAdapter(List<DaiJiaOrderBean> datas) {
        super(R.layout.item_daijiaorder, datas);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiJiaOrderBean item) {
        // The first group hides its title view entirely; only later groups show a month and a
        // count.
        if (getItemPosition(item) == 0) {
            helper.setGone(R.id.titleview, true);
        } else {
            helper.setGone(R.id.titleview, false);
            helper.setText(R.id.month, item.getMonth());
            if (TextUtils.isEmpty(status)) {
                helper.setText(R.id.monthOrderCount, item.getTotal().getNum() + "个订单");
            } else if ("40".equals(status)) {
                // For example, a num of 3 and an amount of 120 give "3个订单，共120元".
                helper.setText(R.id.monthOrderCount, item.getTotal().getNum() + "个订单，共" + item.getTotal().getAmount() + "元");
            } else {
                helper.setText(R.id.monthOrderCount, "");
            }
        }

        NoScrollListView listView = helper.findView(R.id.itemRecyclerView);
        // A fresh item adapter on every bind keeps the nested list matched to the group's current
        // getOrderList.
        DaiJiaOrderItemAdapter adapter = new DaiJiaOrderItemAdapter(getContext(), item.getOrderList());
        listView.setAdapter(adapter);
    }
}
