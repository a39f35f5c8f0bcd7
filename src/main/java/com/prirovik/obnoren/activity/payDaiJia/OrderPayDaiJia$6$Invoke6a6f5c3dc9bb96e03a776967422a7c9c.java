/*
 * Implements InvokeMethod for the android_aop_annotation library by casting thisObj to
 * OrderPayDaiJia$6 and passing args[0], as a View, to its renamed onClick method; it returns null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderPayDaiJia$6$Invoke6a6f5c3dc9bb96e03a776967422a7c9c implements InvokeMethod {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        OrderPayDaiJia$6 aopMethodProxy = (OrderPayDaiJia$6) thisObj;
        aopMethodProxy.onClick$$e3b16ce43df99888bcce51e7a24a34de$$AndroidAOP((View) args[0]);
        return null;
    }
}
