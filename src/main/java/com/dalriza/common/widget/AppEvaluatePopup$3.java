/*
 * Click listener attached to tvCloseTitle in AppEvaluatePopup. onClick hands each click to a
 * cached AndroidAOP join point, which gives the tracking match class's aspects a chance to run.
 * The join point then calls the real body through the Invoke adapter. The body dismisses the popup
 * and, once it has closed, reports choice 3 to the listener.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class AppEvaluatePopup$3 implements View.OnClickListener {

    /**
     * Holds the join point after the first click; volatile because it is read outside the
     * synchronized block.
     */
    private volatile AndroidAopJoinPoint onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOPField;

    final /* synthetic */ AppEvaluatePopup popup;

    AppEvaluatePopup$3(AppEvaluatePopup appEvaluatePopup) {
        this.popup = appEvaluatePopup;
    }

    @AopKeep(keepName = "onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOP")
    public final void onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOP(View view) {


        // Choice 3 is reported only after the dismiss animation completes, through the runnable.
        this.popup.dismissWith(new AppEvaluatePopup$3$1(this));
    }

    @AopKeep(keepName = "onClick")
    public void onClick(View view) {

        try {

            // Outer null test avoids locking on every click; inner test makes sure only one join
            // point is ever stored.
            if (onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOPField == null) {
                        AndroidAopJoinPoint aopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_AppEvaluatePopup$3$Invoke9997135b3f1879c33a67c4074ea4af69", AppEvaluatePopup$3.class, "onClick", "onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOP", false, this);
                        
                            aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        
                        
                        // Describes the body's View parameter and void return; these must agree
                        // with the body method's signature.
                        aopJoinPoint.setArgClasses(new Class[]{View.class});
                        aopJoinPoint.setParamNames(new String[]{"view"});
                        aopJoinPoint.setReturnClass(void.class);
                        aopJoinPoint.setInvokeMethod(new AppEvaluatePopup$3$Invoke9997135b3f1879c33a67c4074ea4af69(), false);
                        onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOPField = aopJoinPoint;
                    }
                }
            }
            // Passes the clicked view to the aspects and then to the body.
            onClick$$a7d54b43e91fe910b4ea0726b9e28be3$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);

        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }

    }

    /**
     * Lets the catch block rethrow any Throwable unchanged; erasure removes the cast, and the
     * return type exists only for the throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
