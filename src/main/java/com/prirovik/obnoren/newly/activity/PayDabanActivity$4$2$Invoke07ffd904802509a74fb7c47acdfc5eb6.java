/*
 * Casts the target object to PayDabanActivity$4$2 and passes args[0], cast to View, to its
 * onClick$$…$$AndroidAOP method, so InvokeMethod callers reach that handler; returns null.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayDabanActivity$4$2$Invoke07ffd904802509a74fb7c47acdfc5eb6 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        PayDabanActivity$4$2 _this=(PayDabanActivity$4$2)obj;
        _this.onClick$$a98aee287492815f286d4e1f7a865fb2$$AndroidAOP((View) args[0]);
        return null;
    }
}
