/*
 * Casts the target to CouponPopup$1 and runs its
 * onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOP handler with the first argument as a View,
 * returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponPopup$1$Invokef473458811977db40ea76fd4fbe46e03 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CouponPopup$1)obj).onClick$$51b9c90593792db3e8c5956ec147788b$$AndroidAOP ((View) objArr[0]);
        return null;
    }
}
