/*
 * Handles taps on the popup's close icon through an AndroidAOP join point using the
 * TrackOnClickMatch cut. The first click builds and caches the join point, whose invoke helper
 * runs the renamed body: it tells the listener to close, then dismisses the popup.
 */
package com.dalriza.common.widget;

class DescBenNiu2Popup$2 implements android.view.View.OnClickListener {
    /**
     * Cached join point, volatile so the double-checked creation in onClick hands other threads a
     * fully configured instance.
     */
    private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOPField;
    final com.dalriza.common.widget.DescBenNiu2Popup popup;

    DescBenNiu2Popup$2(com.dalriza.common.widget.DescBenNiu2Popup descbenniu2popup) {
        super();
        this.popup = descbenniu2popup;
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOP")
    public final void onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOP(android.view.View v) {
        // Unlike the other two buttons, the callback runs right away and before dismissal rather
        // than inside a dismissWith Runnable.
        if(popup.listener != null)
            popup.listener.close();
        popup.dismiss();
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick")
    @java.lang.Override
    public void onClick(android.view.View v) {
        try {
            // Build the join point once, then route the click through the tracking aspect
            if (onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOPField == null) {
                synchronized (this) {
                    // The second check inside the lock stops two racing clicks from each building
                    // a join point.
                    if (onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOPField == null) {
                        // Arguments: the helper's key, this class, the public name onClick, the
                        // renamed method holding the real logic, false, and this listener as
                        // target.
                        com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint =
        new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
            "com_dalriza_common_widget_DescBenNiu2Popup$2$Invoke71f2635327d885d8e9e42314e02f7082",
            com.dalriza.common.widget.DescBenNiu2Popup$2.class,
            "onClick",
            "onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOP",
            false,
            this
        );
        aopJoinPoint.setCutMatchClassNames(new java.lang.String[]{
            "com.dalriza.common.implement.track.TrackOnClickMatch"
        });
        aopJoinPoint.setArgClasses(new java.lang.Class[]{
            android.view.View.class
        });
        aopJoinPoint.setParamNames(new java.lang.String[]{
            "v"
        });
        aopJoinPoint.setReturnClass(void.class);
        // The helper the join point calls to reach the renamed body.
        aopJoinPoint.setInvokeMethod(new com.dalriza.common.widget.DescBenNiu2Popup$2$Invoke71f2635327d885d8e9e42314e02f7082(), false);
        // Assigned only after configuration is complete, so readers outside the lock never see a
        // half-set join point.
        onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOPField = aopJoinPoint;

                    }
                }
            }
            // The View is passed in a one-element array matching the declared argument classes and
            // parameter names.
            onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; rethrow always throws.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
