/*
 * Forwards an InvokeMethod call to onClick$$a32f44e0a2c6e1fb5941516129d4c0d9$$AndroidAOP on a
 * DriverInfoCommentList2Activity$4 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$4$Invokea41f14079a1d8b474411a954c9e7f16f implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$4) obj).onClick$$a32f44e0a2c6e1fb5941516129d4c0d9$$AndroidAOP((View) args[0]);
        return null;
    }
}
