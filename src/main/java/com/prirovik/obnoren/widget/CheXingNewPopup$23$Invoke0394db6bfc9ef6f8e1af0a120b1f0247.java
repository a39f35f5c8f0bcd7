/*
 * Bridges a reflective call to CheXingNewPopup$23: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$23$Invoke0394db6bfc9ef6f8e1af0a120b1f0247 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$23) constructorThis).onClick$$ec63aa94d3963c5d83152055736a6bec$$AndroidAOP((View) args[0]);
        return null;
    }
}
