/*
 * Bridges the AndroidAOP join point to the confirm listener InvoiceTypeNewPopup$11. It casts the
 * target and args[0], calls the wrapped click method, and returns null for the void call.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$11$Invokef104e4ef3a465c815c99d88b6ccac5ce implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$11)targetObject).onClick$$5e0f8460c73396d8b1f11f3e5d8bffab$$AndroidAOP(((View)args[0]));
        return null;
    }
}
