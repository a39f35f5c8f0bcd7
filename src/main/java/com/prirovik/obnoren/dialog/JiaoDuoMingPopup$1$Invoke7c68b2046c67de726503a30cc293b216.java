/*
 * Adapts the InvokeMethod interface to JiaoDuoMingPopup$1's click body: obj is cast to that
 * listener, args[0] to the clicked View, and null is returned.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class JiaoDuoMingPopup$1$Invoke7c68b2046c67de726503a30cc293b216 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((JiaoDuoMingPopup$1)obj).onClick$$b7d4cd1e9e97e37ab92c960e26314159$$AndroidAOP((View)args[0]);
        return null;
    }
}
