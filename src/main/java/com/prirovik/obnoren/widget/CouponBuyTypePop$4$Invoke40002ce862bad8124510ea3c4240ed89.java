/*
 * Casts the target to CouponBuyTypePop$4 and runs its
 * onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOP handler with the first argument as a View,
 * always returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponBuyTypePop$4$Invoke40002ce862bad8124510ea3c4240ed89 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CouponBuyTypePop$4)obj).onClick$$261b8f00551f572a503535b0ff9991ec$$AndroidAOP ((View) objArr[0]);
        return null;
    }
}
