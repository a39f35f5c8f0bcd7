/*
 * Lets the AOP join point run the click listener from GuZhiAdapter.onBindViewHolder: it casts the
 * target to that listener, calls its click body with the first argument as a View, and returns
 * null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class GuZhiAdapter$1$Invoke191312540c28977d7d22c631da2ec517 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] allArgValues) {
        GuZhiAdapter$1 castTarget = (GuZhiAdapter$1) target;
        castTarget.onClick$$c1616d5ab9341445d3afc346b1c6ad7b$$AndroidAOP((View) allArgValues[0]);
        return null;
    }
}
