/*
 * Confirmation listener for the blacklist-add prompt: confirming posts the order's driver id as
 * canceledUserId to the blacklist add endpoint. Clearing does nothing.
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.prirovik.obnoren.widget.DescYuanPopup;

import java.util.HashMap;
import java.util.Map;

class OrderDetail$17$1$1 implements DescYuanPopup.SelectListener {
    final /* synthetic */ OrderDetail$17$1 listener;

    OrderDetail$17$1$1(OrderDetail$17$1 listener) {
        this.listener = listener;
    }

    public void clearOK() {
    }

    public void selectOK() {
        // The request goes out only when ClickUtils.isFastClick() returns true, so taps it rejects
        // send nothing.
        if (ClickUtils.isFastClick()) {
            Map<String, String> params = new HashMap();
            params.put("canceledUserId", this.listener.callback.activity.orderBean.getDriverId());
            OkUtil.post("/api/blacklist/add", params, new OrderDetail$17$1$1$1(this));
        }
    }
}
