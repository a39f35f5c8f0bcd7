/*
 * Bridges a reflective call to CheXingNewPopup$18: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$18$Invokedc365c8e30d75656b17c0c6c631a0d8a implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$18) constructorThis).onClick$$9b06a1542c4e76dbb629d304b27f3a69$$AndroidAOP((View) args[0]);
        return null;
    }
}
