/*
 * Bridges a reflective call to CheXingNewPopup$21: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$21$Invoke765a5c2c219b82b4c5b7e7d1af8eb18e implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$21) constructorThis).onClick$$ed995afbb7ba809062cba66231bf6c9e$$AndroidAOP((View) args[0]);
        return null;
    }
}
