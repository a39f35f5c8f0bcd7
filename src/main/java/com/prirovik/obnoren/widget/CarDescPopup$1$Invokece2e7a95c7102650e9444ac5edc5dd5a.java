/*
 * Adapter that lets the AndroidAOP library run the click body of CarDescPopup's first anonymous
 * class, its cancel-button listener.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CarDescPopup$1$Invokece2e7a95c7102650e9444ac5edc5dd5a implements InvokeMethod {
    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object obj, Object[] objArr) {
        ((CarDescPopup$1) obj).onClick$$0754ae80b515b03b71a3b5c09d8a8011$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
