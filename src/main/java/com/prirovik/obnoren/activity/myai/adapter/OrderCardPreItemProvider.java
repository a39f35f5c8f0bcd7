/*
 * Renders the pre-order summary card of the AI chat list, the one bound to items of type
 * AI_ITEM_TYPE_ORDER_PRE. convert first sets each of the five rows (my car, vehicle, load time,
 * origin, destination) from the item's discard flag. When the item carries a SessionOrderInfo, it
 * then builds each row's text from that object's fields. The multi-type adapter matches an item's
 * type against getItemViewType to pick this provider, and it inflates getLayoutId's layout for it.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.CommonConst;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.SessionOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderCardPreItemProvider extends BaseItemProvider<AiChatMultiBean> {

    @Override
    public int getItemViewType() {
        return CommonConst.AI_ITEM_TYPE_ORDER_PRE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_card_order_pre;
    }

    @Override
    public void convert(BaseViewHolder helper, AiChatMultiBean data) {
        TextView tvMyCar = helper.findView(R.id.tvMyCar);
        TextView tvVehicle = helper.findView(R.id.tvVehicle);
        TextView tvCarloadTime = helper.findView(R.id.tvCarloadTime);
        TextView tvOriginAddr = helper.findView(R.id.tvOriginAddr);
        TextView tvDestinationAddr = helper.findView(R.id.tvDestinationAddr);

        // A discarded card stays visible but its rows stop taking input, so the card can no longer
        // be edited.
        helper.setEnabled(R.id.llMyCar,!data.isDiscard());
        helper.setEnabled(R.id.llVehicle,!data.isDiscard());
        helper.setEnabled(R.id.llCarloadTime,!data.isDiscard());
        helper.setEnabled(R.id.llOrigin,!data.isDiscard());
        helper.setEnabled(R.id.llDestination,!data.isDiscard());

        // setGone(id, true) hides the view, so the row icons appear only while the card is not
        // discarded, in step with the enabled state above.
        helper.setGone(R.id.ivMyCar,data.isDiscard());
        helper.setGone(R.id.ivVehicle,data.isDiscard());
        helper.setGone(R.id.ivCarloadTime,data.isDiscard());
        helper.setGone(R.id.ivOriginAddr,data.isDiscard());
        helper.setGone(R.id.ivDestinationAddr,data.isDiscard());

        SessionOrderInfo sessionOrderInfo = data.getSessionOrderInfo();
        // With no order info, none of the five text views are written here, so they keep whatever
        // text the view holder already had.
        if(sessionOrderInfo != null){
            // Only non-empty fields are collected, so the "/" separators never pile up. For
            // example, cartype "A", an empty carstate, garage "0" and plate "B1" give "A/不在地库/B1".
            List<String> strings = new ArrayList<>();

            if(!TextUtils.isEmpty(sessionOrderInfo.getCartype())){
                strings.add(sessionOrderInfo.getCartype());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getCarstateName())){
                strings.add(sessionOrderInfo.getCarstateName());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getUndergroundGarage())){
                // Only the exact value "0" reads as not in the garage. Any other non-empty value
                // shows the in-garage label.
                if("0".equals(sessionOrderInfo.getUndergroundGarage())){
                    strings.add("不在地库");
                }else {
                    strings.add("在地库");
                }
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getPlateNumber())){
                strings.add(sessionOrderInfo.getPlateNumber());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getVehicleValuation())){
                strings.add(sessionOrderInfo.getVehicleValuation());
            }
            tvMyCar.setText(TextUtils.join("/",strings));


            // Uses the same skip-empty rule as above, but the parts are joined with a middle dot,
            // for example "name·type·license".
            List<String> strings1 = new ArrayList<>();

            if(!TextUtils.isEmpty(sessionOrderInfo.getVehicleName())){
                strings1.add(sessionOrderInfo.getVehicleName());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getVehicleTypeName())){
                strings1.add(sessionOrderInfo.getVehicleTypeName());
            }
            if(!TextUtils.isEmpty(sessionOrderInfo.getLicenseName())){
                strings1.add(sessionOrderInfo.getLicenseName());
            }

            tvVehicle.setText(TextUtils.join("·",strings1));

            // When useVehicleType is "1", the card shows the immediate-use label and ignores both
            // time fields.
            if("1".equals(sessionOrderInfo.getUseVehicleType())){
                tvCarloadTime.setText("立即用车");
            }else {
                if(!TextUtils.isEmpty(sessionOrderInfo.getCarload_time_start())){
                    // The start field is parsed as a long number and formatted by descriptiveData.
                    // The end field is passed as a string to setTime with the pattern "HH:mm".
                    String startTime = AllUtils.descriptiveData(Long.parseLong(sessionOrderInfo.getCarload_time_start()));
                    String endTime = AllUtils.setTime(sessionOrderInfo.getCarload_time_end(), "HH:mm");
                    String endTime2;
                    // A window ending at "00:00" or "23:59" is shown as ending at "24:00". For
                    // example, an end of 23:59 gives "<start>-24:00".
                    if (endTime.equals("00:00") || endTime.equals("23:59")) {
                        endTime2 = "24:00";
                    } else {
                        endTime2 = endTime;
                    }
                    tvCarloadTime.setText(startTime + "-" + endTime2);
                }else {
                    // A scheduled order without a start time clears the row instead of leaving the
                    // text from an earlier bind.
                    tvCarloadTime.setText("");
                }
            }


            // Province, city, district and the detail address are joined with no separator between
            // them.
            tvOriginAddr.setText(sessionOrderInfo.getOriginProvince()+sessionOrderInfo.getOriginCity()+
                    sessionOrderInfo.getOriginDistrict()+sessionOrderInfo.getOrigin_addr());
            tvDestinationAddr.setText(sessionOrderInfo.getDestinationProvince()+sessionOrderInfo.getDestinationCity()+
                    sessionOrderInfo.getDestinationDistrict()+sessionOrderInfo.getDestination_addr());
        }
    }
}
