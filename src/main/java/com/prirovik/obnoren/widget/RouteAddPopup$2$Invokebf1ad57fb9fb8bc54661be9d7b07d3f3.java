/*
 * Turns a generic invoke(target, args) call into a direct call to RouteAddPopup$2's AndroidAOP
 * onClick method, passing args[0] as the View and returning null.
 */
package com.prirovik.obnoren.widget;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class RouteAddPopup$2$Invokebf1ad57fb9fb8bc54661be9d7b07d3f3 implements InvokeMethod{

    @Override
    public Object invoke(Object t, Object[] args) {
        ((RouteAddPopup$2)t).onClick$$e5a76afd031995972659a8759c8eb707$$AndroidAOP((android.view.View) args[0]);
        return null;
    }

}
