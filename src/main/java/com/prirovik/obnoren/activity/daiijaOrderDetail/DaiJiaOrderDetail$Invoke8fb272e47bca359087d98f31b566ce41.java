/*
 * InvokeMethod adapter for the AndroidAOP library: it casts the target to DaiJiaOrderDetail and
 * passes the first argument, cast to View, to its onClick AOP method.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaOrderDetail$Invoke8fb272e47bca359087d98f31b566ce41 implements InvokeMethod {
    public Object invoke(Object obj,Object[] objArr) {
        ((DaiJiaOrderDetail) obj).onClick$$d5a3062f169d6873190d7fcf0deaaeae$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
