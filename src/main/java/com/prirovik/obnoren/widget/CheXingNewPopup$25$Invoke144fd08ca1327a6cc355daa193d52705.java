/*
 * Bridges a reflective call to CheXingNewPopup$25: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$25$Invoke144fd08ca1327a6cc355daa193d52705 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$25) constructorThis).onClick$$8c7b1ffb84e592cf392ae2d97dc6036d$$AndroidAOP((View) args[0]);
        return null;
    }
}
