/*
 * Adapter that the cancel join point calls to run CancelClickListener's real click body, passing
 * args[0] as the View.
 */
package com.prirovik.obnoren.dialog;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CancelClickInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object methodTarget, Object[] agrs) {
        ((CancelClickListener) methodTarget).onClick$$92e2c3bbd008bc1d1a147137d1ca0307$$AndroidAOP((View) agrs[0]);
        return null;
    }

}
