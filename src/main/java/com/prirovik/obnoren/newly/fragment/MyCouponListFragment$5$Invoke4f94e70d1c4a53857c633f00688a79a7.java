/*
 * Implements InvokeMethod by casting the target object to MyCouponListFragment$5 and the first
 * argument to View, then calling its onClick variant and returning null.
 */
package com.prirovik.obnoren.newly.fragment;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MyCouponListFragment$5$Invoke4f94e70d1c4a53857c633f00688a79a7 implements InvokeMethod {

    @Override
    public Object invoke(Object obj, Object[] paramsArray) {
        ((MyCouponListFragment$5)obj).onClick$$8a6f7deb3b1ca258a573fd578948c5f8$$AndroidAOP((View) paramsArray[0]);
        return null;
    }
}
