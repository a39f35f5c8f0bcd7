/*
 * Lets a join point run the current-city label's click body by casting the target to
 * CityListActivity$2 and its sole argument to View; it always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CityListActivity$2$Invoke69539f2bdd1617d2e939b80373dfc5c1 implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((CityListActivity$2)obj).onClick$$103cb5a786a923653a214c2f76bf89eb$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
