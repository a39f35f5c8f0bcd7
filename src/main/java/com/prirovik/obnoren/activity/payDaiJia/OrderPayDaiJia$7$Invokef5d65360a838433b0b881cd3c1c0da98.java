/*
 * Implements InvokeMethod for the android_aop_annotation library by casting thisObj to
 * OrderPayDaiJia$7 and passing args[0], as a View, to its renamed onClick method; it returns null.
 */
package com.prirovik.obnoren.activity.payDaiJia;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderPayDaiJia$7$Invokef5d65360a838433b0b881cd3c1c0da98 implements InvokeMethod {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        OrderPayDaiJia$7 aopMethodProxy = (OrderPayDaiJia$7) thisObj;
        aopMethodProxy.onClick$$57f82a1316ac974455ab19803e7993d8$$AndroidAOP((View) args[0]);
        return null;
    }
}
