/*
 * Casts the target to DriverJiuYuanAdapter$3 and calls its
 * onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOP method with the first argument as the
 * View.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverJiuYuanAdapter$3$Invoke8f3e1f58497de7c7669a5542bc1d2125 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DriverJiuYuanAdapter$3) obj).onClick$$f3fdb3c24a7ff9618038a20b7e4793d1$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
