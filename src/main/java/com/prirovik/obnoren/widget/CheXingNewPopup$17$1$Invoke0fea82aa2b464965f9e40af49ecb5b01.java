/*
 * Bridges a reflective call to CheXingNewPopup$17$1: casts constructorThis to that listener,
 * passes args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$17$1$Invoke0fea82aa2b464965f9e40af49ecb5b01 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$17$1) constructorThis).onClick$$50448d15728b684be9285eb9e85776ac$$AndroidAOP((View) args[0]);
        return null;
    }
}
