/*
 * Adapts the InvokeMethod interface for LeiXingAdapter1's row listener: it casts target to
 * LeiXingAdapter1$2, passes args[0] as a View to its wrapped click method, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LeiXingAdapter1$2$Invoke27dbe0503f1c09aa1b3c0e6c878f64b1 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((LeiXingAdapter1$2) target).onClick$$bffce809814a9caa622dabfd6c80619b$$AndroidAOP((View) args[0]);
        return null;
    }
}
