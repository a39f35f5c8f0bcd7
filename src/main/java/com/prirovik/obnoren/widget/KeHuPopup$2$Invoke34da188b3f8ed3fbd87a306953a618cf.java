/*
 * Implements InvokeMethod so the AndroidAOP library can run a KeHuPopup$2 click body: invoke casts
 * target to KeHuPopup$2, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class KeHuPopup$2$Invoke34da188b3f8ed3fbd87a306953a618cf implements InvokeMethod {
    public KeHuPopup$2$Invoke34da188b3f8ed3fbd87a306953a618cf() {
    }

    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object target, Object[] args) {
        ((KeHuPopup$2) target).onClick$$3df8b08e8f0599cd31305d7da64ea54b$$AndroidAOP((View) args[0]);
        return null;
    }
}
