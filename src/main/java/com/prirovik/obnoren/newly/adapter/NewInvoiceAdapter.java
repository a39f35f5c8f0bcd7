/*
 * Shows orders that can be picked for an invoice. Each row has the publish time, a status label
 * with its colour, the route, the car type, the total price, a check mark that follows the item's
 * selected flag, and a vehicle line joined from up to three names. Every case of the status switch
 * sets text, colour and visibility, so a recycled row never keeps another order's status.
 */
package com.prirovik.obnoren.newly.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.InvoiceOrderBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class NewInvoiceAdapter extends BaseQuickAdapter<InvoiceOrderBean, BaseViewHolder> {


    public NewInvoiceAdapter(List<InvoiceOrderBean> data) {
        super(R.layout.item_new_invoice, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderBean item) {
        // ctime is in seconds. Multiplying by 1000L converts it to milliseconds using long
        // arithmetic, so 1,700,000,000 becomes 1,700,000,000,000, which would overflow an int.
        helper.setText(R.id.tv_time, "发布时间：" + TimeUtil.millis2String(item.getCtime() * 1000L, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        // Statuses 1 to 7 and 9 each have a label, and 2 and 9 share the same text and colour. Any
        // other value, such as 8, falls through to the unknown label.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_status, "待付款");
                helper.setGone(R.id.tv_status, false);


                helper.setTextColorRes(R.id.tv_status, R.color.color_FF3F40);
                helper.setGone(R.id.iv_status, true);
                break;
            case 2:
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
            case 5:
                helper.setText(R.id.tv_status, "已送达");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            // This is the only status that shows the status image. It sets the image before making
            // the view visible.
            case 6:
                helper.setText(R.id.tv_status, "已完成");
                helper.setTextColorRes(R.id.tv_status, R.color.color_898989);
                helper.setGone(R.id.tv_status, false);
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
        helper.setText(R.id.tv_from, item.getOrigin());
        helper.setText(R.id.tv_from_province, item.getOriginAddress());
        helper.setText(R.id.tv_to, item.getDestination());
        helper.setText(R.id.tv_to_province, item.getDestinationAddress());
        helper.setText(R.id.tv_car, item.getCartype());
        // total must be a numeric string, because null or non-numeric text makes Double.valueOf
        // throw. NumUtil formats the parsed value, and 元 is appended afterwards.
        helper.setText(R.id.tv_price, NumUtil.numFormat(Double.valueOf(item.getTotal())) + "元");
        ImageView imageView=helper.getView(R.id.ivSelected);
        // Both branches set the check image, since a recycled row keeps the image it showed last.
        if (item.isSelected()){
            imageView.setImageResource(R.mipmap.icon_checked);
        }else {
            imageView.setImageResource(R.mipmap.icon_unchecked);
        }
       // Empty parts are dropped, and each of the first two parts carries its own separator. Name
       // A, no type and plate P give "A・P", while name A, type B and no plate give "A・B・".
       String vehicleName=TextUtils.isEmpty(item.getVehicleName())?"":item.getVehicleName()+"・";
       String vehicleTypeName=TextUtils.isEmpty(item.getVehicleTypeName())?"":item.getVehicleTypeName()+"・";
       String licensePlateName=TextUtils.isEmpty(item.getLicensePlateName())?"":item.getLicensePlateName();
        helper.setText(R.id.banche,vehicleName+vehicleTypeName+licensePlateName);
    }

}
