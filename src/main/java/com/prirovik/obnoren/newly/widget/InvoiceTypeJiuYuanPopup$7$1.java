/*
 * Handles the answer to the real-name prompt that the confirm button shows when auth_status is 1.
 * Confirming opens CertificationActivity with the user's current auth_status in a Bundle, using
 * the sheet's context, which it reaches through the confirm listener it was built with. Cancelling
 * or closing the prompt does nothing.
 */
package com.prirovik.obnoren.newly.widget;

import android.os.Bundle;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.utils.UserUtil;

class InvoiceTypeJiuYuanPopup$7$1 implements DescRadiusPopup.SelectListener {
    final InvoiceTypeJiuYuanPopup$7 clickListener;

    InvoiceTypeJiuYuanPopup$7$1(InvoiceTypeJiuYuanPopup$7 clickListener) {
        this.clickListener = clickListener;
    }

    @Override // com.dalriza.common.widget.DescRadiusPopup.SelectListener
    public void selectOK() {
        Bundle bundle = new Bundle();
        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());
        ActivityRouter.startActivity(this.clickListener.popup.getContext(), CertificationActivity.class, bundle);
    }

    @Override // com.dalriza.common.widget.DescRadiusPopup.SelectListener
    public void clearOK() {
    }

    @Override // com.dalriza.common.widget.DescRadiusPopup.SelectListener
    public void close() {
    }
}
