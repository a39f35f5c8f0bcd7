/*
 * Forwards an InvokeMethod call to onClick$$eae8c243b799788c3b51fcb2130891b5$$AndroidAOP on a
 * DriverInfoCommentList2Activity$3 instance, passing args[0] as the View and always returning
 * null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverInfoCommentList2Activity$3$Invoked7cb9a1f6f3f5fd9d4e5717cff3affaf implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((DriverInfoCommentList2Activity$3) obj).onClick$$eae8c243b799788c3b51fcb2130891b5$$AndroidAOP((View) args[0]);
        return null;
    }
}
