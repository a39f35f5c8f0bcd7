/*
 * Adapts a generic AndroidAOP InvokeMethod call into a direct one: the target is cast to
 * CheXingNewAdapter$1, and the first argument is passed on as a View.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewAdapter$1$Invokec4a86f918bb441f491b1946564bea3fa implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CheXingNewAdapter$1) obj).onClick$$b00eb7e8607fe9aefca4868812d1743f$$AndroidAOP((View) objArr[0]);
        // The wrapped onClick returns nothing, so the result is always null.
        return null;
    }
}
