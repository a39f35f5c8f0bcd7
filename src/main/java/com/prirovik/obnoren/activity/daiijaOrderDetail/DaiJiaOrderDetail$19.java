package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup;

class DaiJiaOrderDetail$19 implements AddThankFeeDaiJiaPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail this$0;

    DaiJiaOrderDetail$19(DaiJiaOrderDetail this$0) {
        this.this$0 = this$0;
    }

    @Override // com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup.SelectListener
    public void selectOK(String id) {
        this.this$0.getData();
    }
}
