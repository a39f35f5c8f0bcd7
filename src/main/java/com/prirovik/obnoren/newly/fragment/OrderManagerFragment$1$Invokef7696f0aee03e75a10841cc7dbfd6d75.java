/*
 * Lets a caller that holds only Object references run
 * onClick$$6edca5de7dc2fa049d5d082275ff4bba$$AndroidAOP on an OrderManagerFragment$1, passing
 * args[0] as its View and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderManagerFragment$1$Invokef7696f0aee03e75a10841cc7dbfd6d75 implements InvokeMethod {
    @Override
    public Object invoke(Object targetObj, Object[] args) {
        ((OrderManagerFragment$1)targetObj).onClick$$6edca5de7dc2fa049d5d082275ff4bba$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
