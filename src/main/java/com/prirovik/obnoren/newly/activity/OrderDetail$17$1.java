/*
 * Dispatches the entry picked in the blacklist menu by its cell code. Code 0 opens the complaint
 * form prefilled from the order and its driver, 1 asks the user to confirm blacklisting the
 * driver, and 2 asks them to confirm removal from the blacklist. The confirm listeners then send
 * the requests.
 */
package com.prirovik.obnoren.newly.activity;

import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.pages.complain.add.ComplainAddActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.prirovik.obnoren.widget.LaHeiPopup;

class OrderDetail$17$1 implements LaHeiPopup.OnNoticeListener {
    final /* synthetic */ OrderDetail$17 callback;

    OrderDetail$17$1(OrderDetail$17 callback) {
        this.callback = callback;
    }

    /**
     * The orderBean argument is not read, because the screen's own order is used instead, and any
     * code other than 0 to 2 does nothing.
     */
    public void setNoticeListener(int cellCode, OrderBean orderBean) {
        if (cellCode == 0) {
            ComplainAddActivity.start(this.callback.activity.mContext, ComplainAddOrderBean.Companion.createByOrderBean(this.callback.activity.orderBean, this.callback.activity.orderBean.getDriverId()), "");
        } else if (1 == cellCode) {
            new XPopup.Builder(this.callback.activity.mContext).asCustom(new DescYuanPopup(this.callback.activity.mContext, "提示", "加入黑名单后，该司机无法接您发布的订单，确定要拉黑？", "暂不拉黑", "确认拉黑", new OrderDetail$17$1$1(this))).show();
        } else if (2 == cellCode) {
            new XPopup.Builder(this.callback.activity.mContext).asCustom(new DescYuanPopup(this.callback.activity.mContext, "提示", "移出后，平台将不再为您屏蔽该司机，确定要将该司机从黑名单移出吗？？", "取消", "确认", new OrderDetail$17$1$2(this))).show();
        }
    }
}
