/*
 * Implements InvokeMethod by casting target to PayActivity$8 and passing args[0], cast to View, to
 * its suffixed onClick method; always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayActivity$8$Invoke464fba54ad89f971c1292edb3e54315e implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PayActivity$8) target).onClick$$e7d8e51864024ba37fb480392cf78323$$AndroidAOP((View) args[0]);
        return null;
    }
}
