/*
 * InvokeMethod adapter: a target that is not an InvoiceTypeNewPopup$4, or a first argument that is
 * not a View, throws ClassCastException; otherwise it runs the wrapped click method and returns
 * null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$4$Invoke0fa68c7eefa7c381faacc706941c8d02 implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$4)targetObject).onClick$$3e143ccaf69440ddbaede5cd2d64d642$$AndroidAOP(((View)args[0]));
        return null;
    }
}
