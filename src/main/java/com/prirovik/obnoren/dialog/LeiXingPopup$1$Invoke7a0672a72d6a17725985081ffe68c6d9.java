/*
 * Adapts the InvokeMethod interface to LeiXingPopup$1's click body: obj is cast to that listener,
 * args[0] to the clicked View, and null is returned.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class LeiXingPopup$1$Invoke7a0672a72d6a17725985081ffe68c6d9 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((LeiXingPopup$1)obj).onClick$$3a6666abdd901007d3e96bbde0918660$$AndroidAOP((View)args[0]);
        return null;
    }
}
