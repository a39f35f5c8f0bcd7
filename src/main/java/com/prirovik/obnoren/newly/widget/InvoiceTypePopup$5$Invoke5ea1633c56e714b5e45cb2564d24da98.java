/*
 * Adapts the AOP invoke call to an InvoiceTypePopup$5 target by casting it and its single View
 * argument, runs the confirm-click body, and returns null for the void method.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypePopup$5$Invoke5ea1633c56e714b5e45cb2564d24da98 implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((InvoiceTypePopup$5) obj).onClick$$46561ce87fcacc560a8f9d6bc4afed96$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
