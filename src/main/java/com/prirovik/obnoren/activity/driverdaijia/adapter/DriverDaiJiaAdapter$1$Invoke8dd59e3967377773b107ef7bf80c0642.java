/*
 * Bridges a join point to the row listener's real click body: invoke casts effectObj to
 * DriverDaiJiaAdapter$1, passes args[0] as the View and returns null.
 */
package com.prirovik.obnoren.activity.driverdaijia.adapter;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverDaiJiaAdapter$1$Invoke8dd59e3967377773b107ef7bf80c0642 implements InvokeMethod {
    @Override
    public Object invoke(Object effectObj, Object[] args) {
        ((DriverDaiJiaAdapter$1) effectObj).onClick$$f06609c06ddd3e43ddd62ab915558004$$AndroidAOP((View) args[0]);
        return null;
    }
}
