package com.prirovik.obnoren.newly.activity;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;

/**
 * Callback for the load-time update. It ignores the response body and reloads the order with
 * getData(false) on success.
 */
class OrderDetail$14$1 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ OrderDetail$14 this$1;

    public Context showLoadingDialog() {
        return this.this$1.this$0.mContext;
    }

    OrderDetail$14$1(OrderDetail$14 this$1) {
        this.this$1 = this$1;
    }

    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        this.this$1.this$0.getData(false);
    }
}
