/*
 * Forwards a generic invoke call to ContactAutofillPopup's renamed contact-click body. The target
 * is cast to the popup and params[0] to a View, and the void call yields null.
 */
package com.prirovik.obnoren.newly.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ContactAutofillPopup$Invoke998ebf3244aed81c1591e1cae8468e73 implements InvokeMethod {
    public ContactAutofillPopup$Invoke998ebf3244aed81c1591e1cae8468e73() {
    }

    @Override
    public Object invoke(Object target, Object[] params) {
        ((ContactAutofillPopup)target)._lambda$onCreate$1$$0e052a18bd099796a8cc93daf785ded2$$AndroidAOP((View) params[0]);
        return null;
    }
}
