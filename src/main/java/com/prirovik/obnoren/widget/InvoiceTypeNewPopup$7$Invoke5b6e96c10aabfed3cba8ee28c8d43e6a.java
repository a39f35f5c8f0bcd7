/*
 * InvokeMethod adapter that casts its target to InvoiceTypeNewPopup$7, forwards args[0] as the
 * View, and returns null after the void click method runs.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$7$Invoke5b6e96c10aabfed3cba8ee28c8d43e6a implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$7)targetObject).onClick$$d2e2b3fdfd5ab6d4d2dd7c440dcc3646$$AndroidAOP(((View)args[0]));
        return null;
    }
}
