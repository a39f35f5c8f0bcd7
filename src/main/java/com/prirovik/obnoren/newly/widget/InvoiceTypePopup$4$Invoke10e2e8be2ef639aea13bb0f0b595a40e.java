/*
 * Adapts the AOP invoke call to an InvoiceTypePopup$4 target by casting it and its single View
 * argument, runs that object's AndroidAOP click body, and returns null for the void method.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypePopup$4$Invoke10e2e8be2ef639aea13bb0f0b595a40e implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((InvoiceTypePopup$4) obj).onClick$$5018e1264401b95c9e5b844cba4bfab4$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
