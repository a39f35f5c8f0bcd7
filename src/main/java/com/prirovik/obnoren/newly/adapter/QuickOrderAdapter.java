/*
 * Binds quick order items to item_quick_order rows: publish time, a status label with its color
 * and optional icon, route, car, price, vehicle line and invoice tag. Each status code maps to a
 * fixed label and color, and only status 6 shows the status icon.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.newly.bean.QuickOrderItemBean;

import java.text.SimpleDateFormat;
import java.util.List;

/*
 * 订单列表
 * */
public class QuickOrderAdapter extends BaseQuickAdapter<QuickOrderItemBean, BaseViewHolder> {


    public QuickOrderAdapter(List<QuickOrderItemBean> data) {
        super(R.layout.item_quick_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuickOrderItemBean item) {

        //发布时间
        helper.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(item.getCtime() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm")));


        // Every branch sets both the label and the icon visibility, because rows are recycled.
        // Statuses 2, 8 and 9 all read 待接单 with color_FD6023. Codes not listed read 未知状态.
        switch (item.getStatus()) {

            case 1:
                helper.setText(R.id.tv_status, "待付款");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.color_FF3F40);
                helper.setGone(R.id.iv_status, true);
                break;
            case 5:
                helper.setText(R.id.tv_status, "已送达");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 2:
            case 8:
                helper.setText(R.id.tv_status, "待接单");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.color_FD6023);
                helper.setGone(R.id.iv_status, true);
                break;
            case 3:
                helper.setText(R.id.tv_status, "待装车");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 4:
                helper.setText(R.id.tv_status, "运送中");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 6:
                helper.setText(R.id.tv_status, "已完成");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);
                helper.setGone(R.id.tv_status, false);
                // Status 6 is the only case that sets and shows iv_status.
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                helper.setGone(R.id.iv_status, false);
                break;
            case 7:
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                break;
            case 9:
                helper.setText(R.id.tv_status, "待接单");
                helper.setTextColorRes(R.id.tv_status, R.color.color_FD6023);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                break;
            default:
                helper.setText(R.id.tv_status, "未知状态");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                break;
        }


        // Place and address are joined by a newline, so each end shows two lines. Java string
        // concatenation writes a null value as "null".
        helper.setText(R.id.tv_from, item.getOrigin() + "\n" + item.getOriginAddress());
        helper.setText(R.id.tv_to, item.getDestination() + "\n" + item.getDestinationAddress());
        helper.setText(R.id.tv_car, item.getCartype());
        // With the no-price flag set, fixed text is shown. Otherwise the total is parsed as a
        // double and formatted by NumUtil; text that is not a number throws NumberFormatException.
        if (item.isNoPriceFlag()) {
            helper.setText(R.id.tv_price, "暂无价格");
        } else {
            helper.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(item.getTotal())) + "元");
        }

        // Joins the non-empty vehicle name, vehicle type and plate. Name and type each carry a
        // trailing "・", so a name alone shows as "name・".
        helper.setText(R.id.banche, (!TextUtils.isEmpty(item.getVehicleName()) ? item.getVehicleName() + "・" : "") + (!TextUtils.isEmpty(item.getVehicleTypeName()) ? item.getVehicleTypeName() + "・" : "") + (!TextUtils.isEmpty(item.getLicensePlateName()) ? item.getLicensePlateName() : ""));

        // The invoice icon is shown for needInvoice values 1 and 3 and hidden for all others.
        helper.setGone(R.id.iv_kaipiao, item.getNeedInvoice() == 1 || item.getNeedInvoice() == 3 ? false : true);
    }

}
