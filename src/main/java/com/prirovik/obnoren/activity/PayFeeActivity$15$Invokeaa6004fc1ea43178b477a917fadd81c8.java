/*
 * Turns a generic invoke call into a direct call: it casts obj to PayFeeActivity$15, passes
 * args[0] as a View to onClick$$268ae653feaa1231e7934dbb00e99918$$AndroidAOP, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayFeeActivity$15$Invokeaa6004fc1ea43178b477a917fadd81c8 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayFeeActivity$15 activity = (PayFeeActivity$15) obj;
        activity.onClick$$268ae653feaa1231e7934dbb00e99918$$AndroidAOP((View) args[0]);
        return null;
    }
}
