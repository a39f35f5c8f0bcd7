/*
 * Forwards an InvokeMethod call to onClick$$05ea17f4d9091c2b35268ed933871129$$AndroidAOP on a
 * DriverInfoCommentList2Activity$8 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$8$Invokec2f26b53a29d10467e8a3a96a99ea420 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$8) obj).onClick$$05ea17f4d9091c2b35268ed933871129$$AndroidAOP((View) args[0]);
        return null;
    }
}
