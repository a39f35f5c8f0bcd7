/*
 * Forwards a join point invocation to InvoiceTypeNewPopup$8's wrapped click method, unpacking
 * args[0] as a View and returning null for the void call.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$8$Invokeb55451b539fe30ea4a76e5b046f37eef implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$8)targetObject).onClick$$f159a9b8f7f985e8e6612f1136b54df0$$AndroidAOP(((View)args[0]));
        return null;
    }
}
