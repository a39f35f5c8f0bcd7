/*
 * Decides how a cancel request goes on once the latest order state arrives. Status "50" refreshes
 * the page and shows a toast saying the order is already cancelled; "10" or "5" opens a
 * DaiJiaCancelPopup; any other status opens a DescRadiusPopup asking whether to cancel an order a
 * driver has taken. Each popup is given a callback that reloads the order when it is dismissed.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.DaiJiaCancelPopup;

class DaiJiaOrderDetail$17 extends JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>> {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$17(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> data) {
        if (data != null && data.getData() != null) {
            // Calling equals on the literal means a null status matches none of the checks and
            // lands in the final warning branch.
            if ("50".equals(data.getData().getStatus())) {
                this.activity.getData();
                ToastUtil.show("当前订单已取消");
            } else if ("10".equals(data.getData().getStatus()) || "5".equals(data.getData().getStatus())) {
                // The cancel popup is destroyed on dismiss and opens the soft keyboard with its
                // text field focused; its callback refreshes the page on close.
                new XPopup.Builder(this.activity.mContext).isDestroyOnDismiss(true).autoOpenSoftInput(true).autoFocusEditText(true).setPopupCallback(new DaiJiaOrderDetail$17$4(this)).asCustom(new DaiJiaCancelPopup(this.activity.mContext, data.getData(), new DaiJiaOrderDetail$17$3(this))).show();
            } else {
                new XPopup.Builder(this.activity.mContext).setPopupCallback(new DaiJiaOrderDetail$17$2(this)).asCustom(new DescRadiusPopup(this.activity.mContext, "温馨提示", "当前订单已被司机接单啦， 还要狠心取消吗？", "狠心取消", "不取消", new DaiJiaOrderDetail$17$1(this))).show();
            }
        }
    }
}
