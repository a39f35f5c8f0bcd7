/*
 * Implements the library's InvokeMethod for OrderCancelPopup$3: it casts the target, passes the
 * first argument as a View to its renamed onClick, and returns null.
 */
package com.prirovik.obnoren.widget;

import android.view.View;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class OrderCancelPopup$3$Invoke1f29339711a075048c29ca3e80eabeae implements InvokeMethod {
    @Override
    public Object invoke(Object that, Object[] agrs) {
        OrderCancelPopup$3 aspectThis = (OrderCancelPopup$3) that;
        aspectThis.onClick$$3c101b4cdcde72d290922b507ee3dfba$$AndroidAOP((View) agrs[0]);
        return null;
    }
}
