package com.prirovik.obnoren.newly.activity;

import com.prirovik.obnoren.widget.RouteAddPopup;

/**
 * Once a route is added, the common-route state is checked again.
 */
class OrderDetail$12 implements RouteAddPopup.SelectListener {
    final /* synthetic */ OrderDetail this$0;

    OrderDetail$12(OrderDetail this$0) {
        this.this$0 = this$0;
    }

    public void selectOK() {
        this.this$0.isCommonRoute();
    }
}
