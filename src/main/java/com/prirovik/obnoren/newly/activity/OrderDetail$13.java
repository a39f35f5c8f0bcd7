/*
 * Tip popup listener: confirming starts the instant-messaging login through the shared user
 * utility.
 */
package com.prirovik.obnoren.newly.activity;

import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.XTipPopup;

class OrderDetail$13 implements XTipPopup.SelectListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$13(OrderDetail activity) {
        this.activity = activity;
    }

    /**
     * Dismissing the tip needs no action.
     */
    public void cancel() {
    }

    public void selectOK() {
        UserUtil.getInstance().loginIM();
    }
}
