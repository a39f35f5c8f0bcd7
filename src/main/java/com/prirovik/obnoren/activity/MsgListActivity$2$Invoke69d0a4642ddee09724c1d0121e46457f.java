/*
 * Calls the read-all button listener's inner click method on the target, with the first argument
 * cast to View, for that listener's join point, and returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class MsgListActivity$2$Invoke69d0a4642ddee09724c1d0121e46457f implements InvokeMethod {

        @Override
        public Object invoke(Object target, Object[] argValues) {
            ((MsgListActivity$2) target).onClick$$db9f4210288c05b82ce5dbf1ad0c55bc$$AndroidAOP((View) argValues[0]);
            return null;
        }

}
