/*
 * Invoke target that CheXingNewPopup$6 gives its join point: casts the receiver, passes args[0] as
 * View to the real click body, returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheXingNewPopup$6$Invokec2e7085eaf872ff9b932edd33774bc32 implements InvokeMethod {
    @Override
    public Object invoke(Object constructorThis, Object[] args) {
        ((CheXingNewPopup$6) constructorThis).onClick$$9cffdd0c3d46e2c7f19b1f1d1c198ae5$$AndroidAOP((View) args[0]);
        return null;
    }
}
