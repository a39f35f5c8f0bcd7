/*
 * Lists past invite activities from HistoryAwardBean, showing the activity name, its start and end
 * time and the award result.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.HistoryAwardBean;

import java.util.List;

public class HistoryAwardListAdapter extends BaseQuickAdapter<HistoryAwardBean, BaseViewHolder> {


    public HistoryAwardListAdapter(List<HistoryAwardBean> data) {
        super(R.layout.item_history_award_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAwardBean item) {
        helper.setText(R.id.tvInviteCustomerNum, item.getActiveName());
        helper.setText(R.id.tvStartTime, "活动时间:" + item.getStartTime() + "—" + item.getEndTime());
        // A non-empty sum that parses to a non-zero value counts as an award, so "0" or "0.00"
        // shows 未获奖, and a non-numeric string throws NumberFormatException. After PriceUtil
        // formats the amount, awardFlag 4 labels it 积分 and any other flag labels it 元.
        if (!TextUtils.isEmpty(item.getInviteAwardSum()) && 0 != Double.valueOf(item.getInviteAwardSum())) {
            if (item.getAwardFlag() != 4) {
                helper.setText(R.id.tvInviteAwardSum, "获奖" + PriceUtil.getPrice(item.getInviteAwardSum()) + "元");
            } else {
                helper.setText(R.id.tvInviteAwardSum, "获奖" + PriceUtil.getPrice(item.getInviteAwardSum()) + "积分");
            }
        } else {
            helper.setText(R.id.tvInviteAwardSum, "未获奖");
        }
        
    }


}
