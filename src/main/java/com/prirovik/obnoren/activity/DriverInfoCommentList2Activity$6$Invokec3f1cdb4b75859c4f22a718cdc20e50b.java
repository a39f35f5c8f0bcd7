/*
 * Forwards an InvokeMethod call to onClick$$b0939e77021473f458db538376bad25e$$AndroidAOP on a
 * DriverInfoCommentList2Activity$6 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$6$Invokec3f1cdb4b75859c4f22a718cdc20e50b implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$6) obj).onClick$$b0939e77021473f458db538376bad25e$$AndroidAOP((View) args[0]);
        return null;
    }
}
