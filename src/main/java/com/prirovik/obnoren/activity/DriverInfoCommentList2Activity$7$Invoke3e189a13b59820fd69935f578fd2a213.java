/*
 * Forwards an InvokeMethod call to onClick$$2cb0576c47b6eee97d61dbbba95de95f$$AndroidAOP on a
 * DriverInfoCommentList2Activity$7 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$7$Invoke3e189a13b59820fd69935f578fd2a213 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$7) obj).onClick$$2cb0576c47b6eee97d61dbbba95de95f$$AndroidAOP((View) args[0]);
        return null;
    }
}
