/*
 * Implements InvokeMethod so the AndroidAOP library can run a LaHeiPopup$2 click body: invoke
 * casts target to LaHeiPopup$2, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LaHeiPopup$2$Invoke05d6327e8a7f39b7b526a3dff42e1ab2 implements InvokeMethod {
    public LaHeiPopup$2$Invoke05d6327e8a7f39b7b526a3dff42e1ab2() {
    }

    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object target, Object[] args) {
        ((LaHeiPopup$2) target).onClick$$6921d538c183bd8dee6414d6b9499992$$AndroidAOP((View) args[0]);
        return null;
    }
}
