/*
 * Bridges a reflective call to CheXingNewPopup$22: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$22$Invokeb5e15fe2f5da1009f71dae077a574142 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$22) constructorThis).onClick$$8d3e732b902947335076d0f9d2a59a86$$AndroidAOP((View) args[0]);
        return null;
    }
}
