/*
 * Implements InvokeMethod by casting the target object to MyCouponListFragment$4 and the first
 * argument to View, then calling its onClick variant and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyCouponListFragment$4$Invoke4c43edc91ec633c902144a946dca97e2 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] paramsArray) {
        ((MyCouponListFragment$4)obj).onClick$$faa8a9a55433a19b7b3aa47cc948a2d8$$AndroidAOP((View) paramsArray[0]);
        return null;
    }
}
