/*
 * Casts the target to CouponBuyTypePop$2 and runs its
 * onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOP handler with the first argument as a View,
 * always returning null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponBuyTypePop$2$Invoke0e1028ec0b78e2bfd8aa9a574c7e723c implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CouponBuyTypePop$2)obj).onClick$$e5fbc055c01b7db3e48ea4a6a43d5c7c$$AndroidAOP ((View) objArr[0]);
        return null;
    }
}
