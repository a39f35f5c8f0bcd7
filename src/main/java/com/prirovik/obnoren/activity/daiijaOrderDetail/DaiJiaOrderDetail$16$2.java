package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.content.DialogInterface;

class DaiJiaOrderDetail$16$2 implements DialogInterface.OnDismissListener {
    final /* synthetic */ DaiJiaOrderDetail$16 this$1;

    DaiJiaOrderDetail$16$2(DaiJiaOrderDetail$16 this$1) {
        this.this$1 = this$1;
    }

    /**
     * Any dismissal of the fee dialog reloads the order, even when nothing was confirmed.
     */
    public void onDismiss(DialogInterface dialog) {
        this.this$1.this$0.getData();
    }
}
