/*
 * Receives the buttons of the real-name prompt that InvoiceTypeNewPopup$11 shows for the ivSelect
 * row when auth status is 1. Only selectOK acts: it opens CertificationActivity with the user's
 * current auth status in the bundle. The invoice popup is already dismissed by then, and clearOK
 * and close do nothing.
 */
package com.prirovik.obnoren.widget;

import android.os.Bundle;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.activity.CertificationActivity;
import com.prirovik.obnoren.utils.UserUtil;

class InvoiceTypeNewPopup$11$1 implements DescRadiusPopup.SelectListener{
    final InvoiceTypeNewPopup$11 clickListener;

    InvoiceTypeNewPopup$11$1(InvoiceTypeNewPopup$11 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void selectOK() {
        Bundle bundle = new Bundle();
        bundle.putInt("auth_status", UserUtil.getInstance().getUserBean().getAuth_status());

        ActivityRouter.startActivity(clickListener.owner.getContext(), CertificationActivity.class, bundle);
    }

    @Override
    public void clearOK() {

    }

    @Override
    public void close() {

    }
}
