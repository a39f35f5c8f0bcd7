/*
 * Implements InvokeMethod by casting target to PayActivity$5 and passing args[0], cast to View, to
 * its suffixed onClick method; always returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class PayActivity$5$Invoke959728f2f4aac58850ecf9b1445a3176 implements InvokeMethod {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((PayActivity$5) target).onClick$$30e44a7446472a73d4db83bd66c9f7a5$$AndroidAOP((View) args[0]);
        return null;
    }
}
