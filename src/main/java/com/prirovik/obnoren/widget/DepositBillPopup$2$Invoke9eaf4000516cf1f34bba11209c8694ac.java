/*
 * Lets the AOP join point run the OK button's real click body in DepositBillPopup: it casts the
 * target to that listener, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DepositBillPopup$2$Invoke9eaf4000516cf1f34bba11209c8694ac implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((DepositBillPopup$2)object).onClick$$e1a039a1817299593215c829a186cc1f$$AndroidAOP ((View) args[0]);
        return null;
    }
}
