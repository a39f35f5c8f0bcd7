/*
 * Listener for the warning popup that DaiJiaOrderDetail$17 shows for statuses other than "50",
 * "10" and "5": selectOK reloads the order, while clearOK opens the OrderDaiJiaCancel screen and
 * close does nothing.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.os.Bundle;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.DescRadiusPopup;
import com.prirovik.obnoren.activity.orderDaiJiaCancel.OrderDaiJiaCancel;

class DaiJiaOrderDetail$17$1 implements DescRadiusPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail$17 callback;

    DaiJiaOrderDetail$17$1(DaiJiaOrderDetail$17 callback) {
        this.callback = callback;
    }

    public void selectOK() {
        this.callback.activity.getData();
    }

    public void clearOK() {
        Bundle bundle = new Bundle();
        // The activity's current orderBean goes under key "data", and the result comes back to the
        // activity with request code 11.
        bundle.putSerializable("data", this.callback.activity.orderBean);
        ActivityRouter.startActivityForResult(this.callback.activity, OrderDaiJiaCancel.class, 11, bundle);
    }

    public void close() {
    }
}
