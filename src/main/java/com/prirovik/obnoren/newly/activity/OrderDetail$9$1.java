/*
 * Completion callback for marking the order received. On success it shows a success toast, posts
 * event 3004 with true, and then chooses the follow-up step by the order's business type.
 */
package com.prirovik.obnoren.newly.activity;

import android.content.Context;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

class OrderDetail$9$1 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ OrderDetail$9 listener;

    public Context showLoadingDialog() {
        return this.listener.activity.mContext;
    }

    OrderDetail$9$1(OrderDetail$9 listener) {
        this.listener = listener;
    }

    public void onSuccess(ResponseBean<Object> data) {
        ToastUtil.show("成功");
        this.listener.activity.postEvent(new MessageEvent<>(3004, Boolean.valueOf(true)));
        // Business type 1 leads to the evaluation-record check popup, and every other type fetches
        // the customer coupon bubble instead.
        if (1 == this.listener.activity.orderBean.getOrderBusinessType()) {
            this.listener.activity.tuGuideEvaluationRecordCheckPopup();
        } else {
            this.listener.activity.getCustomerCouponBubble();
        }
    }
}
