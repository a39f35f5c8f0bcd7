/*
 * Checks a fresh order lookup before opening the cancellation screen. Status "50" refreshes the
 * page and shows a toast that the order is already cancelled; any other status, null included,
 * starts OrderDaiJiaCancel for a result with request code 11, passing the activity's orderBean
 * under "data".
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.os.Bundle;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.orderDaiJiaCancel.OrderDaiJiaCancel;

class DaiJiaOrderDetail$18 extends JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>> {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$18(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> data) {
        // A null response or null payload neither refreshes nor navigates.
        if (data != null && data.getData() != null) {
            if ("50".equals(data.getData().getStatus())) {
                this.activity.getData();
                ToastUtil.show("当前订单已取消");
                // Returning here keeps a cancelled order from reaching the cancellation screen.
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", this.activity.orderBean);
            ActivityRouter.startActivityForResult(this.activity, OrderDaiJiaCancel.class, 11, bundle);
        }
    }
}
