/*
 * Bridges a join point to the dispatch-button listener's real click body: invoke casts effectObj
 * to DriverDaiJiaAdapter$2, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.activity.driverdaijia.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverDaiJiaAdapter$2$Invoke8e13d3ef5b0fffca7023159e8a594cbb implements InvokeMethod {
    @Override
    public Object invoke(Object effectObj, Object[] args) {
        ((DriverDaiJiaAdapter$2) effectObj).onClick$$0921a7e47107e07b424ca41b0c0c20ca$$AndroidAOP((View) args[0]);
        return null;
    }
}
