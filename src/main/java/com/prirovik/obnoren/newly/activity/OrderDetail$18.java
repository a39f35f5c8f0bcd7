package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.bean.MessageEvent;
import com.prirovik.obnoren.dialog.CancelInvoicePopup;

/**
 * Cancel-invoice popup. Confirm posts event 3004 with true, and the other button reloads with
 * getData(true).
 */
class OrderDetail$18 implements CancelInvoicePopup.SelectListener {
    final /* synthetic */ OrderDetail this$0;

    OrderDetail$18(OrderDetail this$0) {
        this.this$0 = this$0;
    }

    public void selectOK() {
        this.this$0.postEvent(new MessageEvent<>(3004, Boolean.valueOf(true)));
    }

    public void clearOK() {
        this.this$0.getData(true);
    }
}
