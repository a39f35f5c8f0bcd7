package com.prirovik.obnoren.newly.activity;

import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.newly.widget.ServiceCallPopup;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Service-contact popup listener for online chat or a phone call to the service staff.
 */
class OrderDetail$16 implements ServiceCallPopup.SelectListener {
    final /* synthetic */ OrderDetail this$0;

    OrderDetail$16(OrderDetail this$0) {
        this.this$0 = this$0;
    }

    public void online() {
        // Online service needs a logged-in user. Otherwise one-key login starts instead.
        if (UserUtil.getInstance().isLogin()) {
            ServiceUtil.initYKFWithCard(this.this$0.orderBean);
        } else {
            OneKeyLoginUtil.getInstance(this.this$0).init();
        }
    }

    public void phone() {
        Map<String, String> params = new HashMap();
        params.put("burialPointType", "1");
        // The dial below does not depend on this tracking post, because its callback does nothing.
        OkUtil.post("/api/eventBurialPoint/submit", params, new OrderDetail$16$1(this));
        PhoneUtil.call(this.this$0.mContext, this.this$0.orderBean.getServiceStaffPhone());
    }
}
