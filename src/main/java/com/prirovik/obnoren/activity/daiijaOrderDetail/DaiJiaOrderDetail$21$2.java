/*
 * Dismiss listener for the fee confirmation dialog in DaiJiaOrderDetail$21, so closing that dialog
 * in any way calls getData on the activity.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.content.DialogInterface;

class DaiJiaOrderDetail$21$2 implements DialogInterface.OnDismissListener {
    final /* synthetic */ DaiJiaOrderDetail$21 callback;

    DaiJiaOrderDetail$21$2(DaiJiaOrderDetail$21 callback) {
        this.callback = callback;
    }

    public void onDismiss(DialogInterface dialog) {
        this.callback.activity.getData();
    }
}
