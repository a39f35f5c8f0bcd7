/*
 * Dismiss callback for the DaiJiaCancelPopup built in DaiJiaOrderDetail$17, so every close of that
 * popup is followed by a reload through getData.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

class DaiJiaOrderDetail$17$4 extends SimpleCallback {
    final /* synthetic */ DaiJiaOrderDetail$17 callback;

    DaiJiaOrderDetail$17$4(DaiJiaOrderDetail$17 callback) {
        this.callback = callback;
    }

    public void onDismiss(BasePopupView popupView) {
        this.callback.activity.getData();
    }
}
