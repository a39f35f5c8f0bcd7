/*
 * Implements the library's InvokeMethod for OrderCancelPopup$5: it casts the target, passes the
 * first argument as a View to its renamed onClick, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderCancelPopup$5$Invoke7e4be9304a54861ca4f37733513b7155 implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] agrs) {
        OrderCancelPopup$5 aspectThis = (OrderCancelPopup$5) that;
        aspectThis.onClick$$384e102d29b1ba813997cbc0190eb57a$$AndroidAOP((View) agrs[0]);
        return null;
    }
}
