/*
 * Casts the target object to PayDabanActivity$4$1 and passes args[0], cast to View, to its
 * onClick$$…$$AndroidAOP method, so InvokeMethod callers reach that handler; returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDabanActivity$4$1$Invoke6584a6bf743d2ed3b72c4e1a709edd37 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayDabanActivity$4$1 _this=(PayDabanActivity$4$1)obj;
        _this.onClick$$60a38331c5f2d1f4c499add8ef1e2007$$AndroidAOP((View) args[0]);
        return null;
    }
}
