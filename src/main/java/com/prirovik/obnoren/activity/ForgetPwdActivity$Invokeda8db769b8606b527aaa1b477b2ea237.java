/*
 * Lets the activity's join point run the real onClick body by casting owner to ForgetPwdActivity
 * and args[0] to View; returns null because the body returns nothing.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ForgetPwdActivity$Invokeda8db769b8606b527aaa1b477b2ea237 implements InvokeMethod {

    @Override
    public Object invoke(Object owner, Object[] args) {
        ((ForgetPwdActivity) owner).onClick$$8dffa6a6fa45456f85d2040fe1973f86$$AndroidAOP((View)args[0]);
        return null;
    }
}
