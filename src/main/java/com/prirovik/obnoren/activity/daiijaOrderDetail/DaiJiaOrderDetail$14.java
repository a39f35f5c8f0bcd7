package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.dialog.PingPopup;

/**
 * Confirming the PingPopup leaves this screen as it is, and the order is not reloaded.
 */
class DaiJiaOrderDetail$14 implements PingPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail this$0;

    DaiJiaOrderDetail$14(DaiJiaOrderDetail this$0) {
        this.this$0 = this$0;
    }

    @Override // com.prirovik.obnoren.dialog.PingPopup.SelectListener
    public void selectOK() {
    }
}
