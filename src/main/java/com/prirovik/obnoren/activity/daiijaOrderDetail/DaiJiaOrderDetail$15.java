/*
 * Listener for a PingOkPopup: selectOK receives the entered string and returns without acting on
 * it or on the held activity.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.dialog.PingOkPopup;

class DaiJiaOrderDetail$15 implements PingOkPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$15(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    @Override // com.prirovik.obnoren.dialog.PingOkPopup.SelectListener
    public void selectOK(String ping) {
    }
}
