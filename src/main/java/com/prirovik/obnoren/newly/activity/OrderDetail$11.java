/*
 * Network callback that asks the order detail screen to re-run its common-route check once the
 * request succeeds. It supplies the screen's context from showLoadingDialog.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;

class OrderDetail$11 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ OrderDetail activity;

    public Context showLoadingDialog() {
        return this.activity.mContext;
    }

    OrderDetail$11(OrderDetail activity) {
        this.activity = activity;
    }

    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        this.activity.isCommonRoute();
    }
}
