/*
 * Implements AndroidAOP's InvokeMethod for CarInsureInfoChildAdapter's anonymous click listener:
 * it casts the target and first argument to View, runs the click body, and returns null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarInsureInfoChildAdapter$1$Invoke60c60352d647c67632a159c11a4ab605 implements InvokeMethod {
    @Override
    public Object invoke(Object me, Object[] args) {
        ((CarInsureInfoChildAdapter$1)me).onClick$$79051038bff185349196fe6fac11206a$$AndroidAOP(
                ((View)args[0])
        );
        return null;
    }
}
