/*
 * Handles taps on the popup's clear button by sending each click through an AndroidAOP join point
 * that applies the TrackOnClickMatch cut before the real body runs. The first onClick builds and
 * caches the join point, and its invoke helper calls the renamed method, which dismisses the popup
 * and then reports clearOK to the listener.
 */
package com.dalriza.common.widget;

class DescBenNiu2Popup$1 implements android.view.View.OnClickListener {
    /**
     * Cached join point, volatile so the double-checked creation in onClick hands other threads a
     * fully configured instance.
     */
    private volatile com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOPField;
    final com.dalriza.common.widget.DescBenNiu2Popup popup;

    DescBenNiu2Popup$1(com.dalriza.common.widget.DescBenNiu2Popup descbenniu2popup) {
        super();
        this.popup = descbenniu2popup;
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOP")
    public final void onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOP(android.view.View v) {
        // clearOK is put in the Runnable given to dismissWith rather than called directly, so it
        // is tied to the dismissal.
        popup.dismissWith(new Runnable() {
            
            public void run() {
                // Neither popup constructor checks the listener, so a null one simply skips the
                // callback.
                if(popup.listener != null)
                    popup.listener.clearOK();
            }
        });
    }

    @com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName="onClick")
    @java.lang.Override
    public void onClick(android.view.View v) {
        try {
            // Build the join point once, then route the click through the tracking aspect
            if (onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOPField == null) {
                synchronized (this) {
                    // The second check inside the lock stops two racing clicks from each building
                    // a join point.
                    if (onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOPField == null) {
                        // Arguments: the helper's key, this class, the public name onClick, the
                        // renamed method that holds the real logic, false, and this listener as
                        // target.
                        com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint aopJoinPoint =
        new com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint(
            "com_dalriza_common_widget_DescBenNiu2Popup$1$Invoke49ca0996001f45120302b27637cee5d2",
            com.dalriza.common.widget.DescBenNiu2Popup$1.class,
            "onClick",
            "onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOP",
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
        aopJoinPoint.setInvokeMethod(new com.dalriza.common.widget.DescBenNiu2Popup$1$Invoke49ca0996001f45120302b27637cee5d2(), false);
        // Assigned only after every setter has run, so readers outside the lock never see a
        // half-set join point.
        onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOPField = aopJoinPoint;

                    }
                }
            }
            // The one View goes in a one-element array matching setArgClasses and setParamNames.
            onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; rethrow always throws, so its
            // return value is never used.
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
