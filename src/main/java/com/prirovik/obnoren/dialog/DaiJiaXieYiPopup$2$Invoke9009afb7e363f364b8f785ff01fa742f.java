/*
 * Adapter through which the AndroidAOP library runs DaiJiaXieYiPopup$2's AOP onClick method,
 * casting target and first argument; always returns null.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaXieYiPopup$2$Invoke9009afb7e363f364b8f785ff01fa742f implements InvokeMethod {
    public Object invoke(Object target,Object[] args) {
        ((DaiJiaXieYiPopup$2)target).onClick$$fc3e1aa7ebaaf59dad695b05233b4524$$AndroidAOP((View)args[0]);
        return null;
    }
}
