/*
 * Implements InvokeMethod by casting methodTarget to CheXingAdapter$1 and calling its
 * onClick$$4faa26bdfa13857ff661e46153b03b3b$$AndroidAOP with args[0] as a View, then returning
 * null.
 */
package com.prirovik.obnoren.newly.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingAdapter$1$Invoke03c28eb903200da5c9b72bc704d37e5a implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget, Object[] args) {
        CheXingAdapter$1 target = (CheXingAdapter$1)methodTarget;
        target.onClick$$4faa26bdfa13857ff661e46153b03b3b$$AndroidAOP((View)args[0]);
        return null;
    }
}
