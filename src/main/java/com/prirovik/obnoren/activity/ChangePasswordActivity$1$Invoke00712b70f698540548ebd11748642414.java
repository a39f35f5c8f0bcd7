/*
 * Adapter for AndroidAOP's InvokeMethod that casts the receiver to ChangePasswordActivity's first
 * anonymous class, calls its AndroidAOP-suffixed onClick method with args[0] as a View, and
 * returns null.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChangePasswordActivity$1$Invoke00712b70f698540548ebd11748642414 implements InvokeMethod {

	 
    public ChangePasswordActivity$1$Invoke00712b70f698540548ebd11748642414(){

    }

 
    @Override
    public Object invoke(Object object, Object[] args) {

        ((ChangePasswordActivity$1)object).onClick$$0ca0bc87c0e9b02e93ad7ac2f25a30bf$$AndroidAOP((View)args[0]);

        return null;
    }
}
