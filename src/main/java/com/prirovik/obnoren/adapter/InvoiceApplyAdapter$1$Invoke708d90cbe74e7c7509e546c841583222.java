/*
 * Lets the AOP join point run the click listener from InvoiceApplyAdapter.onBindViewHolder: it
 * casts the target, calls the click body with the first argument as a View, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceApplyAdapter$1$Invoke708d90cbe74e7c7509e546c841583222 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] allArgValues) {
        InvoiceApplyAdapter$1 castTarget = (InvoiceApplyAdapter$1) target;
        castTarget.onClick$$c555ab511c7301c7682dc58590451d42$$AndroidAOP((View) allArgValues[0]);
        return null;
    }
}
