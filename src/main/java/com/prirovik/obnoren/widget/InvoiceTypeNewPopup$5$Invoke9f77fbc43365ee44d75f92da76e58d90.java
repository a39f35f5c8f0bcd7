/*
 * Lets the join point call InvoiceTypeNewPopup$5's wrapped click method with args[0] cast to View,
 * returning null since that method returns nothing.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$5$Invoke9f77fbc43365ee44d75f92da76e58d90 implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$5)targetObject).onClick$$ca49deea490ac3759f6d5a9372d69812$$AndroidAOP(((View)args[0]));
        return null;
    }
}
