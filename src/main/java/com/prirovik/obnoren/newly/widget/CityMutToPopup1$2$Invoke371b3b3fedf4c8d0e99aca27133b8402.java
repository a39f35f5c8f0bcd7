/*
 * Forwards a generic invoke call to the confirm listener's renamed click body. It casts the target
 * and params[0], then returns null because the body is void.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CityMutToPopup1$2$Invoke371b3b3fedf4c8d0e99aca27133b8402 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((CityMutToPopup1$2) target).onClick$$b289bd5a9fa5874624bdd328add87a6f$$AndroidAOP((View) params[0]);
        return null;
    }
}
