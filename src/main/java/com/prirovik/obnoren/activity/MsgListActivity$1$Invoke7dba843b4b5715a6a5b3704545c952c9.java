/*
 * Calls the settings button listener's inner click method on the target, with the first argument
 * cast to View, for that listener's join point, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MsgListActivity$1$Invoke7dba843b4b5715a6a5b3704545c952c9 implements InvokeMethod {

        @Override
        public Object invoke(Object target, Object[] argValues) {
            ((MsgListActivity$1) target).onClick$$34c5e888a67affb55ac7eef55f83bc90$$AndroidAOP((View) argValues[0]);
            return null;
        }

}
