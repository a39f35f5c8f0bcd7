package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

class DaiJiaOrderDetail$17$2 extends SimpleCallback {
    final /* synthetic */ DaiJiaOrderDetail$17 this$1;

    DaiJiaOrderDetail$17$2(DaiJiaOrderDetail$17 this$1) {
        this.this$1 = this$1;
    }

    /**
     * This reloads the order whenever the accepted-order warning closes, whichever button was
     * pressed.
     */
    public void onDismiss(BasePopupView popupView) {
        this.this$1.this$0.getData();
    }
}
