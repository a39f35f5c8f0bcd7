/*
 * Adapts one DriverMapPopup$2 click method to the AndroidAOP InvokeMethod interface, so a join
 * point can call it with an object and an argument array.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverMapPopup$2$Invoke08a8ccbfc1aef43da8eb8793be3bf006 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] args) {
                          
        ((DriverMapPopup$2)o).onClick$$b7af0dcc418deb2102eac56f15ac662b$$AndroidAOP((android.view.View) args[0]);
        // The wrapped click method is void, so null is the only value handed back as the Object
        // result.
        return null;
    }
}
