/*
 * Bridges the join point to the llBg2 row handler InvoiceTypeNewPopup$9: casts target and args[0],
 * runs its wrapped click method, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class InvoiceTypeNewPopup$9$Invoke2558234b7179213501e4eb82795552a7 implements InvokeMethod {
    @Override
    public Object invoke(Object targetObject, Object[] args) {
        ((InvoiceTypeNewPopup$9)targetObject).onClick$$7f98098f16daf5a7bfab2614b21cc356$$AndroidAOP(((View)args[0]));
        return null;
    }
}
