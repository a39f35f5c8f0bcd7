/*
 * Completion callback for the load-time update that OrderDetail$14 sends. On success it reloads
 * the order through getData(false). The owning screen is reached through the listener's activity
 * field.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;

class OrderDetail$14$1 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ OrderDetail$14 listener;

    public Context showLoadingDialog() {
        return this.listener.activity.mContext;
    }

    OrderDetail$14$1(OrderDetail$14 listener) {
        this.listener = listener;
    }

    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        this.listener.activity.getData(false);
    }
}
