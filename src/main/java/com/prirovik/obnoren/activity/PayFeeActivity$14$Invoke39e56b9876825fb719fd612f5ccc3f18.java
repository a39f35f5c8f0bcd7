/*
 * Turns a generic invoke call into a direct call: it casts obj to PayFeeActivity$14, passes
 * args[0] as a View to onClick$$d8c8becc801e8ea7b9ff03898b8fd6b0$$AndroidAOP, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayFeeActivity$14$Invoke39e56b9876825fb719fd612f5ccc3f18 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayFeeActivity$14 activity = (PayFeeActivity$14) obj;
        activity.onClick$$d8c8becc801e8ea7b9ff03898b8fd6b0$$AndroidAOP((View) args[0]);
        return null;
    }
}
