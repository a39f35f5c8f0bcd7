/*
 * Completion callback for adding the order's driver to the blacklist, which shows a toast
 * confirming the addition on success. The loading dialog uses the order screen's context, reached
 * through three listener links.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

class OrderDetail$17$1$1$1 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ OrderDetail$17$1$1 listener;

    public Context showLoadingDialog() {
        return this.listener.listener.callback.activity.mContext;
    }

    OrderDetail$17$1$1$1(OrderDetail$17$1$1 listener) {
        this.listener = listener;
    }

    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        ToastUtil.show("加入黑名单成功");
    }
}
