/*
 * Adapts one DriverMapPopup$3 click method to the AndroidAOP InvokeMethod interface, so a join
 * point can call it with an object and an argument array.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DriverMapPopup$3$Invoke8f99924dceaa98317b7cb687cdd305f5 implements InvokeMethod {
    @Override
    public Object invoke(Object o, Object[] args) {
                          
        ((DriverMapPopup$3)o).onClick$$21dd18afc4818db3341ef0bb6e88bba4$$AndroidAOP((android.view.View) args[0]);
        // The wrapped click method is void, so null is the only value handed back as the Object
        // result.
        return null;
    }
}
