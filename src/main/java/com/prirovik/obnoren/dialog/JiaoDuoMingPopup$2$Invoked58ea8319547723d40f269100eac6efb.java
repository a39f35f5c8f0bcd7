/*
 * Adapts the InvokeMethod interface to JiaoDuoMingPopup$2's click body: obj is cast to that
 * listener, args[0] to the clicked View, and null is returned.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaoDuoMingPopup$2$Invoked58ea8319547723d40f269100eac6efb implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((JiaoDuoMingPopup$2)obj).onClick$$725d1f8d95fc48b5b778e4cb079f2aea$$AndroidAOP((View)args[0]);
        return null;
    }
}
