package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the original title bar back button click body for the join point.
 */
public class SetPwdActivity$1$Invoke072a76e0b119a7777512faa6bfe31594 implements InvokeMethod{
    /**
     * Casts the instance to the back button listener and passes args[0] as the View; always
     * returns null.
     */
    @Override
    public Object invoke(Object joinPointInstance, Object[] args) {
        ((SetPwdActivity$1) joinPointInstance).onClick$$7638068644a2727f7dfc09bf828c6c9d$$AndroidAOP((View) args[0]);
        return null;
    }
}
