/*
 * Handles the confirm button of the real-name prompt that InvoiceTypePopup$5 shows. Confirming
 * opens CertificationActivity from the invoice popup's context and passes the user's current
 * auth_status. The clear and close callbacks are empty, so cancelling launches nothing.
 */
package com.prirovik.obnoren.newly.widget;

import android.os.Bundle;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.utils.UserUtil;

class InvoiceTypePopup$5$1 implements DescRadiusPopup.SelectListener {
    final InvoiceTypePopup$5 clickListener;

    public void clearOK() {
    }

    public void close() {
    }

    InvoiceTypePopup$5$1(InvoiceTypePopup$5 clickListener) {
        this.clickListener = clickListener;
    }

    public void selectOK() {
        Bundle bundle = new Bundle();
        // The status is read when the button is tapped, not when the prompt is built.
        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
        ActivityRouter.startActivity(this.clickListener.popup.context, CertificationActivity.class, bundle);
    }
}
