/*
 * Handles clicks on the popup's confirm button. onClick builds one AndroidAopJoinPoint per
 * listener on first use and then executes it; the join point reaches the real body through the
 * Invokeedc6bdf46306309b9d49c22bde45b982 adapter. The body rejects an empty amount. It then either
 * opens JiaJiaPayDaiJia with the order number and amount, or posts the fee straight to the add-fee
 * endpoint, where AddThankFeeDaiJiaPopup$3$1 handles the reply. It reads the amount, order and
 * check bean from the popup's fields, which the popup's constructor and onCreate set.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.pop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.obnoren.activity.payDaiJia.JiaJiaPayDaiJia;
import com.prirovik.obnoren.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

class AddThankFeeDaiJiaPopup$3 implements View.OnClickListener {
    private volatile AndroidAopJoinPoint onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOPField;
    final AddThankFeeDaiJiaPopup popup;

    AddThankFeeDaiJiaPopup$3(AddThankFeeDaiJiaPopup popup) {
        this.popup = popup;
    }

    @AopKeep(keepName = "onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOP")
    public final void onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOP(View view) {
        // The check uses the trimmed text, so input of only spaces shows the toast and sends
        // nothing.
        if (TextUtils.isEmpty(popup.thankmoney.getText().toString().trim())) {
            ToastUtil.show("请输入加价金额");
            return;
        }
        // Either hand over to the payment page or add the fee directly
        if ("1".equals(popup.addFeeCheckBean.getEnterPay())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", popup.orderBean.getOrderNo());
            bundle.putString("money", popup.thankmoney.getText().toString().trim());
            ActivityRouter.startActivity(popup.context, JiaJiaPayDaiJia.class, bundle);
            popup.dismiss();
        } else {
            Map map = new HashMap<>();
            // lola is sent only when the longitude is above zero, as "longitude,latitude", for
            // example 116.4,39.9; a zero or negative longitude leaves the key out.
            if (LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() > 0.0) {
                map.put("lola", LocationHelper.INSTANCE.getCurrentLocation().getValue().getLongitude() + ","
                        + LocationHelper.INSTANCE.getCurrentLocation().getValue().getLatitude());
            }
            map.put("orderNo", popup.orderBean.getOrderNo());
            // price is taken from the raw text, not the trimmed value used in the check above.
            map.put("price", popup.thankmoney.getText().toString());
            map.put("enterPay", "0");
            map.put("payChannel", "0");
            OkUtil.post(HttpConst.customerOrderFeeaddFee, map, new AddThankFeeDaiJiaPopup$3$1(this));
        }
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Click is routed through the AOP join point so the tracking aspect can intercept it
            if (onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_activity_daiijaOrderDetail_pop_AddThankFeeDaiJiaPopup$3$Invokeedc6bdf46306309b9d49c22bde45b982",
                                AddThankFeeDaiJiaPopup$3.class, "onClick",
                                "onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new AddThankFeeDaiJiaPopup$3$Invokeedc6bdf46306309b9d49c22bde45b982(),
                                false);
                        onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$b50a4a957655ef2c87bec14a0a15d4d7$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            // rethrow$ throws any Throwable unchanged, checked ones included, through an unchecked
            // generic cast; its RuntimeException return type only lets the call be written after
            // throw.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
