/*
 * Implements InvokeMethod by casting target to PayActivity$9 and passing args[0], cast to View, to
 * its suffixed onClick method; always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayActivity$9$Invoked2f91381834528e1c51ee5193b9b0bf8 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PayActivity$9) target).onClick$$db9a634a2899a346b4d45e2bc3031de9$$AndroidAOP((View) args[0]);
        return null;
    }
}
