/*
 * Turns a generic invoke call into a direct call: it casts obj to PayFeeActivity$11, passes
 * args[0] as a View to onClick$$a8b0e3e1774d8805d324503ed0ca913c$$AndroidAOP, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayFeeActivity$11$Invoke5537fe86f50c57aeabc429782aca901f implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayFeeActivity$11 activity = (PayFeeActivity$11) obj;
        activity.onClick$$a8b0e3e1774d8805d324503ed0ca913c$$AndroidAOP((View) args[0]);
        return null;
    }
}
