package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Calls back into the tab click body for the join point. args[0] is the clicked View, and null is
 * returned for void.
 */
public class DaiJiaTitleAdapter$3$Invokedc96f958c0dc95988b90838ca072f883 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((DaiJiaTitleAdapter$3)target).onClick$$345dd051f7005cb58fd5d8b8b0ea0093$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
