/*
 * Adapter that lets the AndroidAOP library run the click body of CarDescPopup's second anonymous
 * class, its confirm-button listener.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarDescPopup$2$Invoke6c5e4270494d4c6c7227a517fb22bb2a implements InvokeMethod {
    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object obj, Object[] objArr) {
        ((CarDescPopup$2) obj).onClick$$6556dd14a6a9c93f95b6e4ac7e3db450$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
