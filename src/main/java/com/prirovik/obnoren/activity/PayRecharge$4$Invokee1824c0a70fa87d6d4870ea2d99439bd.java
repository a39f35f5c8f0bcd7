/*
 * Implements the AndroidAOP InvokeMethod interface by casting the target to PayRecharge$4, passing
 * args[0] as a View to its onClick$$…$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayRecharge$4$Invokee1824c0a70fa87d6d4870ea2d99439bd implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PayRecharge$4)obj).onClick$$1f498785619f549e06faf79c26a55576$$AndroidAOP((View)args[0]);
        return null;
    }
}
