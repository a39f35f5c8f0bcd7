/*
 * Popup callback attached to the warning popup in DaiJiaOrderDetail$17; whenever that popup is
 * dismissed, it reloads the order via getData.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

class DaiJiaOrderDetail$17$2 extends SimpleCallback {
    final /* synthetic */ DaiJiaOrderDetail$17 callback;

    DaiJiaOrderDetail$17$2(DaiJiaOrderDetail$17 callback) {
        this.callback = callback;
    }

    public void onDismiss(BasePopupView popupView) {
        this.callback.activity.getData();
    }
}
