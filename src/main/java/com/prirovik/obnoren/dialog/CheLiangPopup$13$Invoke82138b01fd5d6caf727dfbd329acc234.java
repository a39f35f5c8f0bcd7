/*
 * Lets the AOP library call a CheLiangPopup$13 target's onClick AndroidAOP method with args[0]
 * cast to a View, and returns null.
 */
package com.prirovik.obnoren.dialog;

import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

public class CheLiangPopup$13$Invoke82138b01fd5d6caf727dfbd329acc234 implements InvokeMethod {
    @Override
    public Object invoke(Object obj, Object[] args) {
        CheLiangPopup$13  inv = (CheLiangPopup$13)obj;
        inv.onClick$$220d3752a0a6a986778f280094f1051b$$AndroidAOP((android.view.View)args[0]);
        return null;
    }
}
