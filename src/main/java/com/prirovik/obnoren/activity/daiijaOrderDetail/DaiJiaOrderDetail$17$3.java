/*
 * Listener for the DaiJiaCancelPopup that DaiJiaOrderDetail$17 opens for statuses "10" and "5";
 * confirming in that popup calls the activity's setCancel.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.DaiJiaCancelPopup;

class DaiJiaOrderDetail$17$3 implements DaiJiaCancelPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail$17 callback;

    DaiJiaOrderDetail$17$3(DaiJiaOrderDetail$17 callback) {
        this.callback = callback;
    }

    public void selectOK() {
        this.callback.activity.setCancel();
    }
}
