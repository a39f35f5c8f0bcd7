package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.JsonCallback;

/**
 * The tracking response is ignored, and success does nothing.
 */
class OrderDetail$16$1 extends JsonCallback<String> {
    final /* synthetic */ OrderDetail$16 this$1;

    OrderDetail$16$1(OrderDetail$16 this$1) {
        this.this$1 = this$1;
    }

    public void onSuccess(String s) {
    }
}
