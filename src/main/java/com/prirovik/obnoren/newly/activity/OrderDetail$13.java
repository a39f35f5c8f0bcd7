package com.prirovik.obnoren.newly.activity;

import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.XTipPopup;

/**
 * Tip popup listener. Cancel does nothing, and confirm starts the IM login.
 */
class OrderDetail$13 implements XTipPopup.SelectListener {
    final /* synthetic */ OrderDetail this$0;

    OrderDetail$13(OrderDetail this$0) {
        this.this$0 = this$0;
    }

    public void cancel() {
    }

    public void selectOK() {
        UserUtil.getInstance().loginIM();
    }
}
