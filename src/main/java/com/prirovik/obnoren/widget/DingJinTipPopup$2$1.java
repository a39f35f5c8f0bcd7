/*
 * On confirm, selectOK sends a GET to the refund path with the deposit record's id appended and no
 * params, and DingJinTipPopup$2$1$1 handles the reply. close and clearOK do nothing.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.DescRadiusPopup;

class DingJinTipPopup$2$1 implements  DescRadiusPopup.SelectListener{

    DingJinTipPopup$2$1(DingJinTipPopup$2 clickListener){
        this.clickListener = clickListener;
    }    final DingJinTipPopup$2 clickListener;

    @Override
    public void close() {

    }

    @Override
    public void selectOK() {
        OkUtil.get("/api/driverEarnest/driverEarnestRefund/" + clickListener.popup.order.getId(), null, new DingJinTipPopup$2$1$1(this));
    }

    @Override
    public void clearOK() {

    }
}
