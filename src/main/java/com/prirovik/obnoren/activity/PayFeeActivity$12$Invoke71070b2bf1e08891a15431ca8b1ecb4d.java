/*
 * Turns a generic invoke call into a direct call: it casts obj to PayFeeActivity$12, passes
 * args[0] as a View to onClick$$72dd2a7e9892e75999739a20464a13e0$$AndroidAOP, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayFeeActivity$12$Invoke71070b2bf1e08891a15431ca8b1ecb4d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayFeeActivity$12 activity = (PayFeeActivity$12) obj;
        activity.onClick$$72dd2a7e9892e75999739a20464a13e0$$AndroidAOP((View) args[0]);
        return null;
    }
}
