package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.dialog.PingOkPopup;

/**
 * The ping string passed to selectOK is not read, and the order is not reloaded.
 */
class DaiJiaOrderDetail$15 implements PingOkPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail this$0;

    DaiJiaOrderDetail$15(DaiJiaOrderDetail this$0) {
        this.this$0 = this$0;
    }

    @Override // com.prirovik.obnoren.dialog.PingOkPopup.SelectListener
    public void selectOK(String ping) {
    }
}
