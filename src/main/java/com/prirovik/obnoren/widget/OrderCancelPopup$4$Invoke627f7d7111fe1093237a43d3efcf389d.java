/*
 * Implements the library's InvokeMethod for OrderCancelPopup$4: it casts the target, passes the
 * first argument as a View to its renamed onClick, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderCancelPopup$4$Invoke627f7d7111fe1093237a43d3efcf389d implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] agrs) {
        OrderCancelPopup$4 aspectThis = (OrderCancelPopup$4) that;
        aspectThis.onClick$$aed3dfedcdaea2c8d740c145b3b49493$$AndroidAOP((View) agrs[0]);
        return null;
    }
}
