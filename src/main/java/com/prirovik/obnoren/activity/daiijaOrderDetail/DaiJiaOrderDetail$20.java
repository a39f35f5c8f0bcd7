/*
 * Listener for a DescRadiusPopup about notification permission. Only selectOK acts: it starts the
 * flow through NotificationPermissionCallBackFragment with
 * ConstantCode.REQUEST_CODE_NOTIFICATION_PERMISSION and, when that flow calls back, re-runs the
 * activity's checkNotification; clearOK and close do nothing.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.content.Intent;

import com.dalriza.common.constant.ConstantCode;
import com.dalriza.common.implement.call.back.fragment.NotificationPermissionCallBackFragment;
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack;
import com.dalriza.common.widget.DescRadiusPopup;

class DaiJiaOrderDetail$20 implements DescRadiusPopup.SelectListener {
    final /* synthetic */ DaiJiaOrderDetail activity;

    DaiJiaOrderDetail$20(DaiJiaOrderDetail activity) {
        this.activity = activity;
    }

    @Override // com.dalriza.common.widget.DescRadiusPopup.SelectListener
    public void selectOK() {
        NotificationPermissionCallBackFragment.Companion.startActivityCallBack(this.activity.mContext, ConstantCode.REQUEST_CODE_NOTIFICATION_PERMISSION, new IOnStartActivityForResultCallBack() {

            @Override // com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
            public void callBack(Intent it) {
                // The returned Intent is ignored; the permission state is read again through
                // checkNotification instead of from the result.
                DaiJiaOrderDetail$20.this.activity.checkNotification();
            }
        });
    }

    @Override // com.dalriza.common.widget.DescRadiusPopup.SelectListener
    public void clearOK() {
    }

    @Override // com.dalriza.common.widget.DescRadiusPopup.SelectListener
    public void close() {
    }
}
