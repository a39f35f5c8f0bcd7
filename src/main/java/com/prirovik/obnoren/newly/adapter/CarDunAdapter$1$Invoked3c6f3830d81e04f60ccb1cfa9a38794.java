/*
 * Implements AndroidAOP's InvokeMethod for CarDunAdapter's anonymous click listener: it casts the
 * target and first argument to View, runs the click body, and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarDunAdapter$1$Invoked3c6f3830d81e04f60ccb1cfa9a38794 implements InvokeMethod {
    @Override
    public Object invoke(Object me, Object[] args) {
        ((CarDunAdapter$1)me).onClick$$8266bbfe7e5640cd2938c028a58c7acd$$AndroidAOP(
                ((View)args[0])
        );
        return null;
    }
}
