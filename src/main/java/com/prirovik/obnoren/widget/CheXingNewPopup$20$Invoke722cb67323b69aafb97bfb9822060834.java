/*
 * Bridges a reflective call to CheXingNewPopup$20: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$20$Invoke722cb67323b69aafb97bfb9822060834 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$20) constructorThis).onClick$$4e7c7f1a1358e465c4f38b5385e7777d$$AndroidAOP((View) args[0]);
        return null;
    }
}
