/*
 * Adapter that lets the AndroidAOP library run the click body of CarStatePopup's first anonymous
 * class, its clear-button listener.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStatePopup$1$Invoke6938d6cf8fc4ce590be445b0228ca281 implements InvokeMethod {
    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object obj, Object[] objArr) {
        ((CarStatePopup$1) obj).onClick$$bcd7315bbc68d51f2bc829713e6aeae2$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
