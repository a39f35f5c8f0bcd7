/*
 * Casts the target object to PayDabanActivity$1 and forwards the first argument, as a View, to its
 * onClick$$…$$AndroidAOP method, always returning null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDabanActivity$1$Invoke0588d37ea8d074f51417e16e7105bd24 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayDabanActivity$1 _this=(PayDabanActivity$1)obj;
        _this.onClick$$3fe4f0061262a33e8bd1430c4a0a9439$$AndroidAOP((View) args[0]);
        return null;
    }
}
