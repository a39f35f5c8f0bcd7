package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

class DaiJiaOrderDetail$22 implements DescRadiusPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail this$0;

    DaiJiaOrderDetail$22(DaiJiaOrderDetail this$0) {
        this.this$0 = this$0;
    }

    /**
     * This confirms delivery for the current order; orderBean must be non-null, or building the
     * request throws.
     */
    public void selectOK() {
        Map maps = new HashMap<>();
        maps.put("orderNo", this.this$0.orderBean.getOrderNo());
        OkUtil.post(HttpConst.confirmDelivery, maps, new DaiJiaOrderDetail$22$1(this));
    }

    /**
     * Cancelling or closing sends no request.
     */
    public void clearOK() {
    }

    public void close() {
    }
}
