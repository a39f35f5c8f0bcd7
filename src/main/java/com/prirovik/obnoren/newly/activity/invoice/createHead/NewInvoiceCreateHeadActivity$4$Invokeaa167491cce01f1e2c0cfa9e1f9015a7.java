/*
 * Calls the renamed click body of the enterprise-name clear listener in
 * NewInvoiceCreateHeadActivity by reflection, so the click-tracking join point can run that body.
 * The method name string here must match the @AopKeep keepName on that body.
 */
package com.prirovik.obnoren.newly.activity.invoice.createHead;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.reflect.Method;

public class NewInvoiceCreateHeadActivity$4$Invokeaa167491cce01f1e2c0cfa9e1f9015a7 implements InvokeMethod {
    // calls the click body of the clear-button listener by its kept name
    @Override
    public Object invoke(Object object, Object[] argsAll) {
        try {
            Method method =  object.getClass().getDeclaredMethod("onClick$$d5f9ca47fb83b6984a52beb0a2652584$$AndroidAOP",View.class);
            method.setAccessible(true);
            method.invoke(object,(View) argsAll[0]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
