/*
 * Bridges a generic InvokeMethod call to the onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOP
 * body of InvoiceTypeJiuYuanPopup$4. It casts the target and its single View argument, and always
 * returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeJiuYuanPopup$4$Invoke6e24be92c12a3dfce6d01a9b94b9354e implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((InvoiceTypeJiuYuanPopup$4) obj).onClick$$f1c2a1c4bf0d1306b0cb868248aa5946$$AndroidAOP((View) args[0]);
        return null;
    }
}
