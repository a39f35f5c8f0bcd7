/*
 * Turns a generic invoke call into a direct call: it casts obj to PayFeeActivity$10, passes
 * args[0] as a View to onClick$$ece2d6be84e92b9671b151cb9e219335$$AndroidAOP, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayFeeActivity$10$Invoke6b1c6142d4dd27c706ddf36f1e6797c7 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayFeeActivity$10 activity = (PayFeeActivity$10) obj;
        activity.onClick$$ece2d6be84e92b9671b151cb9e219335$$AndroidAOP((View) args[0]);
        return null;
    }
}
