/*
 * Bridges the AOP join point to the real click handler: invoke casts the receiver to
 * PingJiaActivity, passes args[0] as a View and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PingJiaActivity$Invoke007b69724af73fe94ed775eded615ea2 implements InvokeMethod {

    @Override
    public Object invoke(Object o,Object[] args) {
        PingJiaActivity activity = (PingJiaActivity)o;
        activity.onClick$$bbcf0354f610cca443f438dbde9ce26a$$AndroidAOP((View) args[0]);
        return null;
    }
}
