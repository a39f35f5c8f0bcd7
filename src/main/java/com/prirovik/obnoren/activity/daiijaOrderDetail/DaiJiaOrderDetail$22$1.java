/*
 * Response handler for the confirm-delivery request made in DaiJiaOrderDetail$22; on success it
 * posts a MessageEvent with code 3032 on the default EventBus, ignoring the response body.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;

import org.greenrobot.eventbus.EventBus;

class DaiJiaOrderDetail$22$1 extends JsonCallback<ResponseBean<Object>> {
    final /* synthetic */ DaiJiaOrderDetail$22 listener;

    DaiJiaOrderDetail$22$1(DaiJiaOrderDetail$22 listener) {
        this.listener = listener;
    }

    public void onSuccess(ResponseBean<Object> data) {
        EventBus.getDefault().post(new MessageEvent<>(3032));
    }
}
