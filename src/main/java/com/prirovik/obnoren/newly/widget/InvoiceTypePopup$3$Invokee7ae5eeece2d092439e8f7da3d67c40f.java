/*
 * Adapts the AOP invoke call to an InvoiceTypePopup$3 target by casting it and its single View
 * argument, runs that object's AndroidAOP click body, and returns null for the void method.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypePopup$3$Invokee7ae5eeece2d092439e8f7da3d67c40f implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((InvoiceTypePopup$3) obj).onClick$$4fb1f812ca706b28dc442d343fb7f1c8$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
