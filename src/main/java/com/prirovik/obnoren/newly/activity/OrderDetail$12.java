/*
 * When the route-add popup is confirmed, the order detail screen re-runs its common-route check.
 */
package com.prirovik.obnoren.newly.activity;

import com.prirovik.obnoren.widget.RouteAddPopup;

class OrderDetail$12 implements RouteAddPopup.SelectListener {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$12(OrderDetail activity) {
        this.activity = activity;
    }

    public void selectOK() {
        this.activity.isCommonRoute();
    }
}
