/*
 * Implements InvokeMethod by casting thisObject to PayDaiJia$6 and calling its
 * onClick$$284359aa1b3cc423ebf3a7692a997d8a$$AndroidAOP with args[0] as a View, then returning
 * null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDaiJia$6$Invoke209d88499abd531aad211cb02f62463b implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((PayDaiJia$6) thisObject).onClick$$284359aa1b3cc423ebf3a7692a997d8a$$AndroidAOP((View) args[0]);
        return null;
    }
}
