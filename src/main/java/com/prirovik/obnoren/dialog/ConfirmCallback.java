/*
 * Handles the cancel-invoice response for ConfirmClickListener. On success it calls selectOK on
 * the popup's listener, if one is set, and dismisses the popup.
 */
package com.prirovik.obnoren.dialog;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;

class ConfirmCallback extends JsonCallback<ResponseBean<Object>> {

    ConfirmCallback(ConfirmClickListener owner){
        this.owner=owner;
    }

    final ConfirmClickListener owner;

    @Override
    public void onSuccess(ResponseBean<Object> bean) {
        if (owner.popup.listener != null) {
            owner.popup.listener.selectOK();
        }
        owner.popup.dismiss();

    }

    @Override
    protected void onError(Exception e) {
        super.onError(e);
        if (e instanceof MyException) {
            // Only statuses 733 and 734 call clearOK and close the popup; any other error,
            // including one that is not a MyException, leaves it open after the base handling.
            if ("733".equals(((MyException) e).getErrorBean().status) || "734".equals(((MyException) e).getErrorBean().status)) {
                if (owner.popup.listener != null) {
                    owner.popup.listener.clearOK();
                }
                owner.popup.dismiss();
            }
        }
    }
}
