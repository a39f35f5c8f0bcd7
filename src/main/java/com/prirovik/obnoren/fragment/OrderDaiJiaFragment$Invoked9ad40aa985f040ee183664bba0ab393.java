/*
 * Adapts the InvokeMethod interface: it casts the receiver to OrderDaiJiaFragment, passes the
 * first argument as a View to the kept click method, and returns null.
 */
package com.prirovik.obnoren.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderDaiJiaFragment$Invoked9ad40aa985f040ee183664bba0ab393 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] objects) {
        ((OrderDaiJiaFragment) o)._lambda$initView$0$$c91b95e560992434b3d93d6b52b3fecd$$AndroidAOP((View) objects[0]);
        return null;
    }
}
