/*
 * Implements InvokeMethod by casting obj to ComplainActivity$7 and calling
 * onClick$$735d64443cd909d0a4afa49480661fa7$$AndroidAOP with args[0] cast to View, then always
 * returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ComplainActivity$7$Invokef1b2d6379f7fc2ce7c77616babc0433b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ComplainActivity$7 target = (ComplainActivity$7)obj;
        target.onClick$$735d64443cd909d0a4afa49480661fa7$$AndroidAOP((View)args[0]);
        return null;
    }
}
