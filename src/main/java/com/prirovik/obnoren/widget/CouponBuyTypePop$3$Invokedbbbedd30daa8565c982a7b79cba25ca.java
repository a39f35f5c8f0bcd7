/*
 * Casts the target to CouponBuyTypePop$3 and runs its
 * onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOP handler with the first argument as a View,
 * always returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponBuyTypePop$3$Invokedbbbedd30daa8565c982a7b79cba25ca implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CouponBuyTypePop$3)obj).onClick$$d34b0dfd282dfc9a720341e0ee06c511$$AndroidAOP ((View) objArr[0]);
        return null;
    }
}
