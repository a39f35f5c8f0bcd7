/*
 * Handles a successful order lookup by showing a fee confirmation dialog for the returned order.
 * The dialog's callback ($16$1) and its dismiss listener ($16$2) both call getData, so the page
 * reloads on either path.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.dialog.DDFeeConfirmDialogModel;

class DaiJiaOrderDetail$16 extends JsonCallback<ResponseBean<DaiJiaOrderBean.OrderList>> {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$16(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    public void onSuccess(ResponseBean<DaiJiaOrderBean.OrderList> data) {
        // A null response or a null data payload shows no dialog and leaves the page as it is.
        if (data != null && data.getData() != null) {
            DDFeeConfirmDialogModel dialog = new DDFeeConfirmDialogModel(data.getData(), new DaiJiaOrderDetail$16$1(this));
            dialog.setOnDismissListener(new DaiJiaOrderDetail$16$2(this));
            dialog.show(this.activity);
        }
    }
}
