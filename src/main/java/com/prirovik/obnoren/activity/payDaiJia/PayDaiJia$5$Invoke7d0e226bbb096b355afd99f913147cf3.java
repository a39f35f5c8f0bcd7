/*
 * Implements InvokeMethod by casting thisObject to PayDaiJia$5 and calling its
 * onClick$$b61a898814c46f2c63aef801a1c64914$$AndroidAOP with args[0] as a View, then returning
 * null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDaiJia$5$Invoke7d0e226bbb096b355afd99f913147cf3 implements InvokeMethod {
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((PayDaiJia$5) thisObject).onClick$$b61a898814c46f2c63aef801a1c64914$$AndroidAOP((View) args[0]);
        return null;
    }
}
