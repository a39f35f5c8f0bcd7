/*
 * Turns a generic invoke call into a direct call: it casts obj to PayFeeActivity$13, passes
 * args[0] as a View to onClick$$f65ffaa5c01f8d349d3a291a314d7479$$AndroidAOP, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayFeeActivity$13$Invokea435c2cc439e9912f22803e7463921e7 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayFeeActivity$13 activity = (PayFeeActivity$13) obj;
        activity.onClick$$f65ffaa5c01f8d349d3a291a314d7479$$AndroidAOP((View) args[0]);
        return null;
    }
}
