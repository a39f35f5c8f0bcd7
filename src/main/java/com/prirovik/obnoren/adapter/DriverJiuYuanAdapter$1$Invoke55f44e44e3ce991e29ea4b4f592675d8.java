/*
 * Lets a join point reach the favorite click body. invoke casts the target to
 * DriverJiuYuanAdapter$1, passes the first argument as the View and returns null.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverJiuYuanAdapter$1$Invoke55f44e44e3ce991e29ea4b4f592675d8 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DriverJiuYuanAdapter$1) obj).onClick$$f61281a2067b0a5869b2a307f8d5d852$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
