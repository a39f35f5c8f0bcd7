/*
 * Click listener attached to tvEvaluateTitle in AppEvaluatePopup, built like the other two choice
 * listeners. Each click passes through a lazily created AndroidAOP join point that lets the
 * tracking match aspects run. The join point then invokes the real body through the Invoke adapter
 * class. The body closes the popup and, after it is gone, reports choice 2.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class AppEvaluatePopup$2 implements View.OnClickListener {

    /**
     * Created on first click under the lock and then shared; volatile so that unlocked reads never
     * see a half-built object.
     */
    private volatile AndroidAopJoinPoint onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOPField;

    final /* synthetic */ AppEvaluatePopup popup;

    AppEvaluatePopup$2(AppEvaluatePopup appEvaluatePopup) {
        this.popup = appEvaluatePopup;
    }

    @AopKeep(keepName = "onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOP")
    public final void onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOP(View view) {


        // The runnable waits for dismissal to finish, so selectOK(2) arrives after the popup is
        // gone.
        this.popup.dismissWith(new AppEvaluatePopup$2$1(this));
    }

    @AopKeep(keepName = "onClick")
    public void onClick(View view) {

        try {

            // Only the first click builds the join point; the repeated check inside the lock
            // covers two threads racing on that first click.
            if (onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_AppEvaluatePopup$2$Invokebbce11674c0d75b87e7c88a0dbd91349", AppEvaluatePopup$2.class, "onClick", "onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOP", false, this);
                        
                            aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        
                        
                        // Argument classes, parameter names and return class describe the body
                        // method; change them together with its signature.
                        aopJoinPoint.setArgClasses(new Class[]{View.class});
                        aopJoinPoint.setParamNames(new String[]{"view"});
                        aopJoinPoint.setReturnClass(void.class);
                        aopJoinPoint.setInvokeMethod(new AppEvaluatePopup$2$Invokebbce11674c0d75b87e7c88a0dbd91349(), false);
                        onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOPField = aopJoinPoint;
                    }
                }
            }
            // Runs the matched aspects and the body with the clicked view as the only argument.
            onClick$$99a28e45d9d47bba944045b3456cd25a$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);

        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }

    }

    /**
     * Throws the caught Throwable as it is, without wrapping; the cast to T is erased, so checked
     * exceptions pass through too.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
