/*
 * Casts the target to DriverJiuYuanAdapter$2 and calls its
 * onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOP method with the first argument as the
 * View.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverJiuYuanAdapter$2$Invokedf78b0885f026bdf0fec09c85d335542 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((DriverJiuYuanAdapter$2) obj).onClick$$93003fbaabdfc00a1c1ab0b3d340db4c$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
