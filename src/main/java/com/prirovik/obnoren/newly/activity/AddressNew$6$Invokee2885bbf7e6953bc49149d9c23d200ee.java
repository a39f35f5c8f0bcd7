/*
 * Casts the target to AddressNew$6 and calls its
 * onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOP body with args[0] as the View, returning
 * null because that body is void.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddressNew$6$Invokee2885bbf7e6953bc49149d9c23d200ee implements InvokeMethod {
    
    public AddressNew$6$Invokee2885bbf7e6953bc49149d9c23d200ee() {

    }
    @Override
    public Object invoke(Object target,Object[] args) {
((AddressNew$6)target).onClick$$3b9b714d3b88c354a5d6a2b79926df27$$AndroidAOP(((View) args[0]));
        return null;
    }
}
