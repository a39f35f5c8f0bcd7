/*
 * Renders driver deposit bills from DriverEarnestListBean: driver and plate, a refund tag, pay
 * time, a deposit status, the route and the amount. The refund tag and the status text and color
 * are chosen from the item's numeric flags. The remaining fields are copied straight into the
 * row's text views.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.NumUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverEarnestListBean;

import java.util.List;

public class DepositBillAdapter extends BaseQuickAdapter<DriverEarnestListBean, BaseViewHolder> {


    public DepositBillAdapter(List<DriverEarnestListBean> data) {
        super(R.layout.item_deposit_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverEarnestListBean item) {

        helper.setText(R.id.tvDriverName, item.getDriverName() + "(" + item.getPlateNumber() + ")");

        TextView tvDriverEarnestFlag = helper.getView(R.id.tvDriverEarnestFlag);//退还|不退还 标签

        int driverEarnestFlag = item.getDriverEarnestFlag();

        // driverEarnestFlag 1 and 2 show the tag with their own labels; any other value hides it
        // with GONE, so it takes no space.
        switch (driverEarnestFlag) {
            case 1:
                //退还
                tvDriverEarnestFlag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvDriverEarnestFlag, "退还");
                break;
            case 2:
                //不退还
                tvDriverEarnestFlag.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvDriverEarnestFlag, "不退还");
                break;
            default:
                tvDriverEarnestFlag.setVisibility(View.GONE);
                break;
        }

        //时间
        helper.setText(R.id.tvTime, "支付时间：" + item.getPayTime());

        // Branches are tried in order and the first match wins, so transferStatus 1 shows 已转入钱包
        // whatever the other fields hold. A paid deposit (driverEarnestStatus 1) shows 待转入钱包 when
        // orderCancel is non-zero, or 担保中 when orderCancel is zero and orderStatus is below 6.
        // driverEarnestStatus 2 with transferStatus 0 shows 已退还司机. Anything else falls to 处理中, for
        // example status 1, not cancelled, with orderStatus 6.
        if (1 == item.getTransferStatus()) {
            //已转入钱包
            helper.setText(R.id.tvDriverEarnestStatus, "已转入钱包");
            helper.setTextColor(R.id.tvDriverEarnestStatus, getContext().getResources().getColor(R.color.color_898989));

        } else if (1 == item.getDriverEarnestStatus()     //缴纳情况
                && 1 != item.getTransferStatus()    //不是 已转入钱包
                && item.getOrderCancel() != 0) {
            //待转入钱包
            helper.setText(R.id.tvDriverEarnestStatus, "待转入钱包");
            helper.setTextColor(R.id.tvDriverEarnestStatus, getContext().getResources().getColor(R.color.c_ff6a00));

        } else if (1 == item.getDriverEarnestStatus()      //缴纳情况
                && 1 != item.getTransferStatus()    //不是 已转入钱包
                && item.getOrderStatus() < 6
                && item.getOrderCancel() == 0) {
            //担保中
            helper.setText(R.id.tvDriverEarnestStatus, "担保中");
            helper.setTextColor(R.id.tvDriverEarnestStatus, getContext().getResources().getColor(R.color.c_006eff));

        } else if (2 == item.getDriverEarnestStatus()
                && item.getTransferStatus() == 0) {
            //已退还司机
            helper.setText(R.id.tvDriverEarnestStatus, "已退还司机");
            helper.setTextColor(R.id.tvDriverEarnestStatus, getContext().getResources().getColor(R.color.color_898989));

        } else {
            //处理中
            helper.setText(R.id.tvDriverEarnestStatus, "处理中");
            helper.setTextColor(R.id.tvDriverEarnestStatus, getContext().getResources().getColor(R.color.c_006eff));

        }

        //地址
        helper.setText(R.id.tv_from, item.getOriginCity() + " " + item.getOriginDistrict());
        helper.setText(R.id.tv_from_detail, item.getOrigin());
        helper.setText(R.id.tv_to, item.getDestinationCity() + " " + item.getDestinationDistrict());
        helper.setText(R.id.tv_to_detail, item.getDestination());

        // The amount string is parsed as a double before NumUtil formats it, so a null or
        // non-numeric amount throws from the bind.
        helper.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(item.getDriverEarnestMoney())));

    }


}
