/*
 * Turns a generic invoke(target, args) call into a direct call to RouteAddPopup$1's AndroidAOP
 * onClick method, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RouteAddPopup$1$Invoke2c555358fc7022535f6a65587ba4add2 implements InvokeMethod{

    @Override
    public Object invoke(Object t, Object[] args) {
        ((RouteAddPopup$1)t).onClick$$e6ded2623989200cd9ee418dd22b7fc3$$AndroidAOP((android.view.View) args[0]);
        return null;
    }

}
