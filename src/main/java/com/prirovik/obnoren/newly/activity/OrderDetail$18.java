/*
 * Listener for the cancel-invoice popup. Confirming posts event 3004 carrying true through the
 * screen, and clearing reloads the order with getData(true).
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.bean.MessageEvent;
import com.prirovik.obnoren.dialog.CancelInvoicePopup;

class OrderDetail$18 implements CancelInvoicePopup.SelectListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$18(OrderDetail activity) {
        this.activity = activity;
    }

    public void selectOK() {
        this.activity.postEvent(new MessageEvent<>(3004, Boolean.valueOf(true)));
    }

    public void clearOK() {
        this.activity.getData(true);
    }
}
