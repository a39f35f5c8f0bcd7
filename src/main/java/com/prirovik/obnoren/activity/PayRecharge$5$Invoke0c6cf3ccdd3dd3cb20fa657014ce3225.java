/*
 * Implements the AndroidAOP InvokeMethod interface by casting the target to PayRecharge$5, passing
 * args[0] as a View to its onClick$$…$$AndroidAOP method, and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayRecharge$5$Invoke0c6cf3ccdd3dd3cb20fa657014ce3225 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((PayRecharge$5)obj).onClick$$cc29e3f38a5089ece4c2bb4449d8fa8a$$AndroidAOP((View)args[0]);
        return null;
    }
}
