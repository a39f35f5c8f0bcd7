/*
 * Listener for a PingPopup that holds the order detail activity but takes no action when its
 * selectOK callback fires.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.dialog.PingPopup;

class DaiJiaOrderDetail$14 implements PingPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$14(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    @Override // com.prirovik.obnoren.dialog.PingPopup.SelectListener
    public void selectOK() {
    }
}
