/*
 * Receives the reason typed into the refusal dialog and posts it with the deposit record's id to
 * the refuse-refund endpoint, with DingJinTipPopup$1$1$1 handling the reply.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.DescRadiusContentPopup;

import java.util.HashMap;
import java.util.Map;

class DingJinTipPopup$1$1 implements  DescRadiusContentPopup.SelectListener{

    DingJinTipPopup$1$1(DingJinTipPopup$1 clickListener){
        this.clickListener = clickListener;
    }    final DingJinTipPopup$1 clickListener;

    @Override
    public void selectOK(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", clickListener.popup.order.getId());
        params.put("earnestRefuseRefundReason", content);
        // No check on content is made here, so whatever text the dialog passes is sent.
        OkUtil.post("/api/driverEarnest/driverEarnestRefuseRefund", params, new DingJinTipPopup$1$1$1(this));
    }

    @Override
    public void clearOK() {

    }
}
