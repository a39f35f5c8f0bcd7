/*
 * Bridges a reflective call to CheXingNewPopup$26: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$26$Invoke5c16828b9369f986a1cc0bafe7f3ba82 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$26) constructorThis).onClick$$6f96dd4cbeb2d1585745dd6d79412373$$AndroidAOP((View) args[0]);
        return null;
    }
}
