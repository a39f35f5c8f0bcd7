/*
 * Adapts the AOP invoke call to an InvoiceTypePopup$2 target by casting it and its single View
 * argument, runs that object's AndroidAOP click body, and returns null for the void method.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypePopup$2$Invoke660d5e8525396601b6adc5fbc159f8ae implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((InvoiceTypePopup$2) obj).onClick$$688f1c65e63926af2b64e34b51bb7a4c$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
