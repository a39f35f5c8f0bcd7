/*
 * Listener for AddThankFeeDaiJiaPopup: when it reports success, the id it passes is not used and
 * the activity simply reloads the order with getData.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup;

class DaiJiaOrderDetail$19 implements AddThankFeeDaiJiaPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$19(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    @Override // com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup.SelectListener
    public void selectOK(String id) {
        this.activity.getData();
    }
}
