/*
 * Implements android_aop_annotation's InvokeMethod. invoke casts aopObj to CustomizePopup$11$1,
 * passes aopArgs[0] as a View to onClick$$732b81466f2303dbaf2b08dd10cfab95$$AndroidAOP, and
 * returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CustomizePopup$11$1$Invoke50427a870026851677297f8c510e6477 implements InvokeMethod {
    @Override
    public Object invoke(Object aopObj, Object[] aopArgs) {
        ((CustomizePopup$11$1 )aopObj).onClick$$732b81466f2303dbaf2b08dd10cfab95$$AndroidAOP((android.view.View) aopArgs[0]);
        return null ;
    }
}
