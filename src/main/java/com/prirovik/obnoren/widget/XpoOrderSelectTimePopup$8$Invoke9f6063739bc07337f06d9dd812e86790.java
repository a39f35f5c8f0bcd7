/*
 * Forwards a generic invoke call to one method of XpoOrderSelectTimePopup$8: casts targetObject to
 * that type, passes allArgs[0] cast to View to
 * onClick$$3dc87081b409948be4f39bd212d0d7fd$$AndroidAOP, and always returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class XpoOrderSelectTimePopup$8$Invoke9f6063739bc07337f06d9dd812e86790 implements InvokeMethod {


    @Override
    public Object invoke(Object targetObject, Object[] allArgs) {
        XpoOrderSelectTimePopup$8 target = (XpoOrderSelectTimePopup$8) targetObject;
        target.onClick$$3dc87081b409948be4f39bd212d0d7fd$$AndroidAOP(((View) allArgs[0]));
        return null;
    }
}
