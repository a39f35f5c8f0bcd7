package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.os.Bundle;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.activity.orderDaiJiaCancel.OrderDaiJiaCancel;

class DaiJiaOrderDetail$17$1 implements DescRadiusPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail$17 this$1;

    DaiJiaOrderDetail$17$1(DaiJiaOrderDetail$17 this$1) {
        this.this$1 = this$1;
    }

    /**
     * Declining the cancellation still reloads the order.
     */
    public void selectOK() {
        this.this$1.this$0.getData();
    }

    /**
     * Confirming opens the cancel form with the current orderBean, and its result comes back under
     * request code 11.
     */
    public void clearOK() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", this.this$1.this$0.orderBean);
        ActivityRouter.startActivityForResult(this.this$1.this$0, OrderDaiJiaCancel.class, 11, bundle);
    }

    public void close() {
    }
}
