/*
 * Implements InvokeMethod so code holding only an Object target and argument array can call
 * DescRadiusPopup$1's click method, always returning null.
 */
package com.dalriza.common.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class DescRadiusPopup$1$Invoke74b1646506a1a300d6a679028e77195d implements InvokeMethod{
    @Override
    public  Object invoke(Object obj, Object[] paramValues) {
        ((DescRadiusPopup$1) obj).onClick$$e96e0be928c73fd2b250ad1eddd989ad$$AndroidAOP((View) paramValues[0]);
        return null;
    }
}
