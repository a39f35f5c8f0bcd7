/*
 * Handles a successful favorite-cancel request. It shows the server's message, sets the order's
 * favorite status to 0 and switches the popup's toggle to the not-favorited style, so the next
 * click adds the favorite again.
 */
package com.prirovik.obnoren.widget;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

class FavoriteCancelCallback extends JsonCallback<ResponseBean<String>> {
    final FavoriteClickListener listener;

    FavoriteCancelCallback(FavoriteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseBean<String> stringResponseBean) {
        ToastUtil.show(stringResponseBean.getMsg());
        listener.popup.orderBean.setFavoriteStatus(0);
        listener.popup.setShouCang2(listener.popup.tv_shoucang);
    }

}
