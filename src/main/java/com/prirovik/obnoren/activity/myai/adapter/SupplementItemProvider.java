/*
 * Renders the prompt asking the user to fill in missing order details, bound to items of type
 * AI_ITEM_SUPPLEMENT. Each of its five rows is hidden once the matching SessionOrderInfo fields
 * are present, so only the gaps stay on screen. With no order info, the rows keep whatever
 * visibility the view holder already had.
 */
package com.prirovik.obnoren.activity.myai.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.CommonConst;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.AiChatMultiBean;
import com.prirovik.obnoren.bean.SessionOrderInfo;

public class SupplementItemProvider extends BaseItemProvider<AiChatMultiBean> {

    @Override
    public int getItemViewType() {
        return CommonConst.AI_ITEM_SUPPLEMENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ai_supplement;
    }

    @Override
    public void convert(BaseViewHolder helper, AiChatMultiBean data) {
        SessionOrderInfo sessionOrderInfo = data.getSessionOrderInfo();
        if(sessionOrderInfo != null){

            // a custom car type also needs all of its dimensions and weight
            boolean customCar = sessionOrderInfo.getCustomCarType().equals("1");
            // isError can only be true for a custom car. For a non-custom car, empty size or
            // weight fields never keep the row visible.
            boolean isError = customCar && (TextUtils.isEmpty(sessionOrderInfo.getLength())||
                    TextUtils.isEmpty(sessionOrderInfo.getWidth())||
                    TextUtils.isEmpty(sessionOrderInfo.getHeight()) ||
                    TextUtils.isEmpty(sessionOrderInfo.getWeight()));

            // rows whose information is already complete are hidden
            helper.setGone(R.id.llSupplementMyCar,
                    !TextUtils.isEmpty(sessionOrderInfo.getCartype()) &&
                    !TextUtils.isEmpty(sessionOrderInfo.getCarstateName()) && !isError);

            // The vehicle row stays visible until all three of type name, vehicle name and license
            // name are non-empty.
            helper.setGone(R.id.llSupplementVehicle,
                    !TextUtils.isEmpty(sessionOrderInfo.getVehicleTypeName()) &&
                    !TextUtils.isEmpty(sessionOrderInfo.getVehicleName()) && !TextUtils.isEmpty(sessionOrderInfo.getLicenseName()));

            // This row depends only on the start and end fields, never on useVehicleType. An
            // immediate-use order with empty times still shows it.
            helper.setGone(R.id.llSupplementCarloadTime,
                    !TextUtils.isEmpty(sessionOrderInfo.getCarload_time_start()) &&
                    !TextUtils.isEmpty(sessionOrderInfo.getCarload_time_end()));

            // The origin and destination rows are hidden as soon as their _lola field is
            // non-empty. The text address fields are not checked.
            helper.setGone(R.id.llSupplementOrigin,
                    !TextUtils.isEmpty(sessionOrderInfo.getOrigin_lola()));

            helper.setGone(R.id.llSupplementDestination,
                    !TextUtils.isEmpty(sessionOrderInfo.getDestination_lola()));

        }
    }
}
