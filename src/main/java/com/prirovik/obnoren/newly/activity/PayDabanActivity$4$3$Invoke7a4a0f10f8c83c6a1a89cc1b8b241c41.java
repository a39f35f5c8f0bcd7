/*
 * Casts the target object to PayDabanActivity$4$3 and passes args[0], cast to View, to its
 * onClick$$…$$AndroidAOP method, so InvokeMethod callers reach that handler; returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDabanActivity$4$3$Invoke7a4a0f10f8c83c6a1a89cc1b8b241c41 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayDabanActivity$4$3 _this=(PayDabanActivity$4$3)obj;
        _this.onClick$$3bff8acd227e94cb4c6f89937d2313ce$$AndroidAOP((View) args[0]);
        return null;
    }
}
