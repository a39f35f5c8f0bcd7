/*
 * Adapts the AndroidAOP InvokeMethod interface for one click method. It casts the target to
 * InvoiceTypeNewPopup$10 and args[0] to View, then returns null because the called method is void.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$10$Invokebfa7bf4b52ca104427c47f2c9a3751e9 implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$10)targetObject).onClick$$91ee7e9a885fb0a118560eb338a9a99f$$AndroidAOP(((View)args[0]));
        return null;
    }
}
