/*
 * Implements InvokeMethod so the AndroidAOP library can run a LaHeiPopup$1 click body: invoke
 * casts target to LaHeiPopup$1, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LaHeiPopup$1$Invoke9d3c62c0dffc4e155b1d76e0d17df4eb implements InvokeMethod {
    public LaHeiPopup$1$Invoke9d3c62c0dffc4e155b1d76e0d17df4eb() {
    }

    @Override // com.flyjingfish.android_aop_annotation.utils.InvokeMethod
    public Object invoke(Object target, Object[] args) {
        ((LaHeiPopup$1) target).onClick$$f1d14ca408649f492f4b444aa65d1b81$$AndroidAOP((View) args[0]);
        return null;
    }
}
