/*
 * Implements InvokeMethod by casting target to PayActivity$7 and passing args[0], cast to View, to
 * its suffixed onClick method; always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayActivity$7$Invoke5d97a5eb46c49490e487e3c4401ea216 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PayActivity$7) target).onClick$$d3760f7c88ac580c47cc276a92f999d8$$AndroidAOP((View) args[0]);
        return null;
    }
}
