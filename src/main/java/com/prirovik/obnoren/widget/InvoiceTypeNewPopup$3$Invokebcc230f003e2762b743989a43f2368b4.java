/*
 * Adapts the AndroidAOP InvokeMethod interface: casts the target to InvoiceTypeNewPopup$3 and
 * args[0] to View, calls its wrapped click method and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$3$Invokebcc230f003e2762b743989a43f2368b4 implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$3)targetObject).onClick$$ea51d6943d8741367558a9b624e81d6a$$AndroidAOP(((View)args[0]));
        return null;
    }
}
