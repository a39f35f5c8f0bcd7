/*
 * Adapts an AndroidAOP InvokeMethod call into a direct call: it casts the target to Web2$4$1,
 * passes the first argument as a View to its generated onClick method, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class Web2$4$1$Invokeb377c8072e07a3f67f0cf0106bbf25de implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((Web2$4$1) obj).onClick$$421bfcde84a8877fc293c65e7c8a0f7e$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
