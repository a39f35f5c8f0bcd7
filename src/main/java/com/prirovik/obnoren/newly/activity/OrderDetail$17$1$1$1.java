package com.prirovik.obnoren.newly.activity;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

/**
 * Result of adding the driver to the blacklist. Success shows a toast and leaves the page data
 * unchanged.
 */
class OrderDetail$17$1$1$1 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ OrderDetail$17$1$1 this$3;

    public Context showLoadingDialog() {
        return this.this$3.this$2.this$1.this$0.mContext;
    }

    OrderDetail$17$1$1$1(OrderDetail$17$1$1 this$3) {
        this.this$3 = this$3;
    }

    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        ToastUtil.show("加入黑名单成功");
    }
}
