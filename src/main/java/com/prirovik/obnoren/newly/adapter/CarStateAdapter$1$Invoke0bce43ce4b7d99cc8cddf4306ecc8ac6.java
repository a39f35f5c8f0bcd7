/*
 * Implements InvokeMethod by casting methodTarget to CarStateAdapter$1 and calling its
 * onClick$$c6e0a0a4cc75c2111cb00dd6795e658f$$AndroidAOP with args[0] as a View, then returning
 * null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStateAdapter$1$Invoke0bce43ce4b7d99cc8cddf4306ecc8ac6 implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget, Object[] args) {
        CarStateAdapter$1 target = (CarStateAdapter$1)methodTarget;
        target.onClick$$c6e0a0a4cc75c2111cb00dd6795e658f$$AndroidAOP((View)args[0]);
        return null;
    }
}
