/*
 * Handles a successful favorite-add request. It shows the server's message, sets the order's
 * favorite status to 1 and switches the popup's toggle to the favorited style, so the next click
 * cancels.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

class FavoriteAddCallback extends JsonCallback<ResponseBean<String>> {

    final FavoriteClickListener listener;

    FavoriteAddCallback(FavoriteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseBean<String> stringResponseBean) {
        ToastUtil.show(stringResponseBean.getMsg());
        listener.popup.orderBean.setFavoriteStatus(1);
        listener.popup.setShouCang(listener.popup.tv_shoucang);
    }

}
