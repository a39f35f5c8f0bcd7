/*
 * Callback for a request whose data is a boolean blacklist flag. On success it anchors a
 * shadowless menu popup to the lahei view, passing the order and that flag, and routes selections
 * to OrderDetail$17$1.
 */
package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.widget.LaHeiPopup;

class OrderDetail$17 extends JsonCallback<ResponseBean<Boolean>> {
    final /* synthetic */ OrderDetail activity;

    OrderDetail$17(OrderDetail activity) {
        this.activity = activity;
    }

    public void onSuccess(ResponseBean<Boolean> objectResponseBean) {
        // The flag is unboxed with booleanValue, so the response must carry non-null data.
        new XPopup.Builder(this.activity).isDestroyOnDismiss(false).atView(this.activity.lahei).hasShadowBg(false).asCustom(new LaHeiPopup(this.activity, this.activity.orderBean, objectResponseBean.getData().booleanValue(), new OrderDetail$17$1(this))).show();
    }
}
