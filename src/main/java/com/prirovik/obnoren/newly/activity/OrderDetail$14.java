/*
 * Handles a load-time pick from the time picker. It logs a behavior event for editing the load
 * time, then posts the chosen window to the order update endpoint, and OrderDetail$14$1 refreshes
 * the screen on success.
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.OkUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.widget.TimeApi;

import java.util.HashMap;
import java.util.Map;

class OrderDetail$14 implements TimeApi.OnNoticeListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$14(OrderDetail activity) {
        this.activity = activity;
    }

    public void setNoticeListener(long firstTime, long secendTime, String firstTimeStr, int flag, int cellCode, int position) {
        PushEven.getInstance().customerBehaviorDataAll("customer_edit_order_loadTime", this.activity.orderBean.getOrderno(), String.valueOf(this.activity.orderBean.getStatus()), "click", "");
        Map<String, String> params = new HashMap();
        // secendTime becomes the end and firstTime the start, both as decimal text, so the
        // picker's argument order matters. firstTimeStr, flag, cellCode and position are not used.
        params.put("carloadTimeEnd", String.valueOf(secendTime));
        params.put("carloadTimeStart", String.valueOf(firstTime));
        params.put("orderno", this.activity.orderBean.getOrderno());
        OkUtil.post("/api/order/orderUpdate", params, new OrderDetail$14$1(this));
    }
}
