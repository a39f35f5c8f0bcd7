/*
 * Handles the customer-service popup. Online opens the support chat seeded with the current order
 * when the user is logged in, and otherwise starts one-key login. Phone posts a tracking event and
 * then dials the service staff number.
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.newly.widget.ServiceCallPopup;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

class OrderDetail$16 implements ServiceCallPopup.SelectListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$16(OrderDetail activity) {
        this.activity = activity;
    }

    public void online() {
        if (UserUtil.getInstance().isLogin()) {
            ServiceUtil.initYKFWithCard(this.activity.orderBean);
        } else {
            OneKeyLoginUtil.getInstance(this.activity).init();
        }
    }

    public void phone() {
        Map<String, String> params = new HashMap();
        params.put("burialPointType", "1");
        // The tracking post runs asynchronously with an empty callback, so dialing does not wait
        // for its result.
        OkUtil.post("/api/eventBurialPoint/submit", params, new OrderDetail$16$1(this));
        PhoneUtil.call(this.activity.mContext, this.activity.orderBean.getServiceStaffPhone());
    }
}
