/*
 * Renders the card for an order that has already been published, bound to items of type
 * AI_ITEM_TYPE_ORDER_PUBLISH. The item's publish status drives both the button label and the
 * status text, and this happens even when order info is absent. Everything else is filled from
 * SessionOrderInfo: car and vehicle descriptions, addresses, contacts, load time, distance and
 * fee. The car and vehicle parts are built much like the pre-order card, but the car text here
 * uses only two fields.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.CommonConst;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.SessionOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderCardPublishItemProvider extends BaseItemProvider<AiChatMultiBean> {

    @Override
    public int getItemViewType() {
        return CommonConst.AI_ITEM_TYPE_ORDER_PUBLISH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_card_order_publish;
    }

    @Override
    public void convert(BaseViewHolder helper, AiChatMultiBean data) {

        SessionOrderInfo sessionOrderInfo = data.getSessionOrderInfo();

        // Only status 1 turns the button into the pay-now action. Every other status, unknown ones
        // included, shows the order-details label.
        helper.setText(R.id.stvToDetail,data.getPublishStatus()==1?"立即付款":"订单详情");

        String orderStatusName = "";
        // Statuses 2 and 8 share the same waiting-for-acceptance label. Any status not listed
        // falls through and keeps orderStatusName as "", so the status view is blanked.
        switch (data.getPublishStatus()) {
            case 1:
                orderStatusName = "待支付";
                break;
            case 2:
            case 8:
                orderStatusName = "待接单";
                break;
            case 3:
                orderStatusName = "待装车";
                break;
            case 4:
                orderStatusName = "运送中";
                break;
            case 5:
                orderStatusName = "已送达";
                break;
            case 6:
                orderStatusName = "已完成";
                break;
            case 7:
                orderStatusName = "已取消";
                break;
            case 9:
                orderStatusName = "待审核";
                break;
        }

        helper.setText(R.id.tvOrderStatus, orderStatusName);

        if(sessionOrderInfo != null){

            // "/" is used only when both values are present. With neither present, stvMyCar is
            // cleared.
            if(!TextUtils.isEmpty(sessionOrderInfo.getCartype()) && !TextUtils.isEmpty(sessionOrderInfo.getCarstateName())){
                helper.setText(R.id.stvMyCar,sessionOrderInfo.getCartype()+"/"+sessionOrderInfo.getCarstateName());
            }else if(!TextUtils.isEmpty(sessionOrderInfo.getCartype())){
                helper.setText(R.id.stvMyCar,sessionOrderInfo.getCartype());
            }else if(!TextUtils.isEmpty(sessionOrderInfo.getCarstateName())){
                helper.setText(R.id.stvMyCar,sessionOrderInfo.getCarstateName());
            }else {
                helper.setText(R.id.stvMyCar,"");
            }

            // Empty fields are skipped before joining with a middle dot, so a missing type name
            // gives just "name·license".
            List<String> vehicles = new ArrayList<>();
            if(!TextUtils.isEmpty(sessionOrderInfo.getVehicleName())){
                vehicles.add(sessionOrderInfo.getVehicleName());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getVehicleTypeName())){
                vehicles.add(sessionOrderInfo.getVehicleTypeName());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getLicenseName())){
                vehicles.add(sessionOrderInfo.getLicenseName());
            }
            helper.setText(R.id.tvVehicle,TextUtils.join("·",vehicles));
            // Each end of the trip gets two text views, the address from origin_addr or
            // destination_addr and the description from the matching _str field.
            helper.setText(R.id.tvOrigin,sessionOrderInfo.getOrigin_addr());
            helper.setText(R.id.tvOriginDesc,sessionOrderInfo.getOrigin_addr_str());
            helper.setText(R.id.tvDestination,sessionOrderInfo.getDestination_addr());
            helper.setText(R.id.tvDestinationDesc,sessionOrderInfo.getDestination_addr_str());

            // Name and phone are joined by a single space, for example "Li 138..." from startman
            // "Li" and startphone "138...".
            helper.setText(R.id.tvStartMan,sessionOrderInfo.getStartman()+" "+sessionOrderInfo.getStartphone());
            helper.setText(R.id.tvPickMan,sessionOrderInfo.getPickman()+" "+sessionOrderInfo.getPickphone());

            // The time row uses the same rule as the pre-order card. "1" shows the immediate-use
            // label, otherwise start and end are formatted and an end of 00:00 or 23:59 is shown
            // as 24:00.
            if("1".equals(sessionOrderInfo.getUseVehicleType())){
                helper.setText(R.id.stvTime,"立即用车");
            }else {
                if(!TextUtils.isEmpty(sessionOrderInfo.getCarload_time_start())){
                    String startTime = AllUtils.descriptiveData(Long.parseLong(sessionOrderInfo.getCarload_time_start()));
                    String endTime = AllUtils.setTime(sessionOrderInfo.getCarload_time_end(), "HH:mm");
                    String endTime2;
                    if (endTime.equals("00:00") || endTime.equals("23:59")) {
                        endTime2 = "24:00";
                    } else {
                        endTime2 = endTime;
                    }
                    helper.setText(R.id.stvTime,startTime + "-" + endTime2);
                }else {
                    helper.setText(R.id.stvTime,"");
                }
            }
            // The raw distance value is wrapped as "约<distance>km", so a distance of 12.5 shows
            // "约12.5km".
            helper.setText(R.id.tvDistance,"约"+sessionOrderInfo.getDistance()+"km");
            // Pay mode 3 shows originAmount, and every other pay mode shows amount. Both go
            // through PriceUtil.getPrice for display.
            if (sessionOrderInfo.getPaymode() == 3) {
                helper.setText(R.id.tvYunFee, PriceUtil.getPrice(sessionOrderInfo.getOriginAmount()));
            } else {
                helper.setText(R.id.tvYunFee, PriceUtil.getPrice(sessionOrderInfo.getAmount()));
            }
        }
    }
}
