/*
 * Click listener that the popup attaches to its ivClose icon. Its behaviour matches the clear
 * button: onClick lazily builds one AndroidAOP join point per instance, matched by
 * TrackOnClickMatch, and runs it with the View as the sole argument. The join point reaches the
 * renamed method through the Invoke class in the matching file. That method dismisses the popup,
 * then DescRadius2Popup$2$1 calls clearOK, so closing via the icon is reported the same way as
 * pressing clear.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescRadius2Popup$2 implements View.OnClickListener {
    /**
     * Cached join point that stays null until the first click. It is volatile so the
     * double-checked build publishes a fully configured object to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOPField;
    final DescRadius2Popup popup;

    DescRadius2Popup$2(DescRadius2Popup popup) {
        this.popup = popup;
    }

    /**
     * Real click body. The join point receives this name as a string and the Invoke class calls it
     * directly, so renaming it breaks both.
     */
    @AopKeep(keepName = "onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOP")
    public final void onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOP(View view) {
        this.popup.dismissWith(new DescRadius2Popup$2$1(this));
    }

    // Passes the click through the tracking aspect, which then calls the method above
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking: the join point is built once per listener, and the inner
            // null check stops a concurrent first click from building it twice.
            if (this.onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOPField == null) {
                        AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_DescRadius2Popup$2$Invokeb66d01e169c74a8f936df6290897b756", DescRadius2Popup$2.class, "onClick", "onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // These setters describe onClick(View) to the aspect. The View must stay
                        // at index 0, which is where the Invoke class reads it.
                        androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"v"});
                        androidAopJoinPoint.setReturnClass(Void.TYPE);
                        androidAopJoinPoint.setInvokeMethod(new DescRadius2Popup$2$Invokeb66d01e169c74a8f936df6290897b756(), false);
                        this.onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            this.onClick$$ab047aff1233c7dcfa71fba12fcad7d0$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves onClick without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException where this is called, so the original Throwable is
     * rethrown unchanged. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
