/*
 * Implements InvokeMethod so code holding only an Object target and argument array can call
 * DescRadiusPopup$3's click method, always returning null.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusPopup$3$Invoked37cc269d25df22319cfe42a174ecf01 implements InvokeMethod{
    @Override
    public  Object invoke(Object obj, Object[] paramValues) {
        ((DescRadiusPopup$3) obj).onClick$$21c82fa9984975562cc21f2db072d41c$$AndroidAOP((View) paramValues[0]);
        return null;
    }
}
