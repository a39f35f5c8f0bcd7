/*
 * Lets the AOP join point run the cancel button's real click body in DepositBillPopup: it casts
 * the target to that listener, passes args[0] as the View, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DepositBillPopup$1$Invokeebe550723f4297b7be81e501095a00d5 implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((DepositBillPopup$1)object).onClick$$09ba025caff03491767a6dafa0bf8c2d$$AndroidAOP ((View) args[0]);
        return null;
    }
}
