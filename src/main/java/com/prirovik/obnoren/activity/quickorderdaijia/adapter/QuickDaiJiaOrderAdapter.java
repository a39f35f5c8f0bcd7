/*
 * Binds each designated-driving order row in a list. It picks a service label and an icon pair
 * from the business type and shows or hides badges from the call count, pricing type, order type
 * and reservation flag. It then sets the time text, the status label and colour, the price and the
 * two route ends. All of this runs in convert, which the list calls for each visible row. Row
 * views are reused, so each visibility check sets both the shown and the hidden case.
 */
package com.prirovik.obnoren.activity.quickorderdaijia.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.NumUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;

import java.util.List;

public class QuickDaiJiaOrderAdapter extends BaseQuickAdapter<DaiJiaOrderBean.OrderList, BaseViewHolder> {


    public QuickDaiJiaOrderAdapter(List<DaiJiaOrderBean.OrderList> data) {
        super(R.layout.item_quick_daijiaorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiJiaOrderBean.OrderList item) {
        // Business types 4 and 3 get their own labels, and type 3 uses the alternate icon set. Any
        // other value, including null, falls through to the car pickup-and-delivery label.
        if ("4".equals(item.getBizType()) ){
            helper.setText(R.id.bizType,"纯代驾");
            helper.setImageResource(R.id.img,R.mipmap.daijia2img13);
            helper.setImageResource(R.id.img1,R.mipmap.daijia2img14);
        }
        else if ("3".equals(item.getBizType())){
            helper.setText(R.id.bizType,"代驾");
            helper.setImageResource(R.id.img,R.mipmap.daijia2img13s);
            helper.setImageResource(R.id.img1,R.mipmap.daijia2img14s);
        }else {
            helper.setText(R.id.bizType,"取送车");
            helper.setImageResource(R.id.img,R.mipmap.daijia2img13);
            helper.setImageResource(R.id.img1,R.mipmap.daijia2img14);
        }

        // The call-count badge shows only when the count parses to 2 or more. An empty or null
        // count, or a count of 0 or 1, hides it.
        if (TextUtils.isEmpty(item.getCallCount()) || Integer.parseInt(item.getCallCount()) <= 1) {
            helper.setGone(R.id.callCount, true);
        } else {
            helper.setGone(R.id.callCount, false);
        }

        // Pricing type 1 is the only type that shows this badge. Below, it is also the only type
        // that shows a numeric price while the order is waiting or in progress.
        if (1 == item.getPriceCalculationType()) {
            helper.setGone(R.id.priceCalculationType, false);
        } else {
            helper.setGone(R.id.priceCalculationType, true);
        }

        if ("2".equals(item.getOrderType())) {
            helper.setGone(R.id.orderType, false);
        } else {
            helper.setGone(R.id.orderType, true);
        }

        // Reserved orders show their pickup time in the time slot instead of the order time.
        if ("1".equals(item.getReservationFlag())) {
            helper.setGone(R.id.reservationFlag, false);

            if (TextUtils.isEmpty(item.getPickCarTimeEnd())) {
                helper.setText(R.id.orderTime,item.getPickCarTime());
            } else {
                // If both times are shaped like yyyy-MM-dd HH:mm:ss, the start loses its last 3
                // characters and the end keeps characters 11 up to the seconds. The result reads
                // yyyy-MM-dd HH:mm-HH:mm.
                helper.setText(R.id.orderTime,item.getPickCarTime().substring(0,item.getPickCarTime().length()-3) + "-" + item.getPickCarTimeEnd().substring(11,item.getPickCarTimeEnd().length() - 3));
            }
        } else {
            helper.setText(R.id.orderTime, item.getOrderTime());
            helper.setGone(R.id.reservationFlag, true);
        }

        // 状态处理
        helper.setTextColor(R.id.tv_price, Color.parseColor("#222222"));

        if ("10".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "待接单");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FD853C"));

            // Any pricing type other than 1 shows a placeholder label with no unit instead of a
            // number.
            if (1 == item.getPriceCalculationType()) {
                helper.setText(R.id.pricedanwei, "元");
                helper.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(item.getShowPrice())));
            } else {
                helper.setText(R.id.pricedanwei, "");
                helper.setTextColor(R.id.tv_price, Color.parseColor("#FF6A00"));
                helper.setText(R.id.tv_price, "待计费");
            }

        } else if ("20".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "进行中");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));

            if (1 == item.getPriceCalculationType()) {
                helper.setText(R.id.pricedanwei, "元");
                helper.setText(R.id.tv_price, NumUtil.numFormat(Double.parseDouble(item.getShowPrice())));
            } else {
                helper.setText(R.id.pricedanwei, "");
                helper.setText(R.id.tv_price, "计费中");
            }

        } else if ("30".equals(item.getStatus())) {
            // Awaiting payment and completed orders show the formatted price in yuan whatever the
            // pricing type, so showPrice must parse as a number here.
            helper.setText(R.id.tv_status, "待支付");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FD853C"));
            helper.setText(R.id.pricedanwei, "元");
            helper.setText(R.id.tv_price,NumUtil.numFormat(Double.parseDouble(item.getShowPrice())) );

        } else if ("40".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#898989"));
            helper.setText(R.id.pricedanwei, "元");
            helper.setText(R.id.tv_price,NumUtil.numFormat(Double.parseDouble(item.getShowPrice())));

        } else if ("50".equals(item.getStatus())) {
            // Cancelled orders blank both the price and its unit.
            helper.setText(R.id.tv_status, "已取消");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#898989"));
            helper.setText(R.id.pricedanwei, "");
            helper.setText(R.id.tv_price, "");
        }

        helper.setText(R.id.tv_from,item.getOrigin());
        // Order type 3 has no destination, so a fixed no-destination message is shown in its
        // place.
        if("3".equals(item.getOrderType())){
            helper.setText(R.id.tv_to,"暂无终点信息");
        }else {
            helper.setText(R.id.tv_to,item.getDestination());
        }

    }
}
