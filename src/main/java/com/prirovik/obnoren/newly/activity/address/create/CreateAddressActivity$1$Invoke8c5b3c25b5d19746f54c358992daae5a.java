/*
 * Lets the AOP join point run the real click body: it casts the target and the first argument and
 * calls the renamed onClick method, returning null.
 */
package com.prirovik.obnoren.newly.activity.address.create;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CreateAddressActivity$1$Invoke8c5b3c25b5d19746f54c358992daae5a implements InvokeMethod {

    @Override
    public Object invoke(Object target, Object[] args){
        ((CreateAddressActivity$1)target).onClick$$7ff873988f99c2039d8e4f5026ffdce5$$AndroidAOP((View)args[0]);
        return null;
    }
}
