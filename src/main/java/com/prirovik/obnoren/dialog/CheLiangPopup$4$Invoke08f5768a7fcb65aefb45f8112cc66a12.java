/*
 * Lets the AOP library call a CheLiangPopup$4 target's onClick AndroidAOP method with args[0] cast
 * to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$4$Invoke08f5768a7fcb65aefb45f8112cc66a12 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$4  inv = (CheLiangPopup$4)obj;
        inv.onClick$$bb7776388111b3c47110a3da536b003d$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
