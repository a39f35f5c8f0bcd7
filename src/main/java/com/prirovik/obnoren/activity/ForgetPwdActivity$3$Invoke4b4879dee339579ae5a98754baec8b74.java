/*
 * Lets the AOP join point run the ivShow listener's click body by casting owner to
 * ForgetPwdActivity$3 and args[0] to View; returns null because the body returns nothing.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ForgetPwdActivity$3$Invoke4b4879dee339579ae5a98754baec8b74 implements InvokeMethod {

    @Override
    public Object invoke(Object owner, Object[] args) {
        ((ForgetPwdActivity$3) owner).onClick$$dfc6ec5fef1462ac24969d7e3f885686$$AndroidAOP((View)args[0]);
        return null;
    }
}
