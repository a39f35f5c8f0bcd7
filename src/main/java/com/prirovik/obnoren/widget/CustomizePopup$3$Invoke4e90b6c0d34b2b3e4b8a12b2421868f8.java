/*
 * Implements android_aop_annotation's InvokeMethod. invoke casts aopObj to ConfirmClickListener,
 * passes aopArgs[0] as a View to onClick$$09952ee85e97f919eac3e960dface90f$$AndroidAOP, and
 * returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CustomizePopup$3$Invoke4e90b6c0d34b2b3e4b8a12b2421868f8 implements InvokeMethod {
    @Override
    public Object invoke(Object aopObj, Object[] aopArgs) {
        ((ConfirmClickListener )aopObj).onClick$$09952ee85e97f919eac3e960dface90f$$AndroidAOP((android.view.View) aopArgs[0]);
        return null ;
    }
}
