/*
 * Forwards an InvokeMethod call to onClick$$6ac7f3a8a8b9bf7284a768776c02edbd$$AndroidAOP on a
 * DriverInfoCommentList2Activity$9 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$9$Invoke0367baf6a8a3386db5acb6310162485d implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$9) obj).onClick$$6ac7f3a8a8b9bf7284a768776c02edbd$$AndroidAOP((View) args[0]);
        return null;
    }
}
