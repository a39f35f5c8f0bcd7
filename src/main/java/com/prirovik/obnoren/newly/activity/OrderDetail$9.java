/*
 * Confirm listener that sends a GET to the received endpoint once the user confirms. The order
 * number is appended to the path and there are no query parameters, and OrderDetail$9$1 handles
 * the result.
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.interfaces.OnConfirmListener;

class OrderDetail$9 implements OnConfirmListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$9(OrderDetail activity) {
        this.activity = activity;
    }

    public void onConfirm() {
        OkUtil.get("/api/orderTrans/received/" + this.activity.orderBean.getOrderno(), null, new OrderDetail$9$1(this));
    }
}
