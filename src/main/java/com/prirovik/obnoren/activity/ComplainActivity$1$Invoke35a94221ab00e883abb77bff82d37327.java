/*
 * Implements InvokeMethod by casting obj to ComplainActivity$1 and calling
 * onClick$$623dcc09b94169f5ad713054e460fec3$$AndroidAOP with args[0] cast to View, then always
 * returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ComplainActivity$1$Invoke35a94221ab00e883abb77bff82d37327 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ComplainActivity$1 target = (ComplainActivity$1)obj;
        target.onClick$$623dcc09b94169f5ad713054e460fec3$$AndroidAOP((View)args[0]);
        return null;
    }
}
