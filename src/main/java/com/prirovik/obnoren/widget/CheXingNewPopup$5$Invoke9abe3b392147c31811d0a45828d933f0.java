/*
 * Bridges a reflective call to CheXingNewPopup$5: casts constructorThis to that listener, passes
 * args[0] as View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$5$Invoke9abe3b392147c31811d0a45828d933f0 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$5) constructorThis).onClick$$bcbd206d939a8f3168766080dd545a05$$AndroidAOP((View) args[0]);
        return null;
    }
}
