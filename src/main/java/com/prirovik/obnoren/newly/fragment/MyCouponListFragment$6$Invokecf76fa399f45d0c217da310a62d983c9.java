/*
 * Implements InvokeMethod by casting the target object to MyCouponListFragment$6 and the first
 * argument to View, then calling its onClick variant and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyCouponListFragment$6$Invokecf76fa399f45d0c217da310a62d983c9 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] paramsArray) {
        ((MyCouponListFragment$6)obj).onClick$$e8fa5c7648d9477ea10754964bd7d91f$$AndroidAOP((View) paramsArray[0]);
        return null;
    }
}
