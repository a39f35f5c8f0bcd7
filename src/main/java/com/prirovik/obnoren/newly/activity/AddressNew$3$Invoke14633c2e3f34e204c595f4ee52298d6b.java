/*
 * Casts the target to AddressNew$3 and calls its
 * onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOP body with args[0] as the View, returning
 * null because that body is void.
 */
package com.prirovik.obnoren.newly.activity;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class AddressNew$3$Invoke14633c2e3f34e204c595f4ee52298d6b implements InvokeMethod {
    
    public AddressNew$3$Invoke14633c2e3f34e204c595f4ee52298d6b() {

    }
    @Override
    public Object invoke(Object target,Object[] args) {
((AddressNew$3)target).onClick$$38d3f7e30ded141e0bafde568fc3ef0a$$AndroidAOP(((View) args[0]));
        return null;
    }
}
