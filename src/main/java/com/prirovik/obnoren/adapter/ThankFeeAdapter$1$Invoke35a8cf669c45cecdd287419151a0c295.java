/*
 * Adapts the generic InvokeMethod call to the adapter's anonymous click listener, passing args[0]
 * as the clicked View and always returning null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ThankFeeAdapter$1$Invoke35a8cf669c45cecdd287419151a0c295 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ThankFeeAdapter$1) target).onClick$$cf35a6741c8ee933524436987525a41f$$AndroidAOP((View) args[0]);
        return null;
    }
}
