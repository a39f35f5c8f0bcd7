/*
 * Lets a join point run the position row's click body by casting the target to CityListActivity$6
 * and its sole argument to View; it always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CityListActivity$6$Invoke2cee4a33cf846fe039b02250d703d28b implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((CityListActivity$6)obj).onClick$$f31e5df4b0800c1b10a2a690b3f15203$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
