/*
 * Implements android_aop_annotation's InvokeMethod. invoke casts aopObj to CustomizePopup$2,
 * passes aopArgs[0] as a View to onClick$$f10d76225e6f5180fe20fb7c48dd7f73$$AndroidAOP, and
 * returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CustomizePopup$2$Invoke7853cba2c7cf23864a8c842cc674cd80 implements InvokeMethod {
    @Override
    public Object invoke(Object aopObj, Object[] aopArgs) {
        ((CustomizePopup$2 )aopObj).onClick$$f10d76225e6f5180fe20fb7c48dd7f73$$AndroidAOP((android.view.View) aopArgs[0]);
        return null ;
    }
}
