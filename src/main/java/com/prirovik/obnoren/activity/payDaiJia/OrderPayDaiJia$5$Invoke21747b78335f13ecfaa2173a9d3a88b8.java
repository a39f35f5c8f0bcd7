/*
 * Implements InvokeMethod for the android_aop_annotation library by casting thisObj to
 * OrderPayDaiJia$5 and passing args[0], as a View, to its renamed onClick method; it returns null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderPayDaiJia$5$Invoke21747b78335f13ecfaa2173a9d3a88b8 implements InvokeMethod {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        OrderPayDaiJia$5 aopMethodProxy = (OrderPayDaiJia$5) thisObj;
        aopMethodProxy.onClick$$1e724fd6da7fd6dc1a1ae94482b888e2$$AndroidAOP((View) args[0]);
        return null;
    }
}
