/*
 * Implements InvokeMethod by casting methodTarget to CheXingAdapter$2 and calling its
 * onClick$$0b4570502aeb3599ba6f0427e50563f0$$AndroidAOP with args[0] as a View, then returning
 * null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingAdapter$2$Invoke721d26006a4c54eb1887b807679d4d78 implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget, Object[] args) {
        CheXingAdapter$2 target = (CheXingAdapter$2)methodTarget;
        target.onClick$$0b4570502aeb3599ba6f0427e50563f0$$AndroidAOP((View)args[0]);
        return null;
    }
}
