/*
 * Lets an aspect framework run the renamed onClick body of NewInvoiceActivity's first anonymous
 * class through InvokeMethod, casting the receiver and first argument, and always returns null.
 */
package com.prirovik.obnoren.newly.activity.invoice;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class NewInvoiceActivity$1$Invoke91f5bea97ceac54bbfcb38ab23c0c42e implements InvokeMethod {

    @Override
    public Object invoke(Object theObj, Object[] args) {
        ((NewInvoiceActivity$1)theObj).onClick$$a58723acdfda8a7ca1b298e87f5ae1cd$$AndroidAOP((View)args[0]);
        return null;
    }
}
