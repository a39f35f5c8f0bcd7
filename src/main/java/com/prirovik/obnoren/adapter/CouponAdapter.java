/*
 * Binds each CouponBean to three texts: its money value, a line with its count and minimum spend,
 * and a line with its deadline date.
 */
package com.prirovik.obnoren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.CouponBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public CouponAdapter(List<CouponBean> datas) {
        super(R.layout.item_coupon, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_money, String.valueOf(item.getMoney()));
        // Joins count and limit into one line. For example, amount 2 and limit 100 give "2张
        // 满100可用".
        helper.setText(R.id.tv_detail, item.getAmount() + "张  满" + item.getLimit() + "可用");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // getTime is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values do not overflow int.
        long time = item.getTime() * 1000L;
        String format = TimeUtil.millis2String(time, simpleDateFormat);
        helper.setText(R.id.tv_time, "截至" + format + "前使用");

    }
}
