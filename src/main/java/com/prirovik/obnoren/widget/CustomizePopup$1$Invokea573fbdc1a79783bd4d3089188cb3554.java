/*
 * Implements android_aop_annotation's InvokeMethod. invoke casts aopObj to CustomizePopup$1,
 * passes aopArgs[0] as a View to onClick$$89974cae81e0c3b106946f8c59cf71ed$$AndroidAOP, and
 * returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CustomizePopup$1$Invokea573fbdc1a79783bd4d3089188cb3554 implements InvokeMethod {
    @Override
    public Object invoke(Object aopObj, Object[] aopArgs) {
        ((CustomizePopup$1 )aopObj).onClick$$89974cae81e0c3b106946f8c59cf71ed$$AndroidAOP((android.view.View) aopArgs[0]);
        return null ;
    }
}
