/*
 * Implements InvokeMethod for DaiJiaSearchOrderAdapter$4. It casts the receiver to that type and
 * args[0] to View, calls its AndroidAOP-suffixed onClick method, and always returns null.
 */
package com.prirovik.obnoren.bean;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DaiJiaSearchOrderAdapter$4$Invoke9a546a508df22cb0286b3c934936bd89 implements InvokeMethod {
    @Override
    public Object invoke(Object _this, Object[] args) {
        DaiJiaSearchOrderAdapter$4 $this = (DaiJiaSearchOrderAdapter$4) _this;
        View view = (View) args[0];
        $this.onClick$$ec896095f3f75d4ca1a55e7b235c5496$$AndroidAOP(view);
        return null;
    }
}
