/*
 * Lets the AndroidAOP library run the iv_delete click body of GengDuoPopup$2 through InvokeMethod,
 * casting args[0] to View and returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class GengDuoPopup$2$Invoke002d9e08d7cce081d442f073e18faef8 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorTarget, Object[] args) {
            ((GengDuoPopup$2)constructorTarget).onClick$$c78a02b3e790431783fd37adc22c6fac$$AndroidAOP((View) args[0]);
        return null;
    }
}
