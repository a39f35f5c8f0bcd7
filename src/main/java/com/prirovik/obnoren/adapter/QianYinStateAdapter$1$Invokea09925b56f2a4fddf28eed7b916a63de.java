/*
 * Forwards a generic InvokeMethod call to the
 * onClick$$2cc9f70cbf698070ab0225f818dee72f$$AndroidAOP method of a QianYinStateAdapter$1 caller,
 * casting the first argument to a View, and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class QianYinStateAdapter$1$Invokea09925b56f2a4fddf28eed7b916a63de implements InvokeMethod {
    @Override
    public Object invoke(Object caller, Object[] args) {
        ((QianYinStateAdapter$1) caller).onClick$$2cc9f70cbf698070ab0225f818dee72f$$AndroidAOP((View) args[0]);
        return null;
    }
}
