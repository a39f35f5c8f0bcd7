/*
 * Adapts the InvokeMethod interface for MingXiTypeAdapter's label listener: it casts target to
 * MingXiTypeAdapter$1, passes args[0] as a View to its wrapped click method, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MingXiTypeAdapter$1$Invoke0f1c28e51a908b487d798eb7a18d9912 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((MingXiTypeAdapter$1) target).onClick$$f26995951247d79c21d7b98f4be8a101$$AndroidAOP((View) args[0]);
        return null;
    }
}
