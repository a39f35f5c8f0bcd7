/*
 * Handles a successful add-favorite POST sent by DriverJiuYuanAdapter$1. It shows the server
 * message, sets the shared row bean's favoriteStatus to 1 and redraws every row of the adapter.
 */
package com.prirovik.obnoren.adapter;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.utils.ToastUtil;

class DriverJiuYuanAdapter$1$2 extends JsonCallback<ResponseBean<String>> {
    final DriverJiuYuanAdapter$1 clickListener;

    DriverJiuYuanAdapter$1$2(DriverJiuYuanAdapter$1 listener) {
        this.clickListener = listener;
    }

    @Override
    public void onSuccess(ResponseBean<String> responseBean) {
        ToastUtil.show(responseBean.getMsg());
        // With 1, convert hides the favorite view the next time this row is bound.
        this.clickListener.bean.favoriteStatus = 1;
        this.clickListener.adapter.notifyDataSetChanged();
    }
}
