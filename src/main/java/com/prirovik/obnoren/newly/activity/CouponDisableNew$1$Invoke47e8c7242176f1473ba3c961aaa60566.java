/*
 * Lets a caller invoke the click handler of CouponDisableNew's first anonymous class through
 * InvokeMethod, passing para[0] as the View and returning null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CouponDisableNew$1$Invoke47e8c7242176f1473ba3c961aaa60566 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] para) {
        ((CouponDisableNew$1) obj).onClick$$fc81dd42f9518773bbe7f197a5cb7c46$$AndroidAOP((View) para[0]);
        return null;
    }
}
