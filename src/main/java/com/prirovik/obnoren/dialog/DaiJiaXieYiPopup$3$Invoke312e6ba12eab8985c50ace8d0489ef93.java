/*
 * Adapter through which the AndroidAOP library runs DaiJiaXieYiPopup$3's AOP onClick method,
 * casting target and first argument; always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaXieYiPopup$3$Invoke312e6ba12eab8985c50ace8d0489ef93 implements InvokeMethod {
    public Object invoke(Object target,Object[] args) {
        ((DaiJiaXieYiPopup$3)target).onClick$$740d3fb52bea3d91b57df994e0499c23$$AndroidAOP((View)args[0]);
        return null;
    }
}
