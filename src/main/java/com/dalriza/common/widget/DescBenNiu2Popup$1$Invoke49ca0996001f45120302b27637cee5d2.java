/*
 * Bridges the join point back to the clear-button listener's real click body, casting args[0] to
 * View and returning null because that body is void.
 */
package com.dalriza.common.widget;

public class DescBenNiu2Popup$1$Invoke49ca0996001f45120302b27637cee5d2 implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @java.lang.Override
    public Object invoke( Object obj,  Object[] args) {
        ((com.dalriza.common.widget.DescBenNiu2Popup$1)
        obj).onClick$$c59d1f7c5b6f1181466f0dc4850a3090$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
