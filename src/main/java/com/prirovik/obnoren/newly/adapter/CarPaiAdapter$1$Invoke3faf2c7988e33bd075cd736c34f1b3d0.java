/*
 * Implements AndroidAOP's InvokeMethod for CarPaiAdapter's anonymous click listener: it casts the
 * target and first argument to View, runs the click body, and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarPaiAdapter$1$Invoke3faf2c7988e33bd075cd736c34f1b3d0 implements InvokeMethod {
    @Override
    public Object invoke(Object me, Object[] args) {
        ((CarPaiAdapter$1)me).onClick$$0802c852e9643a354df6c0332305ef3e$$AndroidAOP(
                ((View)args[0])
        );
        return null;
    }
}
