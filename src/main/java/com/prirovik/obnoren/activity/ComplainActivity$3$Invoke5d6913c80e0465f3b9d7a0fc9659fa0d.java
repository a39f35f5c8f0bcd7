/*
 * Implements InvokeMethod by casting obj to ComplainActivity$3 and calling
 * onClick$$47d2051ff9e8008a5739f247536cbb5d$$AndroidAOP with args[0] cast to View, then always
 * returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ComplainActivity$3$Invoke5d6913c80e0465f3b9d7a0fc9659fa0d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ComplainActivity$3 target = (ComplainActivity$3)obj;
        target.onClick$$47d2051ff9e8008a5739f247536cbb5d$$AndroidAOP((View)args[0]);
        return null;
    }
}
