/*
 * Forwards an InvokeMethod call to onClick$$2873274d6300e968b2faefaf55f07069$$AndroidAOP on a
 * DriverInfoCommentList2Activity$2 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$2$Invoke635fb39f595b6f48c1ccf63ce5d74b37 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$2) obj).onClick$$2873274d6300e968b2faefaf55f07069$$AndroidAOP((View) args[0]);
        return null;
    }
}
