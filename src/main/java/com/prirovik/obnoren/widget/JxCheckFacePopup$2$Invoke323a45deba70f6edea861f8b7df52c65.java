/*
 * Implements InvokeMethod so the AndroidAOP library can run a JxCheckFacePopup$2 click body:
 * invoke casts target to JxCheckFacePopup$2, passes args[0] as the View, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxCheckFacePopup$2$Invoke323a45deba70f6edea861f8b7df52c65 implements InvokeMethod {
    public JxCheckFacePopup$2$Invoke323a45deba70f6edea861f8b7df52c65() {
    }

    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object target, Object[] args) {
        ((JxCheckFacePopup$2) target).onClick$$2e82e9232d0ab6666cd931da0e05d62a$$AndroidAOP((View) args[0]);
        return null;
    }
}
