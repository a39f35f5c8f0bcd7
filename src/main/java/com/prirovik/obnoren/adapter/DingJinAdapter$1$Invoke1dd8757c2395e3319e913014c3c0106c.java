package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Passes the join point's call to the click body, casting the first argument to View.
 */
public class DingJinAdapter$1$Invoke1dd8757c2395e3319e913014c3c0106c implements InvokeMethod {
    @Override
    public Object invoke(Object target,Object[] args) {
        ((DingJinAdapter$1)target).onClick$$a25b6fb6d29d09d1f5c7a772061ab0bf$$AndroidAOP((View)args[0]);
        return null;
    }
}
