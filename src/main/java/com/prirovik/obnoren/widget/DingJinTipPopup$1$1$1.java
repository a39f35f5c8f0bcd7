/*
 * Handles the reply to the refuse-refund POST. A success shows a short toast. On success or error
 * alike, it closes the DingJinTipPopup reached through its listener chain and calls that popup's
 * listener.selectOK.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

class DingJinTipPopup$1$1$1 extends JsonCallback<ResponseBean<Object>> {
    final DingJinTipPopup$1$1 selectListener;

    DingJinTipPopup$1$1$1(DingJinTipPopup$1$1 selectListener){
        this.selectListener = selectListener;
    }

    @Override
    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        ToastUtil.show("成功");
        selectListener.clickListener.popup.dismiss();
        selectListener.clickListener.popup.listener.selectOK();
    }

    @Override
    protected void onError(Exception e) {
        super.onError(e);
        selectListener.clickListener.popup.dismiss();
        selectListener.clickListener.popup.listener.selectOK();
    }
}
