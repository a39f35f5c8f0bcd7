/*
 * Lets a join point run the clear icon's click body by casting the target to CityListActivity$5
 * and its sole argument to View; it always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CityListActivity$5$Invoke20fd4f9e99d21475a5d1dc973ab478ec implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((CityListActivity$5)obj).onClick$$28f23056a274fc8e6233ae52251b47c9$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
