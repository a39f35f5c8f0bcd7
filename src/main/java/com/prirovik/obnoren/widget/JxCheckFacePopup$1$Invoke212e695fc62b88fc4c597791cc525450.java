/*
 * Implements InvokeMethod so the AndroidAOP library can run a JxCheckFacePopup$1 click body:
 * invoke casts target to JxCheckFacePopup$1, passes args[0] as the View, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JxCheckFacePopup$1$Invoke212e695fc62b88fc4c597791cc525450 implements InvokeMethod {
    public JxCheckFacePopup$1$Invoke212e695fc62b88fc4c597791cc525450() {
    }

    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object target, Object[] args) {
        ((JxCheckFacePopup$1) target).onClick$$c3290d7ded5a4fa98df5605fd7145284$$AndroidAOP((View) args[0]);
        return null;
    }
}
