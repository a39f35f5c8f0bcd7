/*
 * Adapter that lets the AndroidAOP library run the click body of CarStatePopup's second anonymous
 * class, its confirm-button listener.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarStatePopup$2$Invoke5956f96d496abc56d77ba55c196c4e5c implements InvokeMethod {
    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object obj, Object[] objArr) {
        ((CarStatePopup$2) obj).onClick$$87f6481bcf3ba39bd82176ae3d03a8c3$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
