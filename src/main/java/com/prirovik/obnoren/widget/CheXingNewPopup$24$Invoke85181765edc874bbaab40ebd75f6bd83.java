/*
 * Bridges a reflective call to CheXingNewPopup$24: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$24$Invoke85181765edc874bbaab40ebd75f6bd83 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$24) constructorThis).onClick$$3ac36da3ead51765f32beebc1ccdaa15$$AndroidAOP((View) args[0]);
        return null;
    }
}
