/*
 * Callback for the call-tracking post in OrderDetail$16, which ignores the response string.
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.JsonCallback;

class OrderDetail$16$1 extends JsonCallback<String> {
    final /* synthetic */ OrderDetail$16 listener;

    OrderDetail$16$1(OrderDetail$16 listener) {
        this.listener = listener;
    }

    public void onSuccess(String s) {
    }
}
