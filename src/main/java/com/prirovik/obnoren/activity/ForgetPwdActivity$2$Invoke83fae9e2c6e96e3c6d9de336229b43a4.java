/*
 * Lets the AOP join point run the ivDel listener's click body by casting owner to
 * ForgetPwdActivity$2 and args[0] to View; returns null because the body returns nothing.
 */
package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class ForgetPwdActivity$2$Invoke83fae9e2c6e96e3c6d9de336229b43a4 implements InvokeMethod {

    @Override
    public Object invoke(Object owner, Object[] args) {
        ((ForgetPwdActivity$2) owner).onClick$$8eab2c42a8a83d34c887d43b09df224b$$AndroidAOP((View)args[0]);
        return null;
    }
}
