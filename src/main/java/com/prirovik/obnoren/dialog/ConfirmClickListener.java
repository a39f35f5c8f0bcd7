/*
 * Handles the confirm button of the cancel-invoice popup. onClick routes each click through a join
 * point cached per listener and invoked through ConfirmClickInvoke. The real body posts the order
 * number to the cancel-invoice endpoint with a ConfirmCallback. That callback, not this class,
 * reports the result and dismisses the popup, so the popup stays open while the request is
 * pending.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.dalriza.common.http.OkUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

import java.util.HashMap;
import java.util.Map;

class ConfirmClickListener implements View.OnClickListener {

    /**
     * Null until the first click; volatile so a point published inside the lock is seen fully
     * configured by other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOPField;

    @AopKeep(keepName = "onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOP")
    public final void onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOP(View v) {
        // Needs popup.orderBean to be set; the request body holds only its order number.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", popup.orderBean.getOrderno());
        // Passes this listener so the callback reaches the popup's listener and dismiss through
        // owner.popup.
        OkUtil.post("/api/order/cancelInvoice", map, new ConfirmCallback(ConfirmClickListener.this));
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        // Routes the click through a lazily built join point so the click tracker can intercept it
        try {
            if (onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOPField == null) {
                synchronized (this) {
                    // Rechecked under the lock so two threads that both saw null build only one
                    // point.
                    if (onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_CancelInvoicePopup$3$Invoke9ce38d6d66767ccf2546026629c9da9a",
                                ConfirmClickListener.class, "onClick",
                                "onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new ConfirmClickInvoke(), false);
                        onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the caught Throwable as is through an unchecked generic cast, so checked exceptions
     * from the join point pass through unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once in the constructor; ConfirmCallback reads it through owner.popup.
     */
    final CancelInvoicePopup popup;

    ConfirmClickListener(CancelInvoicePopup popup) {
        this.popup = popup;
    }
}
