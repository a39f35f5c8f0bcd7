/*
 * Click listener that the popup attaches to its tv_clear button. A click enters onClick, which
 * lazily builds one AndroidAOP join point per listener instance and runs it with the clicked View
 * as its only argument. The join point is matched by TrackOnClickMatch and reaches the renamed
 * method through the Invoke class in the matching file. That method dismisses the popup, and its
 * runnable then calls clearOK.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;

class DescRadius2Popup$1 implements View.OnClickListener {
    /**
     * Cached join point that stays null until the first click. It is volatile so the
     * double-checked build below publishes a fully configured object to other threads.
     */
    private volatile AndroidAopJoinPoint onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOPField;
    final DescRadius2Popup popup;

    DescRadius2Popup$1(DescRadius2Popup popup) {
        this.popup = popup;
    }

    /**
     * Real click body. The join point receives this name as a string and the Invoke class calls it
     * directly, so renaming it breaks both.
     */
    @AopKeep(keepName = "onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOP")
    public final void onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOP(View view) {
        // dismissWith closes the popup first; DescRadius2Popup$1$1 then fires clearOK.
        this.popup.dismissWith(new DescRadius2Popup$1$1(this));
    }

    // Passes the click through the tracking aspect, which then calls the method above
    @AopKeep(keepName = "onClick")
    public void onClick(View view) {
        try {
            // Double-checked locking builds the join point once per listener. The second null
            // check inside the lock stops two first clicks from both building it.
            if (this.onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOPField == null) {
                synchronized (this) {
                    if (this.onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOPField == null) {
                        AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_dalriza_common_widget_DescRadius2Popup$1$Invoke4e733705ec181f791f2d44ae4a4e640f", DescRadius2Popup$1.class, "onClick", "onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOP", false, this);
                        androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        // The arg classes, param names and return class describe onClick(View).
                        // The View must stay at args[0], which is where the Invoke class reads it.
                        androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                        androidAopJoinPoint.setParamNames(new String[]{"v"});
                        androidAopJoinPoint.setReturnClass(Void.TYPE);
                        androidAopJoinPoint.setInvokeMethod(new DescRadius2Popup$1$Invoke4e733705ec181f791f2d44ae4a4e640f(), false);
                        this.onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOPField = androidAopJoinPoint;
                    }
                }
            }
            this.onClick$$e99e7ca7a3920a1439a6b42c1a1c2dcc$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave onClick unwrapped even
            // though onClick declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast rethrows the
     * original Throwable unchanged. The method never returns; its return type only allows callers
     * to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
