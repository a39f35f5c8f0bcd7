/*
 * Adapts the join point's generic invoke call to the click body: it casts the target and the first
 * argument, runs the body and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DetailImgAdapter$1$Invoke6b7b50120544d518b453d936becb9c04 implements InvokeMethod {
    @Override
    public Object invoke(Object target,Object[] args) {
        ((DetailImgAdapter$1)target).onClick$$07ac7a647f2ff2e038c17fb0a208258b$$AndroidAOP((View)args[0]);
        return null;
    }
}
