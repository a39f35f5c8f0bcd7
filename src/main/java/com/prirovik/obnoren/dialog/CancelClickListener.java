/*
 * Handles the cancel button of the cancel-invoice popup. onClick hands each click to a join point,
 * which runs the AndroidAOP-suffixed method through CancelClickInvoke. That method calls clearOK
 * on the popup's listener and then dismisses the popup. The join point is built on the first click
 * and cached in a volatile field with double-checked locking, so concurrent first clicks still
 * build only one.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class CancelClickListener implements View.OnClickListener {

    /**
     * Null until the first click; volatile so other threads see a point published inside the lock
     * fully configured.
     */
    private volatile AndroidAopJoinPoint onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOPField;

    @AopKeep(keepName = "onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOP")
    public final void onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOP(View v) {
        // The listener is optional; without one the popup is still dismissed.
        if (popup.listener != null) {
            popup.listener.clearOK();
        }
        popup.dismiss();
    }

    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        // Routes the click through a lazily built join point so the click tracker can intercept it
        try {
            if (onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOPField == null) {
                synchronized (this) {
                    // Second null check inside the lock stops two threads that both saw null from
                    // each building a point.
                    if (onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_dialog_CancelInvoicePopup$2$Invoked9a132cbaca4ba024863bfb33ef74495",
                                CancelClickListener.class, "onClick",
                                "onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"v"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new CancelClickInvoke(), false);
                        onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchanged and unwrapped, checked ones included, because the generic
     * cast is unchecked; the RuntimeException return type only lets the caller write throw.
     */
    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once in the constructor; gives the click body the popup's listener and dismiss.
     */
    final CancelInvoicePopup popup;

    CancelClickListener(CancelInvoicePopup popup) {
        this.popup = popup;
    }
}
