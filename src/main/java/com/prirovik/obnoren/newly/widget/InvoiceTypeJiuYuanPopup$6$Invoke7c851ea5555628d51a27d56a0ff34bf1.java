/*
 * Bridges a generic InvokeMethod call to the onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOP
 * body of InvoiceTypeJiuYuanPopup$6. It casts the target and its single View argument, and always
 * returns null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeJiuYuanPopup$6$Invoke7c851ea5555628d51a27d56a0ff34bf1 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((InvoiceTypeJiuYuanPopup$6) obj).onClick$$8f22f39988408c04145c56e1cfd062a8$$AndroidAOP((View) args[0]);
        return null;
    }
}
