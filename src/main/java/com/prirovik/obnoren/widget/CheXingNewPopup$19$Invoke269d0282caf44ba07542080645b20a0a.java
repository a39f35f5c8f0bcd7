/*
 * Bridges a reflective call to CheXingNewPopup$19: casts constructorThis to that listener, passes
 * args[0] as the View to its renamed click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$19$Invoke269d0282caf44ba07542080645b20a0a implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$19) constructorThis).onClick$$055f20ca6a2d6ba8f1b70ea1250af2f0$$AndroidAOP((View) args[0]);
        return null;
    }
}
