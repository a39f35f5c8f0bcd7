/*
 * Lets a join point run a click body by casting the target to ConfirmOrderNew$35 and its sole
 * argument to View; it always returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmOrderNew$35$Invoke2c9134ec42b744491e177ce65c3fe2ac implements InvokeMethod {
    public Object invoke(Object obj, Object[] objArr) {
        ((ConfirmOrderNew$35)obj).onClick$$2720c749eb495cfa3c8a2e754e4ea701$$AndroidAOP((View)objArr[0]);
        return null;
    }
}
