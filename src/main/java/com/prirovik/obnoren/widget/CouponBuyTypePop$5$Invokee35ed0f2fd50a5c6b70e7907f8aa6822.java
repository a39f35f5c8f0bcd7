/*
 * Casts the target to CouponBuyTypePop$5 and runs its
 * onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOP handler with the first argument as a View,
 * always returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponBuyTypePop$5$Invokee35ed0f2fd50a5c6b70e7907f8aa6822 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CouponBuyTypePop$5)obj).onClick$$e17f6ac2f6291da0725298a04c7c75cb$$AndroidAOP ((View) objArr[0]);
        return null;
    }
}
