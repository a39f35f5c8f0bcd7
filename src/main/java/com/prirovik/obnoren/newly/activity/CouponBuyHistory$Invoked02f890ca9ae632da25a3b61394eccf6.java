/*
 * Adapter that the join point in CouponBuyHistory.onClick calls to reach the kept handler. It
 * casts the target and first argument back to their types and returns null for the void result.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponBuyHistory$Invoked02f890ca9ae632da25a3b61394eccf6 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((CouponBuyHistory) obj).onClick$$e3d55140fc9cfe600d82e2f5d6cccf44$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
