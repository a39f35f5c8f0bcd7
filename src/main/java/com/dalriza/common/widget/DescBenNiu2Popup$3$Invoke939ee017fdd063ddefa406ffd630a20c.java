/*
 * Bridges the join point back to the OK-button listener's real click body, casting args[0] to View
 * and returning null because that body is void.
 */
package com.dalriza.common.widget;

public class DescBenNiu2Popup$3$Invoke939ee017fdd063ddefa406ffd630a20c implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @java.lang.Override
    public Object invoke( Object obj,  Object[] args) {
        ((com.dalriza.common.widget.DescBenNiu2Popup$3)
        obj).onClick$$1f8f2484b6f41e38854e66b904f9396c$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
