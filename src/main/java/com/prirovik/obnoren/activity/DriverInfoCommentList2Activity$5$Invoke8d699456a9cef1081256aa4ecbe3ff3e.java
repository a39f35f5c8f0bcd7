/*
 * Forwards an InvokeMethod call to onClick$$0dc265452865b9b8ed0641d79797799d$$AndroidAOP on a
 * DriverInfoCommentList2Activity$5 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$5$Invoke8d699456a9cef1081256aa4ecbe3ff3e implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$5) obj).onClick$$0dc265452865b9b8ed0641d79797799d$$AndroidAOP((View) args[0]);
        return null;
    }
}
