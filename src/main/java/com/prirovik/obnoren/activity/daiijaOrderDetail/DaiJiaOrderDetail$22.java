/*
 * Listener for a DescRadiusPopup whose selectOK posts the current order number to
 * HttpConst.confirmDelivery, with DaiJiaOrderDetail$22$1 handling the reply; clearOK and close do
 * nothing.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

class DaiJiaOrderDetail$22 implements DescRadiusPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$22(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    public void selectOK() {
        Map maps = new HashMap<>();
        // The activity's orderBean must be set before this popup is confirmed, since getOrderNo is
        // read from it directly.
        maps.put("orderNo", this.activity.orderBean.getOrderNo());
        OkUtil.post(HttpConst.confirmDelivery, maps, new DaiJiaOrderDetail$22$1(this));
    }

    public void clearOK() {
    }

    public void close() {
    }
}
