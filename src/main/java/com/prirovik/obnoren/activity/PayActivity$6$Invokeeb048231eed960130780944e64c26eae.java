/*
 * Implements InvokeMethod by casting target to PayActivity$6 and passing args[0], cast to View, to
 * its suffixed onClick method; always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayActivity$6$Invokeeb048231eed960130780944e64c26eae implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PayActivity$6) target).onClick$$6adf2950c9c87408aae1b96d45192a1a$$AndroidAOP((View) args[0]);
        return null;
    }
}
