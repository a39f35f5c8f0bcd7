/*
 * Handles the reply to the direct add-fee request sent by the confirm button. On success it
 * reports the typed amount to the popup's SelectListener and closes the popup. On error it posts a
 * MessageEvent with code 3032 on the default EventBus and also closes the popup.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

class AddThankFeeDaiJiaPopup$3$1 extends JsonCallback<ResponseBean<Object>> {
    final AddThankFeeDaiJiaPopup$3 clickListener;

    AddThankFeeDaiJiaPopup$3$1(AddThankFeeDaiJiaPopup$3 clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(ResponseBean<Object> result) {
        // The amount is read from thankmoney when the reply arrives, not when the request was
        // sent, so an edit made while the request is in flight changes what selectOK receives.
        clickListener.popup.listener.selectOK(clickListener.popup.thankmoney.getText().toString());
        clickListener.popup.dismiss();
    }

    @Override
    protected void onError(Exception e) {
        super.onError(e);
        EventBus.getDefault().post(new MessageEvent<>(3032));
        clickListener.popup.dismiss();
    }
}
