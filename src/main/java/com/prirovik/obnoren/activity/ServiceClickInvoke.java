/*
 * Adapts the AOP library's reflective call to ServiceClickListener's click body, passing the first
 * argument as the clicked View and returning null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ServiceClickInvoke implements InvokeMethod {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((ServiceClickListener) object).onClick$$d1ef1e69ce26efcfff4d9949d149e482$$AndroidAOP((View) args[0]);
        return null;
    }
}
