package com.prirovik.obnoren.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

/**
 * Runs the original SetPwdActivity click body for the join point.
 */
public class SetPwdActivity$Invoke6ea9462c7c6a7f77de2d5bdbd9e950ff implements InvokeMethod{
    /**
     * Casts the instance to SetPwdActivity and passes args[0] as the View; always returns null.
     */
    @Override
    public Object invoke(Object joinPointInstance, Object[] args) {
        ((SetPwdActivity) joinPointInstance).onClick$$dddf9d912d96cd5822c69280705ddedf$$AndroidAOP((View) args[0]);
        return null;
    }
}
