/*
 * Implements InvokeMethod by casting the target object to MyCouponListFragment$7 and the first
 * argument to View, then calling its onClick variant and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyCouponListFragment$7$Invoke443edd0901893e11bcbab7bae0b8151c implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] paramsArray) {
        ((MyCouponListFragment$7)obj).onClick$$8db6012cc2d9cd214079756a193c9fb7$$AndroidAOP((View) paramsArray[0]);
        return null;
    }
}
