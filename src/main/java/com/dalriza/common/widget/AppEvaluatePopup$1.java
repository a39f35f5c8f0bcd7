/*
 * Click listener attached to tvStoreTitle in AppEvaluatePopup. onClick does not run the click body
 * directly: it sends each click through an AndroidAOP join point, so that aspects matched by the
 * tracking class can run around it. The join point then calls the real body through the Invoke
 * adapter class. That body dismisses the popup and afterwards reports choice 1.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class AppEvaluatePopup$1 implements View.OnClickListener {

    /**
     * Built lazily on the first click and reused afterwards; volatile so that a thread reading it
     * outside the lock sees a fully configured join point.
     */
    private volatile AndroidAopJoinPoint onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOPField;

    final /* synthetic */ AppEvaluatePopup popup;

    AppEvaluatePopup$1(AppEvaluatePopup appEvaluatePopup) {
        this.popup = appEvaluatePopup;
    }

    @AopKeep(keepName = "onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOP")
    public final void onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOP(View view) {


        // dismissWith runs the runnable only once dismissal completes, so the listener never sees
        // the popup still on screen.
        this.popup.dismissWith(new AppEvaluatePopup$1$1(this));
    }

    @AopKeep(keepName = "onClick")
    public void onClick(View view) {

        try {

            // Double-checked locking: the outer test skips the lock after the first click, and the
            // inner test stops two threads from both building a join point.
            if (onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_AppEvaluatePopup$1$Invokea13223e46a2f67f08f1cec6571a61900", AppEvaluatePopup$1.class, "onClick", "onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOP", false, this);
                        
                            aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        
                        
                        // These must match the body's single View parameter and void return, or
                        // the join point cannot pass arguments to it correctly.
                        aopJoinPoint.setArgClasses(new Class[]{View.class});
                        aopJoinPoint.setParamNames(new String[]{"view"});
                        aopJoinPoint.setReturnClass(void.class);
                        aopJoinPoint.setInvokeMethod(new AppEvaluatePopup$1$Invokea13223e46a2f67f08f1cec6571a61900(), false);
                        onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOPField = aopJoinPoint;
                    }
                }
            }
            // The clicked view travels as the argument array that aspects see and that the adapter
            // unpacks as args[0].
            onClick$$64baa392e2bde1cefcbd34a8693dfd70$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);

        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }

    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked ones included, propagates
     * unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
