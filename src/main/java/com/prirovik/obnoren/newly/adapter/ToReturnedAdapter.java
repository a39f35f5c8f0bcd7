/*
 * Binds each DepositBillBeanListBean to an item_to_returned row. Each row shows the driver name, a
 * refund-flag label, the pay time, the origin and destination, and the deposit amount.
 */
package com.prirovik.obnoren.newly.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.activity.deposit.DepositBillBeanListBean;

import java.util.List;

public class ToReturnedAdapter extends BaseQuickAdapter<DepositBillBeanListBean, BaseViewHolder> {


    public ToReturnedAdapter(List<DepositBillBeanListBean> data) {
        super(R.layout.item_to_returned, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositBillBeanListBean item) {
        helper.setText(R.id.tvDriverName, item.getDriverName());
        TextView textView = helper.getView(R.id.tvDriverEarnestFlag);
        // Flag 1 shows 退还 (refund) and flag 2 shows 不退还 (no refund), each with its own text color.
        // Flag 0 and any other value clear the label but leave its color unchanged.
        switch (item.getDriverEarnestFlag()) {
            case 0:
                helper.setText(R.id.tvDriverEarnestFlag, "");
                break;
            case 1:
                helper.setText(R.id.tvDriverEarnestFlag, "退还");
                textView.setTextColor(Color.parseColor("#6BCC03"));
                break;
            case 2:
                helper.setText(R.id.tvDriverEarnestFlag, "不退还");
                textView.setTextColor(Color.parseColor("#FD6023"));
                break;
            default:
                helper.setText(R.id.tvDriverEarnestFlag, "");
        }
        // The pay time is shown after the label 支付时间： ("pay time:").
        helper.setText(R.id.tvTime, "支付时间：" + item.getPayTime());
        // City and district are joined with no separator; for example, origin city "A" and
        // district "B" display as "AB". The destination is built the same way.
        helper.setText(R.id.tv_from, item.getOriginCity() + item.getOriginDistrict());
        helper.setText(R.id.tv_to, item.getDestinationCity() + item.getDestinationDistrict());
        helper.setText(R.id.tv_price, item.getDriverEarnestMoney());
    }
}
