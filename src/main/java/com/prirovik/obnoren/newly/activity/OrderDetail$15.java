/*
 * Listener for the thank-fee popup. A confirmed price is only recorded as a behavior event, with
 * the price wrapped in a one-key JSON payload, and choosing no reloads the order data.
 */
package com.prirovik.obnoren.newly.activity;

import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.widget.AddThankFeePopup;

import org.json.JSONObject;

class OrderDetail$15 implements AddThankFeePopup.SelectListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$15(OrderDetail activity) {
        this.activity = activity;
    }

    public void selectOK(String price) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("markupPrice", price);
            // Any failure while building the JSON or sending the event is printed and swallowed,
            // so the popup flow goes on.
            PushEven.getInstance().customerBehaviorDataAll("customer_markup_order_from_order_detail_function_area", this.activity.orderBean.getOrderno(), String.valueOf(this.activity.orderBean.getStatus()), "click", jSONObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectNO() {
        this.activity.getData(false);
    }
}
