/*
 * Reacts to choices in the virtual-number popup. Confirming opens the contact-edit screen for a
 * result, and call dials the driver phone number held by the owning order detail screen.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Intent;

import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.widget.VirtualNumberPopup;

class OrderDetail$10 implements VirtualNumberPopup.SelectListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$10(OrderDetail activity) {
        this.activity = activity;
    }

    public void selectOK() {
        Intent intent = new Intent(this.activity, ModifyContactActivity.class);
        // Any result from the contact-edit screen comes back to the order detail screen tagged
        // with request code 101.
        this.activity.startActivityForResult(intent, 101);
    }

    public void call() {
        PhoneUtil.call(this.activity.mContext, this.activity.orderBean.getDriverPhone());
    }
}
