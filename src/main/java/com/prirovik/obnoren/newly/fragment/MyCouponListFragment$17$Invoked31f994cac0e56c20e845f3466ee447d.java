/*
 * Implements InvokeMethod by casting the target object to MyCouponListFragment$17 and the first
 * argument to View, then calling its onClick variant and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyCouponListFragment$17$Invoked31f994cac0e56c20e845f3466ee447d implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] paramsArray) {
        ((MyCouponListFragment$17)obj).onClick$$c9142a01734ea2c6da40c8d5e2fb4804$$AndroidAOP((View) paramsArray[0]);
        return null;
    }
}
