/*
 * Lets a caller that holds only Object references run
 * onClick$$8b5cf508424798aef9c48763d0aad3b6$$AndroidAOP on an OrderManagerFragment$2, passing
 * args[0] as its View and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderManagerFragment$2$Invoke1d4db2843c7436d446e324174d02940c implements InvokeMethod {
    @Override
    public Object invoke(Object targetObj, Object[] args) {
        ((OrderManagerFragment$2)targetObj).onClick$$8b5cf508424798aef9c48763d0aad3b6$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
