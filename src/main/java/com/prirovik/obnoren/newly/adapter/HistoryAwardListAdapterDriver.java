package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.HistoryAwardBeanDriver;

import java.util.List;

public class HistoryAwardListAdapterDriver extends BaseQuickAdapter<HistoryAwardBeanDriver, BaseViewHolder> {
    public HistoryAwardListAdapterDriver(List<HistoryAwardBeanDriver> data) {
        super(R.layout.item_history_award_list, data);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, HistoryAwardBeanDriver item) {
        helper.setText(R.id.tvInviteCustomerNum,item.getDriverActiveName()); //活动名称
        helper.setText(R.id.tvStartTime,"活动时间:"+item.getStartTime()+"—"+item.getEndTime());//活动起止时间
        // Empty or zero total shows "未获奖". The empty check runs first, so Double.valueOf only sees
        // a non-empty string. Any other value, including a negative one, is formatted by PriceUtil
        // as a prize.
        if (TextUtils.isEmpty(item.getTotalAwardMoney())||0==Double.valueOf(item.getTotalAwardMoney())){ //总奖励
            helper.setText(R.id.tvInviteAwardSum,"未获奖");
        }else {
            helper.setText(R.id.tvInviteAwardSum,"获奖"+ PriceUtil.getPrice(item.getTotalAwardMoney())+"元");

        }
    }
}
