/*
 * Bridges the join point back to the close-icon listener's real click body, casting args[0] to
 * View and returning null because that body is void.
 */
package com.dalriza.common.widget;

public class DescBenNiu2Popup$2$Invoke71f2635327d885d8e9e42314e02f7082 implements com.flyjingfish.android_aop_annotation.utils.InvokeMethod {
    @java.lang.Override
    public Object invoke( Object obj,  Object[] args) {
        ((com.dalriza.common.widget.DescBenNiu2Popup$2)
        obj).onClick$$68be61f9640a37b98b6de1d6c3933a7a$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
