/*
 * Adapter that the confirm join point calls to run ConfirmClickListener's real click body, passing
 * args[0] as the View.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ConfirmClickInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget, Object[] agrs) {
        ((ConfirmClickListener) methodTarget).onClick$$b4123e5748ef0c93b9e3d0133747b008$$AndroidAOP((View) agrs[0]);
        return null;
    }

}
