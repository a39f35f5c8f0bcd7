/*
 * Bridges the AOP join point to NewPhoneActivity's renamed click body. It casts the target and its
 * single View argument, and returns null because the method is void.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewPhoneActivity$Invoke68033f6ec40b57168f53b9aef5aabf98 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((NewPhoneActivity) obj).onClick$$c9d76425a7fdf5ab1bf8b17854636591$$AndroidAOP((View) args[0]);
        return null;
    }
}
