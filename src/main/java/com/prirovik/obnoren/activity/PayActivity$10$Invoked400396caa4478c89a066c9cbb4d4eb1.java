/*
 * Implements InvokeMethod by casting target to PayActivity$10 and calling its suffixed onClick
 * method with args[0] as the View, always returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayActivity$10$Invoked400396caa4478c89a066c9cbb4d4eb1 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PayActivity$10) target).onClick$$feae8b5d883933a65bcb24462228111e$$AndroidAOP((View) args[0]);
        return null;
    }
}
