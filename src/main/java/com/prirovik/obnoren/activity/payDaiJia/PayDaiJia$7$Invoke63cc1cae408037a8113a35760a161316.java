/*
 * Implements InvokeMethod by casting thisObject to PayDaiJia$7 and calling its
 * onClick$$e0ac1c44b9da3e62afed03d2fe75e786$$AndroidAOP with args[0] as a View, then returning
 * null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDaiJia$7$Invoke63cc1cae408037a8113a35760a161316 implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((PayDaiJia$7) thisObject).onClick$$e0ac1c44b9da3e62afed03d2fe75e786$$AndroidAOP((View) args[0]);
        return null;
    }
}
