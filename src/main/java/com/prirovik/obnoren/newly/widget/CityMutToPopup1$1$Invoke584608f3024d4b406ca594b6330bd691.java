/*
 * Forwards a generic invoke call to the cancel listener's renamed click body. It casts the target
 * and params[0], then returns null because the body is void.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CityMutToPopup1$1$Invoke584608f3024d4b406ca594b6330bd691 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] params) {
        ((CityMutToPopup1$1) target).onClick$$907f0fab04fcf99679984452e2f9d2d3$$AndroidAOP((View) params[0]);
        return null;
    }
}
