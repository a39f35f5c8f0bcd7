package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.widget.LaHeiPopup;

/**
 * Receives whether the driver is blacklisted, then shows the menu anchored at the lahei view.
 */
class OrderDetail$17 extends JsonCallback<ResponseBean<Boolean>> {
    final /* synthetic */ OrderDetail this$0;

    OrderDetail$17(OrderDetail this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(ResponseBean<Boolean> objectResponseBean) {
        // getData() must not be null, because unboxing a null Boolean throws.
        new XPopup.Builder(this.this$0).isDestroyOnDismiss(false).atView(this.this$0.lahei).hasShadowBg(false).asCustom(new LaHeiPopup(this.this$0, this.this$0.orderBean, objectResponseBean.getData().booleanValue(), new OrderDetail$17$1(this))).show();
    }
}
