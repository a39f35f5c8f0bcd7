/*
 * Same adapter for ChangePasswordActivity's second anonymous class; args must hold a View at index
 * 0 or the cast fails.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ChangePasswordActivity$2$Invokea444392fc4c4e0a67153b06ab73151a0 implements InvokeMethod {

	 
    public ChangePasswordActivity$2$Invokea444392fc4c4e0a67153b06ab73151a0(){

    }

 
    @Override
    public Object invoke(Object object, Object[] args) {

        ((ChangePasswordActivity$2)object).onClick$$51e0c22cc362985cf3ce4e9b7c55111c$$AndroidAOP((View)args[0]);

        return null;
    }
}
